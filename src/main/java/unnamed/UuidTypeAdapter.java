/*
 * Converts UUID values to and from their standard string form in JSON, with null written as JSON
 * null and read back as null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends yb5 {
    @Override
    public final void b(JsonWriter jsonWriter, Object obj) throws IOException {
        UUID uuid = (UUID) obj;
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }

    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with nextNull so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            return UUID.fromString(nextString);
        } catch (IllegalArgumentException e) {
            throw new v92("Failed parsing '" + nextString + "' as UUID; at path " + jsonReader.getPreviousPath(), e);
        }
    }
}
