/*
 * Receives Firebase push callbacks and forwards each one to a PushHandler taken from the Hilt
 * application graph. Deleted-message notices go to the handler's listener. Incoming data is
 * normalized into a string map and handed over as a copy. A non-blank new token starts a token
 * sync task on the handler's scope.
 */
package ru.dj.android.data.push;

import android.content.Context;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.EntryPointAccessors;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.CoroutineBuildersKt;
import unnamed.PushEntryPoint;
import unnamed.PushHandler;
import unnamed.PushTokenSyncTask;
import com.google.firebase.messaging.RemoteMessage;
import unnamed.StringMap;
import unnamed.StringUtilsKt;

public final class DjFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
        this.getPushHandler().deletedMessagesListener.onEvent(null);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        PushHandler pushHandler = this.getPushHandler();
        Map<String, String> payload = message.getData();
        // When getData returns null, the payload is rebuilt from the message's intent extras, and
        // values that are not strings are dropped.
        if (payload == null) {
            BaseBundle bundle = message.toIntent().getExtras();
            StringMap data = new StringMap(0);
            // Keep only string payload entries, skipping the reserved service keys
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            payload = data;
        }
        // A fresh HashMap copy is passed, so the handler receives its own mutable map whichever
        // source filled the payload.
        pushHandler.handleMessage(new HashMap<>(payload));
    }

    @Override
    public void onNewToken(String token) {
        PushHandler pushHandler = this.getPushHandler();
        // A blank token is ignored and no sync task is launched.
        if (StringUtilsKt.isBlank(token)) {
            return;
        }
        CoroutineBuildersKt.launchDefault(pushHandler.scope, null, new PushTokenSyncTask(pushHandler, null, 1), 3);
    }

    /**
     * The handler is looked up through PushEntryPoint on every call instead of being stored in a
     * field; each callback calls this method first.
     */
    public PushHandler getPushHandler() {
        Context applicationContext = this.getApplicationContext();
        return (PushHandler) ((AppComponent) (PushEntryPoint) EntryPointAccessors.fromApplication(applicationContext, PushEntryPoint.class)).pushHandlerProvider.get();
    }
}
