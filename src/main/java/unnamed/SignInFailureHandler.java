/*
 * Handles a connection result by posting a TaskRunnable of kind 16 with this object and the result
 * to the manager's handler. handleSignInFailure looks up the connection by clientKey in the
 * manager's clients and checks that it runs on that handler's thread. It then disconnects the
 * client with a message naming the client class and result, and reports the failure to the
 * connection. It casts manager and clientKey, so it needs the fields set by the three-argument
 * constructor.
 */
package unnamed;

public final class SignInFailureHandler implements ConnectionCallback {
    public final Object client;
    public final Object clientKey;
    public Object accessor;
    public final Object manager;
    public Object scopes;
    public boolean connected;

    public SignInFailureHandler(int index, float fraction, ValueSource source) {
        this.client = source;
        clientKey = new IntState(index);
        accessor = new FloatState(fraction);
        this.manager = new IndexState(index);
    }

    public void handleSignInFailure(ConnectionResult result) {
        ClientConnection connection = (ClientConnection) ((ApiManager) this.manager).clients.get((ApiKey) this.clientKey);
        // When no connection is registered for the key, nothing happens.
        if (connection != null) {
            ThreadChecks.checkHandlerThread(connection.owner.handler);
            ApiClient apiClient = connection.client;
            String name = apiClient.getClass().getName();
            String resultText = String.valueOf(result);
            // The extra 25 covers the 19 characters of "onSignInFailed for " and the 6 of " with
            // ".
            StringBuilder sb = new StringBuilder(name.length() + 25 + resultText.length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(resultText);
            apiClient.disconnect(sb.toString());
            connection.onConnectionFailed(result, null);
        }
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        ((ApiManager) this.manager).handler.post(new TaskRunnable(16, this, result, false));
    }

    public SignInFailureHandler(ApiManager manager, ApiClient client, ApiKey clientKey) {
        this.manager = manager;
        accessor = null;
        scopes = null;
        connected = false;
        this.client = client;
        this.clientKey = clientKey;
    }
}
