/*
 * Coroutine frame for RoomTransactions.withTransaction on DjDatabase_Impl: it keeps the database,
 * callback, last result and label between suspensions, and invokeSuspend stores the result, marks
 * the frame and re-enters withTransaction with it.
 */
package unnamed;

import ru.dj.android.data.local.DjDatabase_Impl;

public final class DjDatabaseContinuation extends Continuation2 {

    public DjDatabase_Impl database;
    public oq1 callback;

    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        label |= Integer.MIN_VALUE;
        return RoomTransactions.withTransaction(null, null, this);
    }

    public DjDatabaseContinuation(vn0 continuation) {
        super(continuation);
    }
}
