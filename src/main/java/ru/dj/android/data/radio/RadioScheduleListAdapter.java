/*
 * Gson deserializer that turns a radio broadcast schedule into a list of RadioScheduleItem. It
 * accepts either a bare JSON array or an object that holds the array under "upcoming". Each array
 * element goes back to the Gson context as RadioScheduleItem, so field mapping is done by whatever
 * is registered for that type, and elements that fail or come back null are dropped without
 * failing the whole list.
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
import unnamed.RadioScheduleItem;

/**
 * Десериализует список событий эфирного расписания радио.
 */
@SuppressWarnings("unused")
public final class RadioScheduleListAdapter
        implements JsonDeserializer<List<? extends RadioScheduleItem>> {

    @NotNull
    @Override
    public List<? extends RadioScheduleItem> deserialize(
            @Nullable final JsonElement json,
            final Type type,
            @Nullable final JsonDeserializationContext context) {
        // Without a context no element can be deserialized, so a null context gives the same
        // shared empty list as a null document.
        if (json == null || context == null) return EmptyList.INSTANCE;

        @Nullable
        final JsonArray scheduleJson;
        if (json instanceof JsonArray) {
            scheduleJson = json.getAsJsonArray();
        } else if (json instanceof JsonObject) {
            // An object is expected to carry the list under "upcoming"; a missing key or a
            // non-array value there gives null and an empty result.
            final JsonElement upcoming = json.getAsJsonObject().get("upcoming");
            scheduleJson = upcoming instanceof JsonArray ? (JsonArray) upcoming : null;
        } else {
            // A primitive or JsonNull at the top level has no list to read; a bare string, for
            // example, gives an empty result.
            scheduleJson = null;
        }
        if (scheduleJson == null) return EmptyList.INSTANCE;

        // When every element is skipped the result is this new empty ArrayList rather than
        // EmptyList.INSTANCE. For [valid, 5, valid], where 5 fails to map, two items come back in
        // their original order.
        final List<RadioScheduleItem> schedule = new ArrayList<>();
        for (JsonElement element : scheduleJson) {
            // Элементы, которые не удалось разобрать, пропускаются.
            @Nullable RadioScheduleItem item;
            try {
                item = (RadioScheduleItem) context.deserialize(element, RadioScheduleItem.class);
            } catch (Throwable throwable) {
                item = null;
            }
            if (item != null) schedule.add(item);
        }
        return schedule;
    }
}
