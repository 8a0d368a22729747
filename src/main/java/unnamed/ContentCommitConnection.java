/*
 * Intercepts content committed by an input method and routes it to a ContentReceiver as a ClipData
 * payload. When the receiver leaves content unconsumed, or read permission cannot be obtained, the
 * call falls through to the wrapped InputConnection. The receiver comes from callback.receiver.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final DeviceIdProviderAdapter callback;

    public ContentCommitConnection(InputConnection connection, DeviceIdProviderAdapter callback) {
        // Passing false makes the wrapper immutable, so its target cannot later be replaced
        // through setTarget.
        super(connection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        TaggedValue wrapped;
        if (inputContentInfo == null) {
            wrapped = null;
        } else {
            wrapped = new TaggedValue(15, new TaggedValue(14, inputContentInfo));
        }
        ContentReceiver contentReceiver = (ContentReceiver) this.callback.receiver;
        Bundle bundle2;
        // Bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Permission is requested first, then
        // the info is stored in a new Bundle copy, so the caller's extras stay unmodified.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((TaggedValue) wrapped.value).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfo3 = (InputContentInfo) ((TaggedValue) wrapped.value).value;
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo3);
        } else {
            bundle2 = bundle;
        }
        InputContentInfo inputContentInfo4 = (InputContentInfo) ((TaggedValue) wrapped.value).value;
        // The content URI becomes the single ClipData item, labelled with the info's description.
        // The link URI and extras travel on the builder.
        ClipData clipData = new ClipData(inputContentInfo4.getDescription(), new ClipData.Item(inputContentInfo4.getContentUri()));
        ContentInfoBuilder builder = new ContentInfoBuilder(clipData, 2);
        Uri linkUri = inputContentInfo4.getLinkUri();
        ((ContentInfoBuilderImpl) builder.impl).setLinkUri(linkUri);
        ((ContentInfoBuilderImpl) builder.impl).setExtras(bundle2);
        // A null result means the receiver consumed all of the content, so the commit is reported
        // as handled. Otherwise the original arguments go to the wrapped connection.
        if (ContentReceiveSupport.performReceiveContent(contentReceiver, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
