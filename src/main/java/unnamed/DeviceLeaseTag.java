/*
 * A stateless marker; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/** The tag on a request DeviceSessionInterceptor retried with a claimed lease, so a second 428 is not claimed again. */
public final class DeviceLeaseTag {
    public static final DeviceLeaseTag INSTANCE = new DeviceLeaseTag();

    private DeviceLeaseTag() {
    }
}
