/*
 * Coroutine context element that marks an updateData call in progress on one DataStoreHolder and
 * links to the element of any enclosing update. It answers the standard Element operations under
 * DataStoreUpdateKey. checkReentrantUpdate walks this chain to reject a nested update on a holder
 * that is already being updated.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DataStoreUpdateElement implements CoroutineContext.Element {
    public final DataStoreHolder store;
    /**
     * Element of the enclosing update, or null at the outermost one; following parent walks from
     * the innermost update outward.
     */
    public final DataStoreUpdateElement parent;

    public DataStoreUpdateElement(DataStoreUpdateElement parent, DataStoreHolder dataStore) {
        this.parent = parent;
        this.store = dataStore;
    }

    @Override
    public Object fold(TwoArgFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContextKt.removeMatchingKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextKt.plusElement(this, context);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return DataStoreUpdateKey.INSTANCE;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContextKt.getMatchingElement(this, key);
    }

    /**
     * Compares holders by identity and recurses through parents, so the recursion depth equals the
     * nesting depth. Example: for a chain A to B and a call with B's holder, A does not match,
     * then B matches and the error is reported.
     */
    public void checkReentrantUpdate(DataStoreHolder dataStore) {
        if (this.store == dataStore) {
            CoroutineErrors.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        DataStoreUpdateElement next = this.parent;
        if (next != null) {
            next.checkReentrantUpdate(dataStore);
        }
    }
}
