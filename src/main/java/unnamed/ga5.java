/*
 * Single-method interface whose nested interface builds a ga5 from a qa5 and a c12 and shares an
 * i53 constant.
 */
package unnamed;

public interface ga5 {
    void a();

    interface a {
        i53 a = new i53();

        ga5 a(qa5 target, c12 result);
    }
}
