/*
 * One Function1 class serves three SettingsViewModel callbacks, with id picking the branch: 0
 * stores a packed point's x as the thumb width, 1 applies a new slider value, and any other id
 * ends a drag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragValueLambda extends Lambda implements Function1 {
  public final int id;

  public final SettingsViewModel viewModel;

  public DragValueLambda(SettingsViewModel settingsViewModel, int id) {
    super(1);
    this.id = id;
    viewModel = settingsViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    float f;
    Unit unit = Unit.INSTANCE;
    SettingsViewModel settingsViewModel = viewModel;
    switch (this.id) {
      case 0:
        // the x coordinate sits in the upper 32 bits of the packed value
        f = (int) ((((PackedPoint) obj).packedValue) >> 32);
        settingsViewModel.thumbWidthState.setFloatValue(f);
        return unit;
      case 1:
        f = ((Number) obj).floatValue();
        // The value is clamped into range first, so 12 in a 0 to 10 range becomes 10.
        float lowerWidthBoundary = MathUtils.coerceIn(f, ((ValueRange) settingsViewModel.range).start, ((ValueRange) settingsViewModel.range).end);
        boolean result0;
        if (lowerWidthBoundary != settingsViewModel.valueState.getFloatValue())
        {
          if (lowerWidthBoundary != settingsViewModel.valueState.getFloatValue()) {
            // A registered onValueChange listener takes the value; without one the model snaps to
            // it itself.
            Function1 currentOnValueChange = settingsViewModel.onValueChange;
            if (currentOnValueChange != null) {
              currentOnValueChange.invoke(lowerWidthBoundary);
            } else {
              settingsViewModel.snapTo(lowerWidthBoundary);
            }
          }
          Function0 currentCallback = settingsViewModel.scope;
          if (currentCallback != null) {
            currentCallback.invoke();
          }
          // After applying, the scope callback runs if set; true reports a change, while an
          // unchanged clamped value returns false and fires nothing.
          result0 = true;
        } else result0 = false;
        return result0;
      default:
        long value = ((LongValue) obj).value;
        // Ends the drag with a zero delta, then invokes updateAction.
        settingsViewModel.onDrag(0.0f);
        settingsViewModel.updateAction.invoke();
    }
    return unit;
  }
}
