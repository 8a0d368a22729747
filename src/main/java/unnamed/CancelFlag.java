package unnamed;

/**
 * Флаг отмены: {@link #cancel()} выставляет поле {@link #cancel}.
 */
public final class CancelFlag implements Cancellable {

    /**
     * Volatile, so a cancel on one thread is seen by readers on others; nothing here resets it.
     */
    public volatile boolean cancel = false;

    @Override
    public void cancel() {
        cancel = true;
    }
}
