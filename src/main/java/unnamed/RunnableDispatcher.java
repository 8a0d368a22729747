/*
 * A Runnable that holds a kind number and a target; run casts the target to the type that kind
 * expects and performs one action on it, so a mismatched target fails with ClassCastException.
 * Kinds 0 to 15 each forward to a single component. Any other value falls into the default branch,
 * which drains queued performance samples from a TracerCore, groups them by category and uploads
 * one JSON report per category over HTTP. The whole switch sits in a try whose catch passes any
 * Throwable, checked ones included, to rethrow, so errors leave run unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.ok.tracer.lite.TracerLite;
import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;

// Runs one of several posted actions, selected by kind, on the given target.
public final class RunnableDispatcher implements Runnable {
   /**
    * Values outside 0 to 15 reach the default tracer branch, so target must then be a TracerCore.
    */
   public final int kind;
   public final Object target;

   public RunnableDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // report.put and the HTTP call can throw checked exceptions that run cannot declare; the
      // catch below forwards them.
      try {
         switch (this.kind) {
            case 0:
               MultipleInputVideoGraph.c((MultipleInputVideoGraph)this.target);
               break;
            case 1:
               PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper)this.target);
               break;
            case 2:
               PlayerControlView.b((PlayerControlView)this.target);
               break;
            case 3:
               PlayerView playerView = (PlayerView)this.target;
               playerView.invalidate();
               break;
            case 4:
               PreCacheHelper.a((PreCacheHelper)this.target);
               break;
            case 5:
               PauseStopObserver observer = (PauseStopObserver)this.target;
               LifecycleRegistry registry = observer.registry;
               // Pause is checked before stop, so a single run can send both. ON_STOP is only sent
               // once pauseSent is true, so stop never precedes pause.
               if (observer.resumedCounter == 0) {
                  observer.pauseSent = true;
                  registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
               }

               if (observer.startedCounter == 0 && observer.pauseSent) {
                  registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                  observer.stopSent = true;
               }
               break;
            case 6:
               ((Flushable)this.target).flush();
               break;
            case 7:
               ChartItemView chartItemView = (ChartItemView)this.target;
               ChartItemView.refresh(chartItemView);
               break;
            case 8:
               HandlerThread handlerThread = (HandlerThread)this.target;
               handlerThread.quit();
               break;
            case 9:
               SheetStateCallback callback = (SheetStateCallback)this.target;
               // If i is absent or its continueSettling returns false, r receives callback.state
               // only when h equals 2. Otherwise dispatchStateChanged is called with the same
               // state.
               callback.postPending = false;
               SideSheetBehavior behavior = (SideSheetBehavior)callback.sheetBehavior;
               ValueHolder2 dragHelper = behavior.i;
               if (dragHelper == null || !dragHelper.continueSettling()) {
                  if (behavior.h == 2) {
                     behavior.r(callback.state);
                     break;
                  }
               } else {
                  callback.dispatchStateChanged(callback.state);
               }
               break;
            case 10:
               SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView)this.target;
               SphericalGLSurfaceView.a(surfaceView);
               break;
            case 11:
               SurfaceHolderHardwareBufferFrameQueue.Listener listener = (SurfaceHolderHardwareBufferFrameQueue.Listener)this.target;
               listener.onEnded();
               break;
            case 12:
               SurfaceHolderHardwareBufferFrameQueue frameQueue = (SurfaceHolderHardwareBufferFrameQueue)this.target;
               SurfaceHolderHardwareBufferFrameQueue.e(frameQueue);
               break;
            case 13:
               TextInputLayout textInputLayout = (TextInputLayout)this.target;
               int[][] stateSets = TextInputLayout.M0;
               textInputLayout.d.requestLayout();
               break;
            case 14:
               TextInputServiceAndroid service = (TextInputServiceAndroid)this.target;
               Pair2 bridge = service.inputMethodBridge;
               service.pendingUpdate = null;
               ObjectArrayList commands = service.pendingCommands;
               View view = service.view;
               // When another focused view is a text editor, the queued commands are discarded and
               // the keyboard is left untouched.
               if (!view.isFocused()) {
                  View focused = view.getRootView().findFocus();
                  if (focused != null && focused.onCheckIsTextEditor()) {
                     commands.clear();
                     return;
                  }
               }

               Object[] elements = commands.elements;
               int size = commands.size;
               Boolean startInput = null;
               Boolean showKeyboard = null;
               // Folds the commands in order, so later ones win. Ordinal 0 sets both flags TRUE
               // and ordinal 1 sets both FALSE. Ordinals 2 and 3 change only showKeyboard, and
               // only while startInput is not FALSE. Example: ordinals 1 then 2 leave both FALSE,
               // so the 2 is ignored.
               for (int i = 0; i < size; i++) {
                  KeyboardRequest command = (KeyboardRequest)elements[i];
                  int ordinal = command.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                           // An unknown ordinal returns at once, leaving commands uncleared and no
                           // input call made.
                           ImmutableGuard.noWhenBranchMatched();
                           return;
                        }

                        if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                           showKeyboard = command == KeyboardRequest.ShowKeyboard;
                        }
                     } else {
                        showKeyboard = Boolean.FALSE;
                        startInput = showKeyboard;
                     }
                  } else {
                     showKeyboard = Boolean.TRUE;
                     startInput = showKeyboard;
                  }
               }

               commands.clear();
               // When input starts, restartInput runs before the keyboard is shown; when it stops,
               // the keyboard is hidden first and restartInput runs afterwards. A null startInput
               // skips restarting.
               if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                  ((InputMethodManager)((Lazy)bridge.second).getValue()).restartInput((View)bridge.first);
               }

               if (showKeyboard != null) {
                  if (showKeyboard) {
                     ((ViewCBuilder)((ValueHolder3)bridge.third).value).show();
                  } else {
                     ((ViewCBuilder)((ValueHolder3)bridge.third).value).hide();
                  }
               }

               if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                  ((InputMethodManager)((Lazy)bridge.second).getValue()).restartInput((View)bridge.first);
               }
               break;
            case 15:
               TracerCrashReportLite crashReport = (TracerCrashReportLite)this.target;
               TracerCrashReportLite.a(crashReport);
               break;
            default:
               TracerCore core = (TracerCore)this.target;
               // A limited feature breaks out before polling, so the queued samples stay for a
               // later run.
               if (core.limits.isLimited("PERFORMANCE_METRICS")) {
                  Log.e("Tracer", "Feature PERFORMANCE_METRICS limited");
                  break;
               }

               MutableTrackList pending = ListUtils.createListBuilder();

               // Polls until the queue returns null, then builds the collected list.
               while (true) {
                  PerfSample polled = (PerfSample)core.pendingSamples.poll();
                  if (polled == null) {
                     MutableTrackList samples = ListUtils.build(pending);
                     // Samples polled so far are dropped when the config is disabled.
                     if (core.config.isDisabled()) {
                        Log.d("Tracer", "Tracer is disabled");
                        core.disabled = true;
                        return;
                     }

                     Pair2 uploader = core.uploader;
                     LinkedHashMap groups = new LinkedHashMap<>();

                     // Group the samples by category, keeping their order
                     ListIterator iterator = samples.listIterator(0);
                     while (((TrackListIterator)iterator).hasNext()) {
                        Object sample = ((TrackListIterator)iterator).next();
                        String category = ((PerfSample)sample).category;
                        Object group = groups.get(category);
                        if (group == null) {
                           group = new ArrayList<>();
                           groups.put(category, group);
                        }

                        ((List)group).add(sample);
                     }

                     for (Map.Entry entry : (Set<Map.Entry>)groups.entrySet()) {
                        List groupSamples = (List)entry.getValue();
                        TracerLite tracer = (TracerLite)uploader.first;
                        if (!groupSamples.isEmpty()) {
                           String libToken;
                           try {
                              // A null token or a thrown exception skips only this category; the
                              // other groups still upload.
                              libToken = tracer.getLibToken();
                              if (libToken == null) {
                                 throw new IllegalStateException("No lib token");
                              }
                           } catch (Exception e) {
                              Log.e("Tracer", "No lib token");
                              continue;
                           }

                           String hostAppToken = ScopeRunner.getHostAppToken(tracer.getContext());
                           // Every sample in a group shares its category, so the first one names
                           // the report.
                           JSONObject report = ReportFactory.createReport(tracer.getContext(), tracer.getLibraryInfo(), ((PerfSample)CollectionUtils.first(groupSamples)).category, null, null, null);
                           long baseUnixNanos = TimeOffset.baseUnixNanos;
                           // Converts the current elapsed-realtime clock to Unix time. Example:
                           // baseElapsedNanos 1000, baseUnixNanos 5000000 and elapsed 3000 give
                           // 5002000.
                           report.put("clientTimeUnixNano", SystemClock.elapsedRealtimeNanos() + baseUnixNanos - TimeOffset.baseElapsedNanos);
                           JSONArray sampleArray = new JSONArray();

                           for (PerfSample item : (List<PerfSample>)groupSamples) {
                              JSONObject sampleJson = new JSONObject();
                              sampleJson.put("timeUnixNano", item.timeUnixNano);
                              sampleJson.put("name", item.name);
                              sampleJson.put("value", item.value);
                              sampleJson.put("unit", item.unit);
                              Map attributes = item.attributes;
                              // An empty map becomes null, and org.json's put with a null value
                              // removes the key, so such samples carry no "attributes" field.
                              if (attributes.isEmpty()) {
                                 attributes = null;
                              }

                              JSONObject attributesJson;
                              if (attributes != null) {
                                 attributesJson = new JSONObject();

                                 for (Map.Entry attribute : (Set<Map.Entry>)attributes.entrySet()) {
                                    String key = (String)attribute.getKey();
                                    Object value = attribute.getValue();
                                    // String, Boolean, Long, Double and Integer become matching
                                    // JSON primitives; Byte, Short and Float are put as boxed
                                    // objects; any other type is stored as its toString.
                                    if (value instanceof String) {
                                       attributesJson.put(key, value);
                                    } else if (value instanceof Boolean) {
                                       attributesJson.put(key, ((Boolean)value).booleanValue());
                                    } else if (value instanceof Long) {
                                       attributesJson.put(key, ((Number)value).longValue());
                                    } else if (value instanceof Double) {
                                       attributesJson.put(key, ((Number)value).doubleValue());
                                    } else if (value instanceof Byte) {
                                       attributesJson.put(key, value);
                                    } else if (value instanceof Short) {
                                       attributesJson.put(key, value);
                                    } else if (value instanceof Integer) {
                                       attributesJson.put(key, ((Number)value).intValue());
                                    } else if (value instanceof Float) {
                                       attributesJson.put(key, value);
                                    } else {
                                       attributesJson.put(key, value.toString());
                                    }
                                 }
                              } else {
                                 attributesJson = null;
                              }

                              sampleJson.put("attributes", attributesJson);
                              sampleArray.put(sampleJson);
                           }

                           report.put("samples", sampleArray);
                           Object endpoint = tracer.getConfiguration().a.a;
                           Uri.Builder uriBuilder;
                           // Builds endpoint/api/perf/upload?crashToken=<lib token>, adding
                           // crashHostAppToken only when a host app token exists.
                           if (hostAppToken != null) {
                              uriBuilder = Uri.parse((String)endpoint).buildUpon().appendEncodedPath("api/perf/upload").appendQueryParameter("crashToken", libToken).appendQueryParameter("crashHostAppToken", hostAppToken);
                           } else {
                              uriBuilder = Uri.parse((String)endpoint).buildUpon().appendEncodedPath("api/perf/upload").appendQueryParameter("crashToken", libToken);
                           }

                           String url = uriBuilder.toString();
                           String body = report.toString();
                           Charset charset = Charsets.UTF_8;
                           // The body is the report's JSON text encoded as UTF-8, matching the
                           // declared charset.
                           RequestBody2 requestBody = new RequestBody2("application/json; charset=utf-8", body.getBytes(charset));
                           Pair2 request = new Pair2(url, requestBody);

                           HttpResponse2 response;
                           try {
                              // A failed request logs and moves on to the next category.
                              response = ((HttpClient3)((TracerNetwork)uploader.second).httpClient.getValue()).execute(request);
                           } catch (IOException e) {
                              Log.e("ru.ok.tracer", "Tracer crash report failed", e);
                              continue;
                           }

                           try {
                              int code = response.code;
                              String message = response.message;
                              RequestBody2 responseBody = response.body;
                              String contentType = responseBody.contentType;
                              // The reply is decoded and passed to onResponse before the status
                              // check, so non-200 replies are recorded too.
                              String text = new String(responseBody.bytes, charset);
                              ((CrashStore)uploader.third).onResponse(contentType, text);
                              if (code != 200) {
                                 throw new IOException("HTTP " + code + " " + message);
                              }
                           } catch (Throwable e) {
                              try {
                                 AlphaModifierKt.closeFinally(response, e);
                                 throw e;
                              } catch (IOException closeError) {
                                 Log.e("ru.ok.tracer", "Tracer crash report failed", closeError);
                              }
                           }
                        }
                     }

                     return;
                  }

                  pending.add(polled);
               }
         }
      } catch (Throwable thrown) {
         // The returned value is never used; rethrow itself throws the original Throwable.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable be thrown from a method that declares none,
      // without wrapping it.
      throw (T)thrown;
   }
}
