/*
 * Starts one resolved activity to process the selected text. It cuts the selection out of the
 * text, builds a text/plain PROCESS_TEXT intent carrying the read-only flag and the selection, and
 * addresses the activity by package and class name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextIntentLauncher implements FiveArgFunction {
    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object selectionArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) infoArg;
        boolean booleanValue = (Boolean) readOnlyArg;
        // Start and end are unpacked from a single packed value. subSequence throws unless 0 ≤
        // start ≤ end ≤ length.
        String selectedText = ((CharSequence) textArg).subSequence(SelectionUtils.start(((SelectionUtils) selectionArg).packed), SelectionUtils.end(((SelectionUtils) selectionArg).packed)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Setting the class name makes the intent explicit, so it goes straight to that activity
        // rather than through intent resolution.
        context.startActivity(intent.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selectedText));
        return UnitValue.INSTANCE;
    }
}
