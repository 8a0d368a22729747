/*
 * One class backs several small interfaces, and variant decides what some of them return. fromJson
 * builds a PushTokenState for variant 15 and a NotificationIdState otherwise, and toString gives
 * fixed labels for variants 9 and 10. Other members ignore variant: install results and
 * diagnostics are logged under the ProfileInstaller tag, offsets map to themselves, name is
 * RELEASE, and onComplete does nothing. The no-argument constructor sets variant 14 and the
 * ConfigHolder constructor sets 18.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

import com.vk.push.core.filedatastore.JsonDeserializer;
import com.vk.push.core.remote.config.omicron.OmicronEnvironment;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileInstallerResultHandler implements 
  InstallResultListener,
  OmicronEnvironment, 
  BeginMarker, 
  OffsetMapper, 
  CompletionListener, 
  JsonDeserializer, 
  StartStrategy 
{
  public final int variant;

  public ProfileInstallerResultHandler() 
  {
    this.variant = 14;
    List emptyList = Collections.EMPTY_LIST;
  }

  /**
   * Builds a new Path holding one straight segment from (startX, startY) to (endX, endY).
   */
  public static Path createLinePath(float startX, float startY, float endX, float endY) 
  {
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    return path;
  }

  @Override
  public void logDiagnostic() 
  {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public void onInstallResult(int resultCode, Object error) 
  {
    String message;
    // Code 9, and any code outside 1–11, maps to an empty message.
    switch (resultCode) 
    {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        message = "";
        break;
    }
    String tag = "ProfileInstaller";
    // failures carry the throwable, everything else is logged as debug
    if (resultCode != 6 && resultCode != 7 && resultCode != 8) 
    {
      Log.d(tag, message);
    } 
    else 
    {
      // For codes 6, 7 and 8, error is cast to Throwable, so callers must pass a Throwable or null
      // there; for other codes it is ignored.
      Log.e(tag, message, (Throwable) error);
    }
  }

  @Override
  public Object fromJson(JSONObject jsonObject) throws JSONException 
  {
    switch (this.variant) 
    {
      case 15:
        // getString throws JSONException when the token key is missing, while optBoolean defaults
        // to false.
        String lastDeliveredToken = jsonObject
            .getString("last_delivered_push_token");
        boolean pushTokenDelivered = jsonObject
            .optBoolean("push_token_delivered");
        return new PushTokenState(lastDeliveredToken, pushTokenDelivered);
      default:
        // optInt gives 0 when notification_id_key is absent or not numeric.
        int notificationId = jsonObject
            .optInt("notification_id_key");
        return new NotificationIdState(notificationId);
    }
  }

  /**
   * mapForward and mapBackward are both identity, so offsets pass through unchanged in either
   * direction.
   */
  @Override
  public int mapForward(int value) 
  {
    return value;
  }

  @Override
  public String name() 
  {
    return "RELEASE";
  }

  @Override
  public void onComplete(Throwable throwable) 
  {
  }

  @Override
  public int mapBackward(int value) 
  {
    return value;
  }

  @Override
  public String toString() 
  {
    switch (this.variant) 
    {
      case 9:
        return "SharingStarted.Eagerly";
      case 10:
        return "ReusedSlotId";
      default:
        // Any other variant falls back to Object.toString.
        return super.toString();
    }
  }

  public ProfileInstallerResultHandler(ConfigHolder variant) 
  {
    this.variant = 18;
  }

  public ProfileInstallerResultHandler(int variant) 
  {
    this.variant = variant;
  }
}
