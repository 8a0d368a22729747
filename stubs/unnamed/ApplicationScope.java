package unnamed;

/**
 * Join: a decompiled name of kotlinx.coroutines.Dispatchers, whose INSTANCE the decompiled code reads
 * (and drops) before it takes Dispatchers.IO ({@link IoDispatcher}); only that read is served.
 */
public final class ApplicationScope {
    public static final ApplicationScope instance = new ApplicationScope();

    private ApplicationScope() {
    }
}
