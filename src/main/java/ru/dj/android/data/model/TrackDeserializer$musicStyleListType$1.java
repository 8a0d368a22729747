/*
 * Exists only so that `getType()` yields the generic `List<? extends MusicStyle>` type.
 */
package ru.dj.android.data.model;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TrackDeserializer$musicStyleListType$1 extends TypeToken<List<? extends MusicStyle>> {
}
