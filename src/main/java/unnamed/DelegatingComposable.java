/*
 * Packs the arguments for one of two composable calls into a single Function2, chosen by mode.
 * Mode 0 forwards a RadioStation row to RadioScreenKt.ItemRow, and mode 1 forwards comment-screen
 * state to CommentsUi.CommentsRoute. Each constructor fixes the mode and fills the shared generic
 * fields, and invoke casts them back to the types that mode expects. invoke receives the Composer
 * and the changed value, and returns Unit.INSTANCE in both modes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.dj.android.data.radio.RadioStation;
import kotlin.Unit;

public final class DelegatingComposable implements Function2 
{
  public final int mode;
  public final Object primary;
  public final Object secondary;
  public final Function0 callback;
  public final Object tertiary;
  public final boolean flagA;
  public final boolean flagB;
  public final int intA;
  public final int intB;

  public DelegatingComposable(
      RadioStation item,
      ItemStatus status,
      Function0 dismiss,
      Function0 callback,
      boolean flagA,
      boolean flagB,
      int intA,
      int intB) 
  {
    // Mode 0 stores dismiss in callback and the second Function0 in tertiary, and case 0 of invoke
    // unpacks them in that order.
    this.mode = 0;
    this.primary = item;
    this.secondary = status;
    this.callback = dismiss;
    this.tertiary = callback;
    this.flagA = flagA;
    this.flagB = flagB;
    this.intA = intA;
    this.intB = intB;
  }

  @Override
  public final Object invoke(Object composer, Object changed) 
  {
    switch (this.mode) 
    {
      case 0:
        RadioStation item = (RadioStation) this.primary;
        ItemStatus status = (ItemStatus) this.secondary;
        Function0 dismiss = this.callback;
        Function0 callback = (Function0) this.tertiary;
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        RadioScreenKt.ItemRow(
            item,
            status,
            dismiss,
            callback,
            this.flagA,
            this.flagB,
            composerImpl,
            IntUtils.changedFlags(this.intA | 0x1),
            this.intB
        );
        return Unit.INSTANCE;
      default: // 1
        String text = (String) this.primary;
        Function1 onTextChange = (Function1) this.secondary;
        TrackCommentsViewModel viewModel = (TrackCommentsViewModel) this.tertiary;
        Composer argComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // In this mode intA and intB are plain CommentsRoute arguments, and the flags are the
        // constant 1.
        CommentsUi.CommentsRoute(
            text,
            this.intA,
            this.intB,
            this.flagA,
            this.flagB,
            this.callback,
            onTextChange,
            viewModel,
            argComposer,
            IntUtils.changedFlags(1)
        );
        return Unit.INSTANCE;
    }
  }

  public DelegatingComposable(
      String text,
      int intA,
      int intB,
      boolean flagA,
      boolean flagB,
      Function0 callback,
      Function1 onTextChange,
      TrackCommentsViewModel viewModel,
      int flags) 
  {
    // Mode 1 puts the callback in callback, onTextChange in secondary and the view model in
    // tertiary, which matches the default branch of invoke.
    this.mode = 1;
    this.primary = text;
    this.intA = intA;
    this.intB = intB;
    this.flagA = flagA;
    this.flagB = flagB;
    this.callback = callback;
    this.secondary = onTextChange;
    this.tertiary = viewModel;
  }
}
