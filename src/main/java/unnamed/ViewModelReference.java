/*
 * Dispatches a call with no arguments to one method of the receiver, chosen by kind, so one class
 * serves many bound references. FunctionReferenceImpl keeps the receiver, owner, name and
 * signature for reflection and equality. Kotlin's reference equality compares those, but not kind.
 * invoke reads only the receiver and kind and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound no-argument references of the radio screen's view model (R8's merged {@code zr3}), one class for many;
 * {@code kind} picks the member. Kind 11 is RadioScreenKt.RadioScreen's HQ toggle, kinds 12-29 the ones
 * ScreenContentLambda3 (variant 1) hands to the radio screen's body. No file of the tree builds another kind.
 */
public final class ViewModelReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Picks the receiver method in invoke. It is fixed at construction and never changes.
     */
    public final int kind;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver must be an ItemListViewModel. Any other receiver fails here with
        // ClassCastException before kind is checked.
        ItemListViewModel vm = (ItemListViewModel) this.receiver;
        switch (this.kind) {
            // Kinds 11 and 12 share one branch, so both references toggle the same quality
            // setting.
            case 11:
            case 12:
                vm.toggleAudioQuality();
                break;
            case 13:
                vm.closeStationDetail();
                break;
            case 14:
                vm.togglePlayerPlayPause();
                break;
            case 15:
                vm.nextPlayerItem();
                break;
            case 16:
                vm.previousPlayerItem();
                break;
            case 17:
                vm.showFullPlayer();
                break;
            case 18:
                vm.showMiniPlayer();
                break;
            case 19:
                vm.seekForward();
                break;
            case 20:
                vm.seekBackward();
                break;
            // Kinds 21 and 22, like 23 and 24, come as pause and resume pairs. Each method is
            // called alone, and nothing here enforces their order.
            case 21:
                vm.pauseForScrub();
                break;
            case 22:
                vm.resumeAfterScrub();
                break;
            case 23:
                vm.pauseForSwipe();
                break;
            case 24:
                vm.resumeAfterSwipe();
                break;
            case 25:
                vm.toggleCurrentTrackLike();
                break;
            case 26:
                vm.submitSearch();
                break;
            case 27:
                vm.toggleFiltersExpanded();
                break;
            case 28:
                vm.refresh();
                break;
            case 29:
                vm.retry();
                break;
            // Any kind outside 11 to 29 throws rather than doing nothing, so a wrong kind shows up
            // at its first call.
            default:
                throw new UnsupportedOperationException("ViewModelReference kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
