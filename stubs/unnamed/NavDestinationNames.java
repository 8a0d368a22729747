package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Stand-ins for the names that ScreenContentLambdas' variants 0 and 1 use. Those variants are navigation destinations
 * (a details screen, and the settings route with two actions on a navigation owner) of a version of the app that
 * navigated by routes; this one shows its sections through MainViewModel, and nothing constructs the two variants.
 * These types only let the copies compile, in the shapes of the calls, and fail loudly if ever run. Variant 2, the
 * registration form, is the one the app uses (RegistrationScreen).
 */

/** Variant 1: the navigation owner of the settings route's actions. */
interface n23 {
}

/** Variant 1: the settings route's two actions on the owner (kinds 0 and 1). */
final class j41 implements Function0 {
    j41(n23 owner, int kind) {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no route navigation in this version of the app");
    }
}

/** Variant 0: the details screen, which exists nowhere in the tree. */
final class DetailsScreenKt {
    private DetailsScreenKt() {
    }

    static void DetailsScreen(Object first, String title, String subtitle, String text, Function1 onFirst,
            Function1 onSecond, Function1 onThird, Object modifier, boolean flag, Composer composer, int changed) {
        throw new IllegalStateException("no details screen in this version of the app");
    }
}
