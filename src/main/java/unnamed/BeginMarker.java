package unnamed;

/**
 * Initializing this constant runs loadSentinel once when the interface is initialized.
 */
public interface BeginMarker {
   boolean ready = loadSentinel();

   static boolean loadSentinel() {
      // Reading the sentinel forces its class to initialize
      Sentinel sentinel = Sentinel.INSTANCE;
      return true;
   }
}
