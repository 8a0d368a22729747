/*
 * Base class for a remote config data source. Subclasses provide fetchData, while this class
 * builds the DataId for the config's endpoint. It also reports cache hits together with whether
 * the timetable says an update is due.
 */
package unnamed;

import android.net.Uri;

import com.vk.push.core.remote.config.omicron.AnalyticsHandler;
import com.vk.push.core.remote.config.omicron.Data;
import com.vk.push.core.remote.config.omicron.DataId;
import com.vk.push.core.remote.config.omicron.OmicronConfig;
import com.vk.push.core.remote.config.omicron.timetable.SharedPreferencesUpdateTimetable;
import com.vk.push.core.remote.config.omicron.timetable.UpdateTimetable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class OmicronDataSource {
   public final AtomicReference dataRef;
   public final OmicronConfig config;
   public final DataId dataId;
   public final JsonLoader timetableSource;
   public Data data;

   public OmicronDataSource(final JsonLoader timetableSource, final OmicronConfig config) {
      this.timetableSource = timetableSource;
      this.dataRef = new AtomicReference();
      this.config = config;
      // The URI is assembled from three config fields as scheme, authority and path, then paired
      // with config.a to form the data id.
      String url = new Uri.Builder().scheme(config.b).authority(config.c).path(config.d).toString();
      this.dataId = new DataId(url, config.a);
   }

   public abstract Data fetchData();

   public final void reportCacheHit() {
      OmicronConfig config = this.config;
      AnalyticsHandler handler = config.f;
      UpdateTimetable timetable = (SharedPreferencesUpdateTimetable)this.timetableSource.timetable;
      long cacheInvalidationTime = config.g;
      TimeUnit unit = TimeUnit.MINUTES;
      DataId dataId = this.dataId;
      // config.g is read as a number of minutes. The handler receives the data id and the
      // shouldUpdate answer for that interval.
      handler.onCacheHit(dataId, timetable.shouldUpdate(dataId, cacheInvalidationTime, unit));
   }
}
