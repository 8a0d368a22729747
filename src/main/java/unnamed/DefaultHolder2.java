/*
 * A single shared ChannelEvent, reachable through INSTANCE, that adds no fields or behaviour of
 * its own.
 */
package unnamed;

public final class DefaultHolder2 extends ChannelEvent {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
