/*
 * Reads one XML element's attributes, looked up against bz3.i, into four dimensions and an
 * optional layout reference. A reference to a resource of type layout is inflated as a
 * ConstraintLayout and passed to the b method of a new tl0, which then becomes constraintSet.
 * Dimensions that are absent stay NaN and layoutId stays -1.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutState
{
    public float height;
    public float width;
    public float minWidth;
    public float minHeight;
    public int layoutId;
    public tl0 constraintSet;
    
    public ConstraintLayoutState(final Context context, final XmlResourceParser xmlResourceParser) {
        this.height = Float.NaN;
        this.width = Float.NaN;
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        final int ref = -0x1;
        this.layoutId = ref;
        final TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), bz3.i);
        // Only attributes present in the set are visited, and getIndex gives the position within
        // bz3.i: 0 is the layout reference, 1 minHeight, 2 width, 3 minWidth and 4 height.
        for (int indexCount = array.getIndexCount(), i = 0x0; i < indexCount; ++i) {
            final int index = array.getIndex(i);
            if (index == 0) {
                final int resourceId = array.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                final String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(this.layoutId);
                // A reference to any other resource type is still kept in layoutId, but
                // constraintSet stays null.
                if ("layout".equals((Object)resourceTypeName)) {
                    final tl0 set = new tl0();
                    set.b((ConstraintLayout)LayoutInflater.from(context).inflate(this.layoutId, null));
                    this.constraintSet = set;
                }
            }
            else if (index == 1) {
                this.minHeight = array.getDimension(index, this.minHeight);
            }
            else if (index == 2) {
                this.width = array.getDimension(index, this.width);
            }
            else if (index == 3) {
                this.minWidth = array.getDimension(index, this.minWidth);
            }
            else if (index == 4) {
                this.height = array.getDimension(index, this.height);
            }
            else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray must be recycled after its last read.
        array.recycle();
    }
}
