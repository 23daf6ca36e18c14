/*
 * One Robolectric test method works as a command-line driver. When the token property is set, it
 * takes the token path and ends there; otherwise the push.* properties become one message. Results
 * are printed, not asserted.
 */
package com.bellanex.netwa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellanex.netwa.push.FBMessagingService;
import com.bellanex.netwa.push.PushTokenStorage;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.NetwaBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): does Firebase Cloud Messaging's part under Robolectric. It starts
 * FBMessagingService, hands it the data message given as -Dpush.KEY=VALUE or the new token given
 * as -Dtoken=VALUE, and prints what the app did. For a token it runs the backend stand-in itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

  @Test
  public void run() throws Exception {
    FBMessagingService service = Robolectric.setupService(FBMessagingService.class);
    String token = System.getProperty("token");
    if (token != null) {
      NetwaBackend backend =
          new NetwaBackend(Uri.parse(service.getString(R.string.api_base_url)).getPort());
      service.onNewToken(token);
      // Reads the stored token straight from the preferences file and key the push service uses,
      // beside PushTokenStorage's refresh time.
      System.out.println("stored token: " + service
          .getSharedPreferences("FIREBASE_PUSH_TOKEN_STORAGE", Context.MODE_PRIVATE).getString("PUSH_TOKEN", null)
          + ", refreshed at " + PushTokenStorage.getLastRefreshTime(service));
      // Waits up to ten seconds for the upload, and prints null if none arrived in time.
      System.out.println("backend received: " + backend.pushTokens.poll(10, TimeUnit.SECONDS));
      backend.stop();
      return;
    }
    Map<String, String> data = new HashMap<>();
    // Each property push.KEY becomes data entry KEY, so -Dpush.type=2 gives type=2. Other
    // properties are ignored.
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith("push.")) {
        data.put(name.substring("push.".length()), System.getProperty(name));
      }
    }
    service.onMessageReceived(new RemoteMessage(data));
    // Prints every notification the shadowed manager holds, so a message can yield zero, one or
    // several blocks.
    for (Notification n : shadowOf(service.getSystemService(NotificationManager.class))
        .getAllNotifications()) {
      System.out.println("notification: title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
          + " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT)
          + " channel=" + n.getChannelId()
          + " largeIcon=" + (n.getLargeIcon() != null));
      // A notification without a tap action prints "nothing" instead of a target class and extras.
      Intent tap = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
      System.out.println("tap opens: "
          + (tap == null ? "nothing" : tap.getComponent().getClassName() + " " + tap.getExtras()));
    }
  }
}
