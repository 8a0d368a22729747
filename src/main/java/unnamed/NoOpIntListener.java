/*
 * A TrackCallback whose onStateChanged ignores every state it receives.
 */
package unnamed;

public final class NoOpIntListener implements TrackCallback {
   @Override
   public final void onStateChanged(int state) {
   }
}
