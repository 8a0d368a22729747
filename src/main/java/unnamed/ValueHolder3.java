/*
 * Multi-purpose holder whose behavior is chosen by the constructor used: each sets kind and
 * usually fills target with an object of a different type. Every interface method and helper casts
 * target to the type it expects, so it only works on an instance built by the matching constructor
 * and otherwise throws ClassCastException. get is the one method that branches on kind. Other code
 * may also write target directly, as ShaderBrush3 does when caching a shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Magnifier;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.vk.push.core.remote.config.omicron.util.UrlEncoder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ValueHolder3 implements ItemProvider, DatabaseOpener, QueryParamAppender, ToolbarCollapser, MenuItemSelectListener, SwipeDismisser, MagnifierHost, ContentSource, ProfileResultListener {
   /**
    * Fixed per constructor; get reads it to choose between an array of curves and a single value,
    * while other methods rely only on target's runtime type.
    */
   public final int kind;
   /**
    * Not final, so outside code can swap the held object; ShaderBrush3 replaces it on each size
    * change.
    */
   public Object target;

   /**
    * Kind 13: builds a GrowableLongList holding a copy of values; null gives a list created with
    * argument 16 and nothing inserted.
    */
   public ValueHolder3(long[] values) {
      this.kind = 13;
      GrowableLongList list;
      if (values != null) {
         long[] copy = Arrays.copyOf(values, values.length);
         list = new GrowableLongList(copy.length);
         int insertAt = list.size;
         // A negative list size is rejected before any copying.
         if (insertAt < 0) {
            CoroutineErrors.throwIndexOutOfBounds("");
            throw null;
         }
         if (copy.length != 0) {
            int required = copy.length + insertAt;
            long[] content = list.content;
            // Capacity grows to the larger of the needed size and 1.5 times the old length:
            // capacity 4 needing 10 becomes 10, capacity 8 needing 9 becomes 12.
            if (content.length < required) {
               content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
               list.content = content;
            }
            int currentSize = list.size;
            // When the insert position equals the current size the values are appended and no
            // shift is needed.
            if (insertAt != currentSize) {
               // shift the existing tail to make room for the inserted values
               ArrayUtils.copyInto(content, content, copy.length + insertAt, insertAt, currentSize);
            }
            ArrayUtils.copyInto(copy, content, insertAt, 0, copy.length);
            // Size grows only after both copies, so it never counts unfilled slots.
            list.size += copy.length;
         }
      } else {
         list = new GrowableLongList(16);
      }
      this.target = list;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   /**
    * Kind 14: on SDK 30 and above target is an AutofillHelperApi30 with its view field set as
    * well; older releases get a ViewCBuilder.
    */
   public ValueHolder3(View view) {
      this.kind = 14;
      if (Build.VERSION.SDK_INT >= 30) {
         AutofillHelperApi30 helper = new AutofillHelperApi30(view);
         helper.view = view;
         this.target = helper;
      } else {
         this.target = new ViewCBuilder(view);
      }

   }

   @Override
   public boolean swipeDismiss(View view) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
      if (behavior.r(view)) {
         boolean rtl = false;
         WeakHashMap tags = ViewCompat.tags;
         if (view.getLayoutDirection() == 1) {
            rtl = true;
         }

         int direction = behavior.d;
         // The left shift is used when d is 0 in right-to-left layout or d is 1 in left-to-right;
         // e.g. width 200, left-to-right, d 0 offsets by +200.
         view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      return false;
   }

   /**
    * Maps a profile install code to a log message, logs it, and then passes the same code to the
    * ProfileInstallReceiver held in target whatever the code.
    */
   @Override
   public void onResultReceived(int code, Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 9:
         default:
            message = "";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Only codes 6, 7 and 8 treat data as a Throwable and log at error level; others log at
      // debug and ignore data, and code 9 or unknown codes log an empty message.
      if (code == 6 || code == 7 || code == 8) {
         Log.e("ProfileInstaller", message, (Throwable)data);
      } else {
         Log.d("ProfileInstaller", message);
      }

      ((ProfileInstallReceiver)this.target).setResultCode(code);
   }

   @Override
   public void logCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Both branches only dereference request and its defaults, so a null either one throws before
    * the result is built; the returned ResultData always has a null first argument.
    */
   public static ResultData createErrorResult(RequestConfig request, Throwable error) {
      if (error instanceof MissingRequestDataException) {
         request.getClass();
         RequestDefaults defaults = request.defaults;
         defaults.getClass();
         RequestDefaults emptyDefaults = ImageRequests.EMPTY_DEFAULTS;
         defaults.getClass();
      } else {
         request.defaults.getClass();
         RequestDefaults emptyDefaults = ImageRequests.EMPTY_DEFAULTS;
      }

      return new ResultData(null, request, error);
   }

   /**
    * Kind 8: keeps only config, whose enabled flag buildRequest reads.
    */
   public ValueHolder3(RequestLoader loader, FeatureConfig config) {
      this.kind = 8;
      this.target = config;
   }

   public ImageRequestOptions2 buildRequest(RequestConfig request, Bounds size) {
      request.getClass();
      Bitmap.Config config = request.config;
      Bitmap.Config hardware = Bitmap.Config.HARDWARE;
      // HARDWARE becomes ARGB_8888 when the request disallows hardware bitmaps; every other config
      // passes through.
      Bitmap.Config resolvedConfig = config == hardware && config == hardware && !request.allowHardware ? Bitmap.Config.ARGB_8888 : config;

      FeatureToggle networkToggle;
      // With the feature disabled the network toggle is forced to DISABLED whatever the request
      // asks.
      if (((FeatureConfig)this.target).enabled) {
         networkToggle = request.networkPolicyToggle;
      } else {
         networkToggle = FeatureToggle.DISABLED;
      }

      SizeDimension width = size.width;
      UndefinedDimension undefined = UndefinedDimension.INSTANCE;
      // A scale needs both dimensions, so FIT is used whenever width or height is undefined.
      Scale scale = !width.equals(undefined) && !size.height.equals(undefined) ? request.scale : Scale.FIT;

      // RGB_565 is allowed only if the request allows it and the resolved config is not ALPHA_8.
      boolean allowRgb565 = request.allowRgb565 && resolvedConfig != Bitmap.Config.ALPHA_8;

      return new ImageRequestOptions2(request.context, resolvedConfig, null, size, scale, ImageRequests.allowInexactSize(request), allowRgb565, true, request.diskCacheKey, request.headers, request.parameters, request.tags, request.memoryCachePolicy, request.diskCachePolicy, networkToggle);
   }

   /**
    * Kind 15: target is a DensityAdapter over the context with DensityConstants.DEFAULT.
    */
   public ValueHolder3(DrawContext context) {
      this.kind = 15;
      this.target = new DensityAdapter(DensityConstants.DEFAULT, context);
   }

   /**
    * Builds an ItemState per frame in pool.primary, pairing each frame's current values with the
    * ones remembered from the previous call in the SparseLongMap held in target.
    */
   public UpdateResult updateEntries(ViewPool pool, FrameClock clock) {
      SparseLongMap records = (SparseLongMap)this.target;
      ArrayList frames = (ArrayList)pool.primary;
      SparseLongMap states = new SparseLongMap(frames.size());
      int count = frames.size();

      for(int index = 0; index < count; ++index) {
         FrameRecord frame = (FrameRecord)frames.get(index);
         long id = frame.id;
         ItemRecord record = (ItemRecord)records.get(id);
         boolean dirty;
         long startTime;
         long endTime;
         // Example: a frame first seen gets its own start and end times and dirty false as the
         // previous values; a known id gets the stored start, stored dirty flag and an end time
         // from clock.toTimestamp of the stored payload.
         if (record == null) {
            startTime = frame.startTime;
            endTime = frame.endTime;
            dirty = false;
         } else {
            startTime = record.startTime;
            dirty = record.dirty;
            endTime = clock.toTimestamp(record.payload);
         }

         long key = frame.id;
         states.put(key, new ItemState(key, frame.startTime, frame.endTime, frame.dirty, frame.alpha, startTime, endTime, dirty, frame.scale, frame.rotation, frame.pivotX, frame.pivotY));
         boolean frameDirty = frame.dirty;
         // Only dirty frames are remembered for the next call; a clean frame drops its record, so
         // its next appearance counts as new.
         if (frameDirty) {
            records.put(id, new ItemRecord(frame.startTime, frame.payload, frameDirty));
         } else {
            records.remove(id);
         }
      }

      return new UpdateResult(states, pool);
   }

   /**
    * Leaves target null until someone assigns it, as ShaderBrush3 does with kind 24.
    */
   public ValueHolder3(int kind, boolean ignored) {
      this.kind = kind;
   }

   /**
    * Kind 16: the getClass call throws on a null helper before it is stored for openDatabase.
    */
   public ValueHolder3(SupportOpenHelper helper) {
      this.kind = 16;
      helper.getClass();
      this.target = helper;
   }

   /**
    * Kinds 7, 9 and 11 get a StringBuilder, LinkedHashSet and Region; every other kind gets an
    * empty SparseLongMap.
    */
   public ValueHolder3(int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.target = new StringBuilder();
            return;
         case 9:
            this.target = new LinkedHashSet();
            return;
         case 11:
            this.target = new Region();
            return;
         default:
            this.target = new SparseLongMap(null);
      }
   }

   @Override
   public void setListener(ProtoWriter writer) {
      // Writes each field of the ContentSourceImpl by its type code: 1 long, 2 double, 3 string, 4
      // bytes, 5 only the index; other codes are skipped.
      ContentSourceImpl source = (ContentSourceImpl)this.target;
      int length = source.types.length;

      // The loop starts at 1, so slot 0 of every array is never written.
      for(int index = 1; index < length; ++index) {
         int type = source.types[index];
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type != 4) {
                     if (type == 5) {
                        writer.writeInt32(index);
                     }
                  } else {
                     byte[] bytes = source.bytesValues[index];
                     bytes.getClass();
                     writer.writeBytes(index, bytes);
                  }
               } else {
                  String text = source.stringValues[index];
                  // A null string or byte array throws here before anything is written for that
                  // index.
                  text.getClass();
                  writer.writeString(index, text);
               }
            } else {
               writer.writeDouble(index, source.doubleValues[index]);
            }
         } else {
            writer.writeInt64(index, source.longValues[index]);
         }
      }

   }

   @Override
   public EasingAnimation get(int index) {
      int kind = this.kind;
      if (kind != 27) {
         return kind != 28 ? (EasingAnimation)this.target : (EasingCurve)this.target;
      } else {
         EasingCurve[] curves = (EasingCurve[])this.target;
         return curves[index];
      }
   }

   /**
    * Kind 20: no core threads, no upper limit and a SynchronousQueue, so each task goes straight
    * to an idle thread or a new one, and idle threads end after 60 seconds.
    */
   public ValueHolder3(WorkerThreadFactory factory) {
      this.kind = 20;
      SynchronousQueue queue = new SynchronousQueue();
      TimeUnit unit = TimeUnit.SECONDS;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
   }

   /**
    * Kind 27: one EasingCurve per point of curve, all sharing first and second.
    */
   public ValueHolder3(float first, float second, CurveData curve) {
      this.kind = 27;
      int count = curve.pointCount();
      EasingCurve[] curves = new EasingCurve[count];

      for(int index = 0; index < count; ++index) {
         curves[index] = new EasingCurve(first, second, curve.pointAt(index));
      }

      this.target = curves;
   }

   /**
    * Kind 28: a single EasingCurve built with 0.01 as its third argument.
    */
   public ValueHolder3(float first, float second) {
      this.kind = 28;
      this.target = new EasingCurve(first, second, 0.01F);
   }

   public ValueHolder3(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void collapseToolbar(MenuBuilder menu) {
      Toolbar toolbar = (Toolbar)this.target;
      ActionMenuPresenter presenter = toolbar.a.E;
      if (presenter == null || !presenter.isShowing()) {
         for (Object provider : (CopyOnWriteArrayList<?>)toolbar.R.b) {
            ((MenuListenerWrapper)provider).presenter.dismiss();
         }
      }

   }

   @Override
   public void showMagnifier(long position, long unusedPosition, float zoom) {
      Magnifier magnifier = (Magnifier)this.target;
      // Position packs x in the high 32 bits and y in the low 32 as float bits; e.g. the bits of
      // 10.0 and 20.0 give show(10, 20).
      float x = Float.intBitsToFloat((int)(position >> 32));
      float y = Float.intBitsToFloat((int)(position & 4294967295L));
      magnifier.show(x, y);
   }

   @Override
   public String getTitle() {
      return ((ContentSourceImpl)this.target).title;
   }

   /**
    * A helper with no database name accepts only ":memory:"; a named helper accepts the exact name
    * or a path whose part after the last '/' matches its own.
    */
   @Override
   public DatabaseConnection openDatabase(String name) {
      name.getClass();
      SupportOpenHelper helper = (SupportOpenHelper)this.target;
      String databaseName = helper.getDatabaseName();
      if (databaseName == null) {
         if (!name.equals(":memory:")) {
            CoroutineErrors.throwErrorWithMessage(Errors.format("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
            return null;
         }
      } else if (!databaseName.equals(name) && !StringUtils.substringAfterLast(databaseName, '/', databaseName).equals(StringUtils.substringAfterLast(name, '/', name))) {
         Preconditions.throwIllegalArgument("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", name, "' was requested.");
         return null;
      }

      return new FrameworkDatabase(helper.getWritableDatabase());
   }

   /**
    * Joins parameters with '&' only after the first, so two calls give "a=1&b=2"; the value is
    * UTF-8 encoded and the name is appended as is.
    */
   public void appendQueryParam(Object value, String name) {
      StringBuilder query = (StringBuilder)this.target;
      if (query.length() > 0) {
         query.append('&');
      }

      query.append(name).append('=').append(UrlEncoder.encodeUtf8(value));
   }

   public Object fromJson(JsonElement element, Type type) {
      Gson gson = ((com.google.gson.internal.bind.e)this.target).c;
      gson.getClass();
      TypeToken typeToken = TypeToken.get(type);
      // A null element returns null before any reader is made.
      if (element == null) {
         return null;
      }

      // The tree reader gets fresh 32-slot stacks and the element pushed as its root, so Gson
      // reads the tree directly without JSON text.
      JsonTreeReader reader = new JsonTreeReader(JsonTreeReader.UNREADABLE_READER);
      reader.stack = new Object[32];
      reader.stackSize = 0;
      reader.pathNames = new String[32];
      reader.pathIndices = new int[32];
      reader.push(element);
      return gson.fromJson(reader, typeToken);
   }

   public void notifyVisibility(View view, int virtualId, boolean visible) {
      ((AutofillManager)this.target).notifyViewVisibilityChanged(view, virtualId, visible);
   }

   /**
    * Packs width into the high 32 bits and height into the low 32; e.g. width 300, height 100
    * gives (300 << 32) | 100.
    */
   public long getSize() {
      Magnifier magnifier = (Magnifier)this.target;
      long width = (long)magnifier.getWidth() << 32;
      long height = (long)magnifier.getHeight();
      return width | height & 4294967295L;
   }
}
