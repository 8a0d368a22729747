package unnamed;

/** Join: R8's boxed semantics Role ({@code new q94(0)} = Role.Button); {@code a} its value. The clickables it goes to take the role as Object. */
public final class q94 {
    public final int a;

    public q94(int a) {
        this.a = a;
    }
}
