/*
 * Feeds data maps straight into the push service under Robolectric. It then checks the posted
 * notifications, their channels and the intents their taps would fire. The type field picks the
 * case: 1 for a profile, 2 or 3 for subscription messages, any other number for a general message,
 * and none at all for the failing case.
 */
package com.bellanex.netwa.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.bellanex.netwa.R;
import com.bellanex.netwa.ui.options.SubscriptionActivity_;
import com.bellanex.netwa.ui.statistics.ClockActivity_;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FBMessagingServiceTest {

  /**
   * JUnit makes a new test instance per method, so each test starts with a fresh service and
   * notification manager.
   */
  private final FBMessagingService service = Robolectric.setupService(FBMessagingService.class);
  private final NotificationManager manager = service.getSystemService(NotificationManager.class);

  /** Returns all notifications posted so far. */
  private List<Notification> receive(String... keysAndValues) {
    Map<String, String> data = new HashMap<>();
    // Arguments come as key, value pairs. An odd count throws ArrayIndexOutOfBoundsException on
    // the last key.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      data.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    service.onMessageReceived(new RemoteMessage(data));
    // The shadow keeps every posted notification, so later calls return earlier ones too.
    return shadowOf(manager).getAllNotifications();
  }

  private static Intent tap(Notification n) {
    return shadowOf(n.contentIntent).getSavedIntent();
  }

  @Test
  public void profileMessageHasThumbnailProfileSoundAndOpensProfile() {
    Uri sound = Uri.parse("content://media/sounds/7");
    // commit writes synchronously, so the profile's sound is stored under the pid "07" before the
    // message arrives.
    service.getSharedPreferences("PROFILE_SOUNDS", Context.MODE_PRIVATE).edit().putString("07", sound.toString()).commit();
    String icon = new File("src/main/res/drawable/ic_statusbar_icon.png").toURI().toString();

    Notification n = receive("type", "1", "body", "Anna is online", "icon", icon, "pid", "07").get(0);

    assertEquals("Anna is online", n.extras.get(Notification.EXTRA_TITLE));
    assertNotNull(n.getLargeIcon());
    assertEquals(sound, n.sound);
    // The channel id is the pid exactly as sent, leading zero kept.
    assertEquals("07", n.getChannelId());
    assertEquals(sound, manager.getNotificationChannel("07").getSound());
    Intent tap = tap(n);
    assertEquals(ClockActivity_.class.getName(), tap.getComponent().getClassName());
    // pid "07" is read as the number 7, so profileNumber is 7 and profileId is its text "7", not
    // "07".
    assertEquals("7", tap.getStringExtra("profileId"));
    assertEquals(7, tap.getIntExtra("profileNumber", 0));
    assertTrue(tap.getBooleanExtra("fromNotification", false));
    // A second profile's notification must leave the first one's tap intent untouched: profileId
    // stays "7" after pid 8 arrives.
    receive("type", "1", "body", "Carl", "icon", icon, "pid", "8");
    assertEquals("7", tap(n).getStringExtra("profileId"));
  }

  @Test
  public void profileMessageWithFailedThumbnailAndNonNumericPidStillShows() {
    // Points at a file that does not exist, so the thumbnail load fails.
    String missing = new File("target/no-such-image.png").toURI().toString();

    Notification n = receive("type", "1", "body", "Ben", "icon", missing, "pid", "ben").get(0);

    assertEquals("Ben", n.extras.get(Notification.EXTRA_TITLE));
    // The failed load leaves no large icon, and pid "ben" is not a number, so no tap intent is
    // set. With no sound stored for "ben", the default notification sound is used.
    assertNull(n.getLargeIcon());
    assertNull(n.contentIntent);
    assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
  }

  @Test
  public void subscriptionMessagesOpenSubscriptionEachUnderNewId() {
    receive("type", "2", "title", "Offer", "body", "50% off");
    List<Notification> all = receive("type", "3", "title", "Renew", "body", "Ends today");

    // Both stay posted, so the second notification did not replace the first.
    assertEquals(2, all.size());
    for (Notification n : all) {
      assertEquals("subscription", n.getChannelId());
      assertEquals(SubscriptionActivity_.class.getName(), tap(n).getComponent().getClassName());
    }
    // For types 2 and 3 the channel takes its name from the subscription string.
    assertEquals(service.getString(R.string.subscription),
        manager.getNotificationChannel("subscription").getName());
  }

  @Test
  public void otherTypeOpensLaunchActivity() {
    Notification n = receive("type", "9", "title", "News", "body", "New version").get(0);

    assertEquals("News", n.extras.get(Notification.EXTRA_TITLE));
    assertEquals("New version", n.extras.get(Notification.EXTRA_TEXT));
    assertEquals("subscription", n.getChannelId());
    // Any other type uses the same channel id, but names it after the app.
    assertEquals(service.getString(R.string.app_name),
        manager.getNotificationChannel("subscription").getName());
    assertEquals(ClockActivity_.class.getName(), tap(n).getComponent().getClassName());
  }

  @Test
  public void missingTypeShowsNothing() {
    // The type parse fails with no type present, and the exception escapes before anything is
    // posted.
    assertThrows(NumberFormatException.class, () -> receive("title", "x", "body", "y"));
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }
}
