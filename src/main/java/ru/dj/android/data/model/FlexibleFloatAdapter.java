/*
 * Gson adapter that turns loosely typed JSON into a float. It gives 0 for null, objects, arrays
 * and text it cannot read, and writes a null Float back as 0.
 */
package ru.dj.android.data.model;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import unnamed.NumberUtils;

public final class FlexibleFloatAdapter implements JsonDeserializer<Float>, JsonSerializer<Float> {
    public static final int $stable = 0;

    @Override
    public Float deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Float parsed;
        if (jsonElement == null || (jsonElement instanceof JsonNull) || !(jsonElement instanceof JsonPrimitive)) {
            return Float.valueOf(0.0f);
        }
        JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
        // obj only chooses the branch; each branch then reads the primitive again.
        Object obj = jsonPrimitive.isBoolean() ? (Object) Boolean.TRUE : jsonPrimitive.isNumber() ? jsonPrimitive.getAsNumber() : jsonPrimitive.getAsString();
        if (obj instanceof Boolean) {
            // A true literal gives 1.0 and false gives 0.0.
            return Float.valueOf(jsonPrimitive.getAsBoolean() ? 1.0f : 0.0f);
        } else if (obj instanceof Number) {
            return Float.valueOf(jsonPrimitive.getAsNumber().floatValue());
        } else {
            if (obj instanceof String) {
                String text = jsonPrimitive.getAsString();
                Float truthy = null;
                try {
                    // Numeric text is tried first, so "1.5" gives 1.5; only text that fails this
                    // reaches the "true" check, and a NumberFormatException is caught the same
                    // way.
                    if (NumberUtils.isFloatString(text)) {
                        parsed = Float.parseFloat(text);
                    } else {
                        parsed = null;
                    }
                } catch (NumberFormatException unused) {
                    parsed = null;
                }
                if (parsed != null) {
                    return Float.valueOf(parsed.floatValue());
                }
                Locale locale = Locale.ROOT;
                String lowerCase = text.toLowerCase(locale);
                // Only "true", in any letter case, gives 1.0; "yes" and "false" give 0, unlike the
                // int adapter, which accepts "yes".
                if (lowerCase.equals("true")) {
                    truthy = Float.valueOf(1.0f);
                }
                if (truthy != null) {
                    return Float.valueOf(truthy.floatValue());
                }
            }
            return Float.valueOf(0.0f);
        }
    }

    @Override
    public JsonElement serialize(Float f, Type type, JsonSerializationContext context) {
        float value = 0.0f;
        if (f != null) {
            value = f.floatValue();
        }
        return new JsonPrimitive(Float.valueOf(value));
    }
}
