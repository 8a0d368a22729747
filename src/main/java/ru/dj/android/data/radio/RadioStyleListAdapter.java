/*
 * Gson deserializer that builds RadioStyle values from a JSON array whose entries are either
 * objects with "id" and "name" or bare primitives that hold only a title. Objects keep their own
 * id, read from a number, a string or a boolean. Primitives get a negative id made from their
 * position in the array. Entries that cannot be read are skipped, and the rest keep array order.
 */
package ru.dj.android.data.radio;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptyList;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import unnamed.RadioStyle;
import unnamed.pu4;
import unnamed.xu4;
import kotlin.text.StringsKt;

/**
 * Десериализует список стилей радио как из полного, так и из краткого представления.
 */
@SuppressWarnings("unused")
public final class RadioStyleListAdapter
        implements JsonDeserializer<List<? extends RadioStyle>> {

    @NotNull
    @Override
    public List<? extends RadioStyle> deserialize(
            @Nullable final JsonElement element,
            final Type type,
            @Nullable final JsonDeserializationContext context) {
        // Anything but an array, including a single style object, gives the shared empty list
        // rather than a one-element list.
        if (element == null || !(element instanceof JsonArray)) return EmptyList.INSTANCE;
        final List<RadioStyle> styles = new ArrayList<>();
        int index = 0;
        for (JsonElement styleElement : (JsonArray) element) {
            @Nullable final RadioStyle style;
            if (styleElement instanceof JsonObject) {
                final JsonObject map = (JsonObject) styleElement;
                final JsonElement idElement = map.get("id");
                // Идентификатор может прийти числом, строкой или логическим значением.
                @Nullable Integer id = null;
                if (idElement != null) {
                    try {
                        // getAsJsonPrimitive throws for an object, array or JsonNull id, and the
                        // catch below turns that, or any failure while reading the value, into a
                        // missing id.
                        final JsonPrimitive idPrimitive = idElement.getAsJsonPrimitive();
                        if (idPrimitive.isNumber()) {
                            id = idPrimitive.getAsInt();
                        } else if (idPrimitive.isString()) {
                            id = xu4.y(idPrimitive.getAsString());
                        } else if (idPrimitive.isBoolean()) {
                            // true maps to 1 and false maps to 0.
                            id = idPrimitive.getAsBoolean() ? 1 : 0;
                        }
                    } catch (Throwable throwable) {
                        id = null;
                    }
                }
                // An object without a usable id is dropped even when it has a name.
                if (id != null) {
                    final JsonElement titleElement = map.get("name");
                    @Nullable String title = null;
                    // A missing or unreadable name does not drop the style, so {"id": 5} becomes
                    // RadioStyle(5, "").
                    if (titleElement != null) {
                        try {
                            title = titleElement.getAsJsonPrimitive().getAsString();
                        } catch (Throwable throwable) {
                            title = null;
                        }
                    }
                    style = new RadioStyle(id, title != null ? title : "");
                } else {
                    style = null;
                }
            } else if (styleElement instanceof JsonPrimitive) {
                // getAsString also renders numbers and booleans as text, so the entry 42 becomes
                // the title "42".
                final String value = styleElement.getAsJsonPrimitive().getAsString();
                final String title = value != null ? value : "";
                // Краткие стили получают отрицательные идентификаторы по позиции в списке.
                style = StringsKt.isBlank(title) ? null : new RadioStyle(-index - 1, title);
            } else {
                // JsonNull entries and nested arrays are skipped.
                style = null;
            }
            if (style != null) styles.add(style);
            // The index advances for every array element, including objects and skipped entries,
            // so a short style's id depends only on its position. For example, ["Rock", " ",
            // "Jazz"] gives Rock the id -1 and Jazz the id -3.
            index++;
        }
        return styles;
    }
}
