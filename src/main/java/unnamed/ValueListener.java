/*
 * Listener extending BaseListener that is handed a PositionKey through onValue.
 */
package unnamed;

public interface ValueListener extends BaseListener {
    void onValue(PositionKey positionKey);
}
