/*
 * Gson adapter that reads loosely typed booleans. It accepts true/false literals, numbers and
 * strings, and gives false for anything missing or unrecognised. On write, null becomes false, so
 * the output is always a JSON boolean.
 */
package ru.dj.android.data.model;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Set;

import unnamed.ArrayUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class FlexibleBooleanAdapter implements JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
    public static final int $stable = 0;

    @Override
    public Boolean deserialize(JsonElement jsonElement, Type type2, JsonDeserializationContext context) {
        boolean result;
        boolean matches;
        boolean nonZero = false;
        if (jsonElement == null || (jsonElement instanceof JsonNull)) {
            return false;
        }
        if (!(jsonElement instanceof JsonPrimitive)) {
            return Boolean.valueOf(nonZero);
        }
        JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
        // obj only chooses the branch below and each branch reads the primitive again;
        // Boolean.TRUE here just marks a boolean literal, whatever its value.
        Object obj = jsonPrimitive.isBoolean() ? (Object) Boolean.TRUE : jsonPrimitive.isNumber() ? jsonPrimitive.getAsNumber() : jsonPrimitive.getAsString();
        if (obj instanceof Boolean) {
            result = jsonPrimitive.getAsBoolean();
        } else if (obj instanceof Number) {
            // getAsInt drops the fraction first, so 0.5 reads as false while 2 or -1 read as true.
            if (jsonPrimitive.getAsInt() != 0) {
                nonZero = true;
            }
            result = nonZero;
        } else if (obj instanceof String) {
            // The whole text is matched after lowercasing, with no trimming: "YES" and "True" are
            // true, while " yes" and "on" are false.
            Set truthyValues = ArrayUtils.toSet(new String[]{"1", "true", "yes"});
            // ROOT keeps lowercasing independent of the device locale, for example of Turkish
            // dotless-i rules.
            Locale locale = Locale.ROOT;
            String text = jsonPrimitive.getAsString();
            String lowerCase = text.toLowerCase(locale);
            if (truthyValues.contains(lowerCase)) {
                matches = true;
            } else {
                matches = false;
            }
            result = matches;
        } else {
            result = false;
        }
        return Boolean.valueOf(result);
    }

    @Override
    public JsonElement serialize(Boolean bool, Type type2, JsonSerializationContext context) {
        boolean value = false;
        if (bool != null) {
            value = bool.booleanValue();
        }
        return new JsonPrimitive(Boolean.valueOf(value));
    }
}
