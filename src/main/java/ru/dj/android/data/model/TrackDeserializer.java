/*
 * Turns one JSON value into a `Track` without throwing on bad input. `deserialize` reads each
 * field through small helpers. `element` picks the first present, non-null key. The string and
 * number helpers turn a failed primitive read into null, and then into a default where the field
 * is non-nullable. Floats and booleans go through the two flexible adapters. `chartPlace` accepts
 * either an object or a bare primitive. Nothing is stored between calls except three fields that
 * are set once at construction.
 */
package ru.dj.android.data.model;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Result.Failure;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import unnamed.StringConversions;
import unnamed.StringUtils;

/**
 * Lenient Gson deserializer for [Track]. Accepts `snake_case` and `camelCase` keys, missing or null
 * values and numbers sent as strings; nested `Author`, `TrackShareLinks` and `MusicStyle` lists go
 * through the deserialization context.
 */
public final class TrackDeserializer implements JsonDeserializer<Track> {

  /**
   * The anonymous `TypeToken` subclass captures the element type of the list, so Gson can build
   * `MusicStyle` items and not raw maps. It is resolved once for each deserializer instance.
   */
  private final Type musicStyleListType = new TrackDeserializer$musicStyleListType$1().getType();
  private final FlexibleFloatAdapter floatAdapter = new FlexibleFloatAdapter();
  private final FlexibleBooleanAdapter booleanAdapter = new FlexibleBooleanAdapter();

