/*
 * Callback that receives an owner and start and end indices when a range changes.
 */
package unnamed;

public interface RangeChangeListener {

    public void onRangeChanged(RangeOwner owner, int start, int end);

}
