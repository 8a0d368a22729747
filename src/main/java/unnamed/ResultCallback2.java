/*
 * Single-method callback that receives a ResultValue.
 */
package unnamed;

@ApiAnnotation
public interface ResultCallback2 {
    public void onResult(ResultValue result);
}
