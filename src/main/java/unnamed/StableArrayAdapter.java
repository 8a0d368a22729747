/*
 * ArrayAdapter over a fixed array that reports stable ids and uses each row's position as its id,
 * so the third row has id 2.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableArrayAdapter extends ArrayAdapter {
    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final boolean hasStableIds() {
        return true;
    }

    public StableArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
    }
}
