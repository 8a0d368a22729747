/*
 * Shared static helpers that build a message from a prefix and appended values and then throw a
 * matching exception, so call sites keep only the values. Messages are plain concatenation in
 * argument order, with no separators added, so any spacing must already be in the prefix or the
 * values. The class also implements three single-method interfaces: an ID3 frame predicate, a
 * shader error listener and an identity double mapper.
 */
package unnamed;

import android.graphics.Gainmap;
import android.media.MediaFormat;
import android.media.MediaParser;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.security.GeneralSecurityException;

public final class Preconditions implements Id3Decoder.FramePredicate, GlShaderProgram.ErrorListener, DoubleMapper {
   public static Gainmap castGainmap(Object value) {
      // Unchecked cast: any value that is not a Gainmap raises ClassCastException here.
      return (Gainmap) value;
   }

   public static MediaFormat mediaFormatOf(MediaParser.TrackData data) {
      return data.mediaFormat;
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwPositionOutOfBounds(int position, int limit) {
      // For example, position 7 and limit 4 give "position=7, limit=4".
      String message = "position=" + position + ", limit=" + limit;
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwStateWithIntObjectInt(int first, int second, Object middle, String prefix) {
      // The order is prefix, first, middle, second. For example, prefix "size ", 3, " > ", 2 gives
      // "size 3 > 2".
      String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
      throw new IllegalStateException(message);
   }

   public static void throwNullSubfield(int index, Object source) {
      // For example, index 2 and source x give "Source subfield 2 is present but null: x".
      String message = "Source subfield " + index + " is present but null: " + source;
      throw new IllegalStateException(message);
   }

   public static void throwStateWithInt(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIndexOutOfBounds(int value, StringBuilder builder) {
      // The passed builder is changed by the append, so the caller should not reuse it.
      builder.append(value);
      String message = builder.toString();
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwStateWithCause(Object first, Object second, Object third, Throwable cause) {
      // The leading empty string forces string concatenation, so null values render as "null".
      String message = "" + first + second + third;
      throw new IllegalStateException(message, cause);
   }

   public static void throwStateWithObject(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   /**
    * Declared as a checked exception, so callers must handle or declare GeneralSecurityException.
    */
   public static void throwSecurity(String prefix, Object first, Object second) throws GeneralSecurityException {
      throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
   }

   public static void throwStateWithObjects(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwArgumentWithChar(String prefix, Object first, Object second, Object third, int character) {
      // The int is appended as a char, so 65 adds 'A' and not "65".
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwArgumentWithFourObjects(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwStateWithMessage(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   public static void throwStateFromBuilder(StringBuilder builder, Object value) {
      // Appends to the caller's builder before throwing, so that builder is changed too.
      builder.append(value);
      String message = builder.toString();
      throw new IllegalStateException(message);
   }

   public static void throwArgumentWithInt(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwArgumentWithTwoObjects(String prefix, Object first, Object second) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwArgumentWithThreeObjects(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwRuntime(String message, Throwable cause) {
      throw new RuntimeException(message, cause);
   }

   public static void throwStateAppendingInt(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message);
   }

   public static void throwStateAppendingObjects(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new IllegalStateException(message);
   }

   /**
    * Delegates the five frame-id values unchanged to Mp3Extractor.c.
    */
   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return Mp3Extractor.c(majorVersion, id0, id1, id2, id3);
   }

   @Override
   public double apply(double value) {
      return value;
   }

   @Override
   public void onError(VideoFrameProcessingException exception) {
      PassthroughShaderProgram.b(exception);
   }
}
