package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * The producers an activity's viewModels() hands to ViewModelLazy, chosen by kind: 4 the default factory, 5 the
 * view-model store, 6 the default creation extras (MainActivity's view model).
 */
public final class ActivityViewModelLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            case 5:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
