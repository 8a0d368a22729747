/*
 * Global volatile hook that makes a JsonReader treat its pending property name as a value.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

public abstract class JsonReaderAccess {
	public static volatile JsonReaderAccess INSTANCE;

	public abstract void promoteNameToValue(JsonReader reader);
}
