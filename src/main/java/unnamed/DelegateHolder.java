/*
 * Final ResultHandle that carries one ResultHolder, fixed by the constructor.
 */
package unnamed;

public final class DelegateHolder implements ResultHandle {
    public final ResultHolder resultHolder;

    public DelegateHolder(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }
}
