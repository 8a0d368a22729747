/*
 * Gson adapter that turns loosely typed JSON into an int. It gives 0 for null, objects, arrays and
 * text it cannot read, and writes a null Integer back as 0.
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
import unnamed.TextUtils2;

public final class FlexibleIntAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {
    public static final int $stable = 0;

    @Override
    public Integer deserialize(JsonElement jsonElement, Type type2, JsonDeserializationContext context) {
        if (jsonElement == null || (jsonElement instanceof JsonNull) || !(jsonElement instanceof JsonPrimitive)) {
            return 0;
        }
        JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
        // obj only chooses the branch; each branch then reads the primitive again.
        Object obj = jsonPrimitive.isBoolean() ? (Object) Boolean.TRUE : jsonPrimitive.isNumber() ? jsonPrimitive.getAsNumber() : jsonPrimitive.getAsString();
        if (obj instanceof Boolean) {
            return Integer.valueOf(jsonPrimitive.getAsBoolean() ? 1 : 0);
        } else if (obj instanceof Number) {
            // getAsInt drops any fraction, so 2.9 becomes 2.
            return Integer.valueOf(jsonPrimitive.getAsInt());
        } else {
            if (!(obj instanceof String)) {
                return 0;
            }
            String text = jsonPrimitive.getAsString();
            // Text that toIntOrNull converts is returned as is; otherwise "true" or "yes", in any
            // letter case, give 1 and everything else gives 0.
            Integer parsed = TextUtils2.toIntOrNull(text);
            if (parsed != null) {
                return parsed;
            }
            Locale locale = Locale.ROOT;
            String lowerCase = text.toLowerCase(locale);
            if (lowerCase.equals("true") || lowerCase.equals("yes")) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public JsonElement serialize(Integer num, Type type2, JsonSerializationContext context) {
        return new JsonPrimitive(Integer.valueOf(num != null ? num.intValue() : 0));
    }
}
