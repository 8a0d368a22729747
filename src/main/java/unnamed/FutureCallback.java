/*
 * Completes a CallFuture from a ResponseCallback. With kind 0, a successful raw response completes
 * it with the body, and an unsuccessful one completes it with a NetworkException wrapping the
 * response. Any other kind completes it with the whole response whatever its status. A failure
 * completes it exceptionally for every kind.
 */
package unnamed;

public final class FutureCallback implements ResponseCallback {

    public final int kind;

    public final CallFuture future;

    public FutureCallback(CallFuture future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void onResponse(PendingCall call, ApiResponse response) {
        switch (kind) {
            case 0:
                if (response.raw.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new NetworkException(response));
                }
                break;
            default:
                future.complete(response);
                break;
        }
    }

    @Override
    public final void onFailure(PendingCall call, Throwable t) {
        switch (kind) {
            case 0:
                future.completeExceptionally(t);
                break;
            default:
                future.completeExceptionally(t);
                break;
        }
    }
}
