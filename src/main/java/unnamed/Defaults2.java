/*
 * Exposes one shared default settings constant to implementers.
 */
package unnamed;

public interface Defaults2 {

    public final DeviceLeaseTag defaultSettings = new DeviceLeaseTag(18);

}
