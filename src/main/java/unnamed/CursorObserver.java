/*
 * Content observer whose mode is fixed by the constructor through kind: kind 0 requeries a
 * CursorListAdapter's cursor on change, and kind 1 pushes a Unit signal into a ChannelSource for
 * each change with a Uri. Each override acts only for its own kind and otherwise defers to
 * ContentObserver.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
    /**
     * 0 for the adapter mode, 1 for the channel mode; target holds the matching object and is cast
     * back according to kind.
     */
    public final int kind;
    public final Object target;

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    public CursorObserver(CursorListAdapter adapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 0;
        this.target = adapter;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorListAdapter adapter = (CursorListAdapter) this.target;
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    // A missing or closed cursor is skipped; otherwise dataValid records whether
                    // requery succeeded.
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    public CursorObserver(ChannelSource source, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = source;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((ChannelSource) this.target).trySend(UnitValue.INSTANCE);
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }
}
