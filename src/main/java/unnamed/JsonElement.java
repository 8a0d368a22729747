/*
 * Base JSON value. getAsJsonPrimitive returns the element itself only if it is a JsonScalar and
 * otherwise reports a type mismatch. getAsLong throws unless overridden. toString serialises the
 * element through a lenient Gson JsonWriter into a string.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public final JsonScalar getAsJsonPrimitive() {
        if (this instanceof JsonScalar) {
            return (JsonScalar) this;
        }
        MediaComponentsProvider.reportTypeMismatch(this, "Not a JSON Primitive: ");
        return null;
    }

    public long getAsLong() {
        // The default implementation throws, naming the runtime subclass.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setStrictness(StrictnessMode.LENIENT);
            com.google.gson.internal.bind.g.z.getClass();
            JsonStreams.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writes go to an in-memory StringWriter, so an IOException is rethrown unchecked as
            // an AssertionError.
            throw new AssertionError(e);
        }
    }
}
