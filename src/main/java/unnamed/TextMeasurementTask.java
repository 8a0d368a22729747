/*
 * Background job that measures text inside its own nested mutable snapshot and then applies that
 * snapshot's changes, all within a "BackgroundTextMeasurement" trace section.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.os.Trace;

public final class TextMeasurementTask implements Runnable {


   @Override
   public final void run() {
      TextStyle root = this.root;
      Constraints constraints = this.constraints;
      String text = this.text;
      DrawContext font = this.font;
      MeasureObserver observer = this.observer;
      Trace.beginSection("BackgroundTextMeasurement");

      try {
         Snapshot current = ThreadSyncState.currentSnapshot();
         MutableSnapshot parent;

         // Only a mutable current snapshot can be nested; a read-only one leads to
         // IllegalStateException, and the outer finally still ends the trace section.
         if (current instanceof MutableSnapshot) {
            parent = (MutableSnapshot) current;
         } else {
            parent = null;
         }

         MutableSnapshot snapshot;
         if (parent == null || (snapshot = parent.takeMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }

         try {
            // The inner finally restores the previous snapshot even when measuring throws.
            Snapshot previous = snapshot.enter();

            try {
               TextStyle style = VectorHelpers.mergeTextStyle(root, constraints);

               new TextMeasurer(text, style, EmptyList.INSTANCE, EmptyList.INSTANCE, observer, font).measure();
            } finally {
               Snapshot.restoreSnapshot(previous);
            }

         } catch (Throwable e) {
            // On failure the snapshot is disposed without being applied, so its changes are never
            // applied.
            snapshot.dispose();
            throw e;
         }

         // Apply runs only after the previous snapshot has been restored, and disposal follows it.
         snapshot.getSnapshot().apply();
         snapshot.dispose();
      } finally {
         // beginSection and endSection stay paired on this thread, as android.os.Trace requires.
         Trace.endSection();
      }
   }

   public final TextStyle root;
   public final Constraints constraints;
   public final String text;
   public final DrawContext font;
   public final MeasureObserver observer;

   public TextMeasurementTask(TextStyle root, Constraints constraints, String text, DrawContext font, MeasureObserver observer) {
      this.root = root;
      this.constraints = constraints;
      this.text = text;
      this.font = font;
      this.observer = observer;
   }

}