  @Override
  public Track deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Input that is not an object (an array, a primitive or `JsonNull`) is treated as `{}`. Every
    // key lookup then misses: `id`, `title` and `artist` become "", ints become 0,
    // `float_`/`boolean_` fields become 0f/false and nullable fields become null.
    JsonObject obj = json instanceof JsonObject ? (JsonObject) json : new JsonObject();
    // `string` is used only for these three fields, so they are never null, at worst "".
    String id = string(obj, "id");
    String title = string(obj, "title");
    String artist = string(obj, "artist");
    String album = nullableString(obj, "album");
    Integer year = intOrNull(obj, "year");
    Integer duration = intOrNull(obj, "duration");
    String genre = nullableString(obj, "genre");
    String style = nullableString(obj, "style");
    String url = nullableString(obj, "url");
    JsonElement shareElement = element(obj, "share");
    // `share` is null when the key is missing or null, or when no context was supplied.
    TrackShareLinks share = shareElement == null ? null
        : context == null ? null
            : (TrackShareLinks) context.deserialize(shareElement, TrackShareLinks.class);
    String streamUrl = nullableString(obj, "stream_url");
    String downloadUrl = nullableString(obj, "download_url");
    String source = nullableString(obj, "source");
    String preview = nullableString(obj, "preview");
    String mp3 = nullableString(obj, "mp3");
    String mp3Hq = nullableString(obj, "mp3_hq");
    String streamUrlHq = nullableString(obj, "stream_url_hq");
    // Key order sets priority: `artwork_url` wins over `artworkUrl` when both are present and
    // non-null.
    String artworkUrl = nullableString(obj, "artwork_url", "artworkUrl");
    boolean isFavorite = boolean_(obj, "is_favorite");
    int playCount = int_(obj, "play_count");
    String createdAt = nullableString(obj, "created_at");
    String updatedAt = nullableString(obj, "updated_at");
    String created = nullableString(obj, "created");
    JsonElement authorElement = element(obj, "author");
    Author author = authorElement == null ? null
        : context == null ? null
            : (Author) context.deserialize(authorElement, Author.class);
    // The author's display name is read from the top-level "name" key, separately from the nested
    // "author" object.
    String authorName = nullableString(obj, "name");
    String cover = nullableString(obj, "cover", "cover_url");
    String coverBig = nullableString(
        obj, "coverBig", "cover_big", "coverBigUrl", "cover_big_url");
    // Unlike `float_`, this path does not short-circuit on a missing key. The adapter receives a
    // possibly null element plus the context and decides the result itself.
    float myRating = flexibleFloat(obj, context, "myRating", "my_rating");
    boolean myListened = flexibleBoolean(obj, context, "myListened", "my_listened");
    int listened = int_(obj, "listened");
    float rating = float_(obj, "rating");
    int comments = int_(obj, "comments");
    // The first present, non-null key wins. For example, `{"myCommented": false, "commented":
    // true}` yields false.
    boolean myCommented = flexibleBoolean(
        obj, context, "myCommented", "my_commented", "myComment", "my_comment", "commented",
        "is_commented", "viewer_has_commented");
    Long type = longOrNull(obj, "type");
    ChartPlace place = chartPlace(obj, "place");
    String placeDiff = nullableString(obj, "place_diff");
    // The camelCase key is consulted only when the snake_case one is absent, null or not a
    // primitive.
    if (placeDiff == null) placeDiff = nullableString(obj, "placeDiff");
    JsonElement stylesElement = element(obj, "styles");
    // The cast is unchecked; the list's element type comes from `musicStyleListType`.
    List<MusicStyle> styles = stylesElement == null
        ? null
        : context == null ? null
            : (List<MusicStyle>) context.deserialize(stylesElement, musicStyleListType);
    Integer trackLength = intOrNull(obj, "trackLength");
    int liked = int_(obj, "liked");
    boolean myLiked = flexibleBoolean(obj, context, "myLiked", "my_liked");
    float savedPosition = float_(obj, "savedPosition");
    // The last two constructor arguments are always `false` and `0.0F`, whatever the JSON holds.
    return new Track(
        id, title, artist, album, year, duration, genre, style, url, share,
        streamUrl, downloadUrl, source, preview, mp3, mp3Hq, streamUrlHq, artworkUrl, isFavorite,
        playCount, createdAt, updatedAt, created, author, authorName, cover, coverBig,
        myRating, myListened, listened, rating, comments, myCommented, type, place, placeDiff,
        styles, trackLength, liked, myLiked, savedPosition, false, 0.0F);
  }

  /** Returns the first present, non-null element among the given keys. */
  private JsonElement element(JsonObject o, String... names) {
    // A `JsonNull` value counts as absent, so a later key can still supply the value. For example,
    // `{"cover": null, "cover_url": "x"}` yields "x".
    for (String name : names) {
      JsonElement e = o.get(name);
      if (e != null && !(e instanceof JsonNull)) return e;
    }
    return null;
  }

  private String string(JsonObject o, String... names) {
    String value = nullableString(o, names);
    return value == null ? "" : value;
  }

  private String nullableString(JsonObject o, String... names) {
    JsonElement e = element(o, names);
    if (e == null) return null;
    Object result;
    try {
      // `getAsJsonPrimitive` throws for objects and arrays. The throw is caught, wrapped in
      // `Failure` and mapped to null, so `{"album": {}}` gives a null album. Numbers and booleans
      // come back in text form, for example 5 becomes "5".
      result = e.getAsJsonPrimitive().getAsString();
    } catch (Throwable t) {
      result = new Failure(t);
    }
    return result instanceof Failure ? null : (String) result;
  }

  private int int_(JsonObject o, String name) {
    // A missing or unparseable value becomes 0, so callers cannot tell it apart from an explicit
    // 0.
    Integer value = intOrNull(o, name);
    return value == null ? 0 : value;
  }

  private Integer intOrNull(JsonObject o, String name) {
    JsonElement e = element(o, name);
    if (e == null) return null;
    Object direct;
    try {
      // Gson's `getAsInt` already parses strings such as "12". Anything it rejects, such as " 12",
      // falls through to the string path below.
      direct = e.getAsJsonPrimitive().getAsInt();
    } catch (Throwable t) {
      direct = new Failure(t);
    }
    Integer result = direct instanceof Failure ? null : (Integer) direct;
    if (result != null) return result;
    String s;
    try {
      s = e.getAsJsonPrimitive().getAsString();
    } catch (Throwable t) {
      s = null;
    }
    // Second chance: the raw text goes through `StringConversions.toIntOrNull`, and its result
    // (possibly null) is returned.
    return s == null ? null : StringConversions.toIntOrNull(s);
  }

  private Long longOrNull(JsonObject o, String name) {
    JsonElement e = element(o, name);
    if (e == null) return null;
    Object result;
    try {
      // Same two-stage scheme as `intOrNull`, but for 64-bit values. This keeps large ids from
      // overflowing an int.
      result = Long.valueOf(e.getAsJsonPrimitive().getAsLong());
    } catch (Throwable t) {
      result = new Failure(t);
    }
    Long direct = result instanceof Failure ? null : (Long) result;
    if (direct != null) return direct;
    String s;
    try {
      s = e.getAsJsonPrimitive().getAsString();
    } catch (Throwable t) {
      s = null;
    }
    return s == null ? null : StringConversions.toLongOrNull(s);
  }

  private float float_(JsonObject o, String name) {
    JsonElement e = element(o, name);
    // A missing or null key gives 0f without calling the adapter. Otherwise the adapter is called
    // with a null context.
    if (e == null) return 0f;
    return (Float) floatAdapter.deserialize(e, Float.TYPE, null);
  }

  private boolean boolean_(JsonObject o, String name) {
    JsonElement e = element(o, name);
    // A missing or null key gives false without consulting the adapter.
    if (e == null) return false;
    return (Boolean) booleanAdapter.deserialize(e, Boolean.TYPE, null);
  }

  private float flexibleFloat(
      JsonObject o, JsonDeserializationContext context, String... names) {
    return (Float) floatAdapter.deserialize(element(o, names), Float.TYPE, context);
  }

  private boolean flexibleBoolean(
      JsonObject o, JsonDeserializationContext context, String... names) {
    return (Boolean) booleanAdapter.deserialize(element(o, names), Boolean.TYPE, context);
  }

  /**
   * Returns null for a missing key, an array, an object without a usable "place", or a blank
   * primitive.
   */
  private ChartPlace chartPlace(JsonObject o, String name) {
    JsonElement e = element(o, name);
    if (e == null) return null;
    if (e instanceof JsonObject) {
      JsonObject p = (JsonObject) e;
      String place = nullableString(p, "place");
      // Only "place" is required in the object form; the other six sub-keys may each be null. An
      // empty "place" string is kept here, since no blank check is made in this branch.
      if (place == null) return null;
      return new ChartPlace(
          place,
          nullableString(p, "year"),
          nullableString(p, "month"),
          nullableString(p, "url"),
          nullableString(p, "verbal"),
          nullableString(p, "type"),
          nullableString(p, "style"));
    }
    if (e instanceof JsonPrimitive) {
      // This re-reads the same element as text, so `"place": 3` gives `ChartPlace("3", null, …)`.
      String place = nullableString(o, name);
      if (place == null) return null;
      // A value that `StringUtils.isBlank` reports as blank, such as "  ", is discarded and no
      // `ChartPlace` is made.
      if (StringUtils.isBlank(place)) place = null;
      return place == null ? null : new ChartPlace(place, null, null, null, null, null, null);
    }
    return null;
  }
}
