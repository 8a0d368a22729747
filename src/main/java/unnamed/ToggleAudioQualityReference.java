/*
 * Wraps toggleAudioQuality of a bound view model as a no-argument function a click handler can
 * call; the base class keeps the receiver, owner, name and signature that identify the reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8's bound function reference of the radio screen's view model (shaped as ViewModelReference):
 * {@code new ToggleAudioQualityReference(0, viewModel, ItemListViewModel.class, name, signature, 0, kind)}; 11 = toggleAudioQuality.
 */
final class ToggleAudioQualityReference extends FunctionReferenceImpl implements Function0 {
    private final int kind;

    ToggleAudioQualityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ItemListViewModel) this.receiver).toggleAudioQuality();
        return Unit.INSTANCE;
    }
}
