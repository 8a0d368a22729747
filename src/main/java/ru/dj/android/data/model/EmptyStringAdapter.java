/*
 * Gson adapter that never produces or writes a null string. JSON null, objects, arrays and
 * primitives that cannot be read all become "", and a null Java string is written as an empty JSON
 * string.
 */
package ru.dj.android.data.model;

import java.lang.reflect.Type;

import kotlin.Result.Failure;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class EmptyStringAdapter implements JsonDeserializer<String>, JsonSerializer<String> {
    public static final int $stable = 0;

    @Override
    public String deserialize(JsonElement jsonElement, Type type2, JsonDeserializationContext context) {
        if (jsonElement == null || (jsonElement instanceof JsonNull)) {
            return "";
        }
        if (!(jsonElement instanceof JsonPrimitive)) {
            return "";
        }
        Object result;
        try {
            // Numbers and booleans come back as text, so 42 becomes "42".
            result = jsonElement.getAsJsonPrimitive().getAsString();
        } catch (Throwable e) {
            // The error is held instead of rethrown, so reading the enclosing object carries on.
            result = new Failure(e);
        }
        // A failed read falls back to an empty string
        return result instanceof Failure ? "" : (String) result;
    }

    @Override
    public JsonElement serialize(String str, Type type2, JsonSerializationContext context) {
        return new JsonPrimitive(str == null ? "" : str);
    }
}
