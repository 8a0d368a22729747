/*
 * Picks a transition per result. An ov4 result whose c is not MEMORY_CACHE gets a wq0 timed by
 * durationMillis. Every other result, including any non-ov4 one, gets a j53. Two factories are
 * equal exactly when their durations match.
 */
package unnamed;

public final class FadeTransitionFactory implements Cancellable.Factory {

    public final int durationMillis;

    /**
     * @param durationMillis Длина анимации в миллисекундах. Должна быть больше 0.
     */
    public FadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Rejects zero or negative durations at construction, so every wq0 created later receives
        // a positive value.
        if (!(durationMillis > 0)) {
            CoroutineErrors.l("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final Cancellable create(qa5 target, c12 result) {
        if (!(result instanceof ov4)) {
            return new j53(target, result);
        }
        // A result served from the memory cache gets the j53 transition instead of the timed one.
        if (((ov4) result).c == bt0.MEMORY_CACHE) {
            return new j53(target, result);
        }
        return new wq0(target, result, durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeTransitionFactory)) {
            return false;
        }
        FadeTransitionFactory factory = (FadeTransitionFactory) obj;
        if (!(durationMillis == factory.durationMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a duration of 300 this gives 9300 plus Boolean.hashCode(false), which is
        // 1237, for 10537.
        int result = durationMillis * 31;
        return Boolean.hashCode(false) + result;
    }
}
