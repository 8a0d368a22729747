package unnamed;

import androidx.compose.runtime.Composer;

/*
 * The two restart lambdas of the twins whose composables sit in files still on left-out.txt: ScreenContentLambda kind
 * 5 restarts ComposeUtils.bindActionEffect(content, bindingAction) and LambdaDispatcher kind 4 restarts
 * ComposableScreens.deviceInfoSection(deviceInfo). Only those files construct the two kinds, so neither runs while the
 * files are out; when a file comes in, point its kind's call at it (one line) and drop the method here.
 */
final class LeftOutHosts {
    private LeftOutHosts() {}

    /** ComposeUtils.bindActionEffect (ComposeUtils.java, left out). */
    static void bindActionEffect(Object content, Object bindingAction, Composer composer, int changed) {
        throw new IllegalStateException("ComposeUtils.bindActionEffect is not in the build");
    }

    /** ComposableScreens.deviceInfoSection (ComposableScreens.java, left out). */
    static void deviceInfoSection(DeviceInfo deviceInfo, Composer composer, int changed) {
        throw new IllegalStateException("ComposableScreens.deviceInfoSection is not in the build");
    }
}
