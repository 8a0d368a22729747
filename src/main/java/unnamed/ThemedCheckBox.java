/*
 * Check box that can tint its button with a colour list built from three theme colours.
 * setUseMaterialThemeColors applies or clears that tint, and onAttachedToWindow re-applies it when
 * the flag is set but no tint is present. The list is built on first use, cached in
 * materialThemeTintList and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class ThemedCheckBox extends BaseCheckBox {
   public static final int[][] STATE_COLORS;
   public ColorStateList materialThemeTintList;
   public boolean useMaterialThemeColors;

   public ThemedCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      ColorStateList tintList = this.materialThemeTintList;
      if (tintList == null) {
         int[] colors = new int[4];
         int accentColor = UiUtils.getColor(2130968822, this);
         int mutedColor = UiUtils.getColor(2130968841, this);
         int baseColor = UiUtils.getColor(2130968864, this);
         // Colours follow STATE_COLORS row order, each layered over baseColor: full-strength
         // accent for enabled checked, muted at 0.54 for enabled unchecked, and muted at 0.38 for
         // both disabled rows.
         colors[0] = UiUtils.layer(1.0F, baseColor, accentColor);
         colors[1] = UiUtils.layer(0.54F, baseColor, mutedColor);
         colors[2] = UiUtils.layer(0.38F, baseColor, mutedColor);
         colors[3] = UiUtils.layer(0.38F, baseColor, mutedColor);
         tintList = new ColorStateList(STATE_COLORS, colors);
         this.materialThemeTintList = tintList;
         return tintList;
      } else {
         return tintList;
      }
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // A tint list already set on the button is left in place.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         this.setButtonTintList(this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off removes any button tint, including one not built here.
         this.setButtonTintList((ColorStateList)null);
      }
   }

   static {
      int[] enabledChecked = new int[]{16842910, 16842912};
      int[] enabledUnchecked = new int[]{16842910, -16842912};
      int[] disabledChecked = new int[]{-16842910, 16842912};
      int[] disabledUnchecked = new int[]{-16842910, -16842912};
      // ColorStateList picks the first row whose states all match, and a negative entry requires
      // that state to be absent; colors[i] pairs with row i.
      STATE_COLORS = new int[][]{enabledChecked, enabledUnchecked, disabledChecked, disabledUnchecked};
   }
}
