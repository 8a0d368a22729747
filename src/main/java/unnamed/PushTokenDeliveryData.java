/*
 * Value object holding the last delivered push token and a delivered flag, which toJson writes as
 * a two-key JSONObject. equals compares the token through q62.k and the flag directly, and
 * hashCode combines the same two fields. DESERIALIZER is a shared ProfileInstallerResultHandler
 * built with 15.
 */
package unnamed;

import com.vk.push.core.filedatastore.JsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushTokenDeliveryData implements JsonSerializer {

    public static final ProfileInstallerResultHandler DESERIALIZER = new ProfileInstallerResultHandler(15);
    public final String lastDeliveredPushToken;
    public final boolean pushTokenDelivered;

    public PushTokenDeliveryData(String lastDeliveredPushToken, boolean pushTokenDelivered) {
        // A null token throws here, so hashCode and toJson can read the token without checks.
        lastDeliveredPushToken.getClass();
        this.lastDeliveredPushToken = lastDeliveredPushToken;
        this.pushTokenDelivered = pushTokenDelivered;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PushTokenDeliveryData)) {
            return false;
        } else {
            PushTokenDeliveryData data = (PushTokenDeliveryData) other;
            if (!q62.k(this.lastDeliveredPushToken, data.lastDeliveredPushToken)) {
                return false;
            } else if (this.pushTokenDelivered != data.pushTokenDelivered) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public int hashCode() {
        // The token's hash times 31, plus 1 when delivered and 0 otherwise; a token hashing to 2
        // gives 63 or 62.
        return this.lastDeliveredPushToken.hashCode() * 31 + (this.pushTokenDelivered ? 1 : 0);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // These two key names are the stored format; renaming either changes every object written.
        json = json.put("last_delivered_push_token", this.lastDeliveredPushToken).put("push_token_delivered", this.pushTokenDelivered);
        return json;
    }

    @Override
    public String toString() {
        String token = this.lastDeliveredPushToken;
        boolean delivered = this.pushTokenDelivered;
        return "PushTokenDeliveryData(lastDeliveredPushToken=" + token + ", pushTokenDelivered=" + delivered + ')';
    }
}
