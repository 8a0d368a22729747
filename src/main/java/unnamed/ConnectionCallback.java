/*
 * Connection callbacks: onError receives an int code, onConnected signals success.
 */
package unnamed;

public interface ConnectionCallback {
   void onError(int code);

   void onConnected();
}
