package unnamed;

import androidx.collection.ArrayMap;

/** Join: a decompiled name of androidx.collection.ArrayMap of strings (the payload map RemoteMessage.getData builds). */
public class StringMap extends ArrayMap<String, String> {
    public StringMap(int capacity) {
        super(capacity);
    }
}
