/*
 * Undoes end-icon setup on the shared layout when torn down: mode 0 nulls layout.z, removes the
 * long-click listener from button g and passes null to applyAccessibility, while every other mode
 * leaves the layout untouched.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconAction extends EndIconDelegate {
	public final int endIconMode;

	public ClearEndIconAction(com.google.android.material.textfield.b layout, int endIconMode) {
		super(layout);
		this.endIconMode = endIconMode;
	}

	@Override
	public void tearDown() {
		int mode = this.endIconMode;
		switch(mode) {
			case 0:
				com.google.android.material.textfield.b layout = this.layout;
				layout.z = null;
				CheckableImageButton button = layout.g;
				button.setOnLongClickListener(null);
				StateFlowFactory.applyAccessibility(button, null);
				return;
			default:
				return;
		}
	}
}
