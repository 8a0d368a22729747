/*
 * Abstract base holding an int and two strings fixed at construction. It declares seven abstract
 * operations on an rb4: six return nothing, and g returns an fa4.
 */
package unnamed;

public abstract class ga4 implements ha4 {
    public final int a;
    public final String b;
    public final String c;

    public ga4(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract void a(rb4 connection);

    public abstract void b(rb4 connection);

    public abstract void c(rb4 connection);

    public abstract void d(rb4 connection);

    public abstract void e(rb4 connection);

    public abstract void f(rb4 connection);

    public abstract fa4 g(rb4 connection);
}
