package unnamed;

/**
 * Callback with a single method that receives its result typed as Object.
 */
public interface SuccessCallback<T> {
  void onSuccess(Object result);
}
