package unnamed;

/** Join: ColumnScopeInstance, the receiver the comments body compares (its scope as a parameter). */
public final class ColumnReceiver {
    private ColumnReceiver() {}

    public static final Object instance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
