/*
 * Turns incoming Firebase data messages into system notifications and hands refreshed push tokens
 * to PushTokenRegistrarImpl. onMessageReceived copies the message's data keys into fields, then
 * dispatchByType reads those fields and picks one of three builders: a profile notification with
 * an optional thumbnail, a subscription notification, or one that opens the app. The fields hold
 * one message at a time, so they must be set before dispatchByType runs.
 */
package com.bellanex.netwa.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bellanex.netwa.R;
import com.bellanex.netwa.push.sound.SoundPlayer;
import com.bellanex.netwa.push.sound.SoundPlayerFactory;
import com.bellanex.netwa.push.sound.SoundResolver;
import com.bellanex.netwa.ui.options.SubscriptionActivity_;
import com.bellanex.netwa.ui.statistics.ClockActivity_;

import java.util.concurrent.ExecutionException;

public class FBMessagingService
    extends FirebaseMessagingService {

  /**
   * Shared by every instance in the process and increased after each notify, so each notification
   * gets a new id and none replaces an earlier one; it starts again at 0 when the process
   * restarts.
   */
  private static int notificationId = 0;
  SoundPlayer soundPlayer;
  private int thumbnailSize;
  private SoundResolver soundResolver;

  private String title;
  private String body;
  private String iconUrl;
  private String profileId;
  private int messageType;

  private void dispatchByType() {
    if (messageType == 1) {
      // Profile message with a thumbnail
      Bitmap image = null;

      try {
        // get() blocks until Glide has decoded a square bitmap of thumbnailSize pixels;
        // onMessageReceived runs off the main thread, so waiting here is allowed.
        image = Glide.with(getApplicationContext()).asBitmap().load(iconUrl)
            .apply(RequestOptions.a()).submit(thumbnailSize, thumbnailSize).get();
      } catch (InterruptedException e) {
        // shown without a thumbnail
      } catch (ExecutionException e) {
        // shown without a thumbnail
      }

      showNotification(image, profileId);
    } else {
      if (messageType == 2 || messageType == 3) {
        // Opens the subscription screen
        showSubscriptionNotification();
      } else {
        // Any other message type opens the app
        showLaunchNotification();
      }
    }
  }

  private void showNotification(Bitmap bitmap, String profileId) {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager == null) {
      return;
    }
    Uri notificationSound = null;
    String soundUri = soundResolver.getSoundUri(getApplicationContext(), profileId);
    // The resolver returns "UNKNOWN" when it has no sound for the profile, which falls back to the
    // system default notification sound; any other value is parsed as a URI string.
    if (soundUri.equals("UNKNOWN")) {
      notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    } else {
      notificationSound = Uri.parse(soundUri);
    }
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addParentStack(ClockActivity_.class);

    try {
      // A numeric pid opens the clock screen for that profile; parsing then formatting normalises
      // it, so "007" is sent as profileId "7" and profileNumber 7.
      int id = Integer.parseInt(profileId);
      stackBuilder
          .addNextIntent(ClockActivity_.intent(getApplicationContext()).profileId(Integer.toString(id)).profileNumber(id)
              .fromNotification(true).get());
    } catch (NumberFormatException e) {
      // no profile screen for a non-numeric profile id
    }

    // Using the current notificationId as request code keeps each profile notification's
    // PendingIntent separate, so FLAG_UPDATE_CURRENT cannot overwrite the extras of an earlier
    // one.
    PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
    String channelIdOreo = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From Android O the channel, not setSound, decides the sound, so each profile has its own
      // channel, looked up first and created only when none exists yet.
      channelIdOreo = soundPlayer.getChannelId(profileId);
      if (channelIdOreo == null) {
        channelIdOreo = soundPlayer.createChannel(profileId, null);
      }
    }
    // Below Android O the channel id stays empty and is not used. The message body serves as the
    // title here. The vibrate pattern waits 0 ms, vibrates 250 ms, pauses 250 ms and vibrates 250
    // ms again, and the LED blinks one second on and one second off.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelIdOreo != null ? channelIdOreo : "")
        .setSmallIcon(R.drawable.ic_statusbar_icon)
        .setColor(getResources().getColor(R.color.netwa))
        .setContentTitle(body)
        .setSound(notificationSound)
        .setAutoCancel(true)
        .setPriority(Notification.PRIORITY_MAX)
        .setVibrate(new long[]{0, 250, 250, 250})
        .setLights(ContextCompat.getColor(this, R.color.notification_led), 1000, 1000)
        .setContentIntent(pendingIntent);

    if (bitmap != null) {
      builder.setLargeIcon(bitmap);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String channelId = channelIdOreo == null ? "" : channelIdOreo;
      builder.setChannelId(channelId);
    }

    notificationManager.notify(notificationId, builder.build());
    notificationId++;
  }

  private void showSubscriptionNotification() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager == null) {
      return;
    }
    Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    stackBuilder.addParentStack(SubscriptionActivity_.class);

    try {
      stackBuilder
          .addNextIntent(SubscriptionActivity_.intent(getApplicationContext()).get());
    } catch (NumberFormatException e) {

    }

    // Request code 0 is shared by every subscription notification, so a newer one refreshes the
    // earlier PendingIntent instead of adding another.
    PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "subscription")
        .setSmallIcon(R.drawable.ic_statusbar_icon)
        .setColor(getResources().getColor(R.color.netwa))
        .setContentTitle(title)
        .setContentText(body)
        .setSound(notificationSound)
        .setAutoCancel(true)
        .setPriority(Notification.PRIORITY_MAX)
        .setVibrate(new long[]{0, 250, 250, 250})
        .setLights(ContextCompat.getColor(this, R.color.notification_led), 1000, 1000)
        .setContentIntent(pendingIntent);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // All subscription notifications share the "subscription" channel, named with
      // R.string.subscription when it is first created.
      String channelId = soundPlayer.getChannelId("subscription");
      if (channelId == null) {
        channelId = soundPlayer.createChannel("subscription", getString(R.string.subscription));
      }
      builder.setChannelId(channelId);
    }

    notificationManager.notify(notificationId, builder.build());
    notificationId++;
  }

  private void showLaunchNotification() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager == null) {
      return;
    }
    Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

    try {
      // The package's own launcher intent; if there is none, nothing is added to the stack.
      Intent launchIntent = getPackageManager()
          .getLaunchIntentForPackage(getPackageName());
      if (launchIntent != null) {
        stackBuilder
            .addNextIntent(launchIntent);
      }
    } catch (NumberFormatException e) {

    }

    PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "subscription")
        .setSmallIcon(R.drawable.ic_statusbar_icon)
        .setColor(getResources().getColor(R.color.netwa))
        .setContentTitle(title)
        .setContentText(body)
        .setSound(notificationSound)
        .setAutoCancel(true)
        .setPriority(Notification.PRIORITY_MAX)
        .setVibrate(new long[]{0, 250, 250, 250})
        .setLights(ContextCompat.getColor(this, R.color.notification_led), 1000, 1000)
        .setContentIntent(pendingIntent);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Uses the same "subscription" channel key as showSubscriptionNotification; because
      // createChannel runs only when getChannelId returns null, the app_name label applies only if
      // this path creates the channel first.
      String channelId = soundPlayer.getChannelId("subscription");
      if (channelId == null) {
        channelId = soundPlayer.createChannel("subscription", getString(R.string.app_name));
      }
      builder.setChannelId(channelId);
    }

    notificationManager.notify(notificationId, builder.build());
    notificationId++;
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // The sound player is fetched once per service instance and reused for later messages, while a
    // new resolver is made for every message.
    if (soundPlayer == null) {
      soundPlayer = SoundPlayerFactory.getInstance(this);
    }
    soundResolver = new SoundResolver();
    title = remoteMessage.getData().get("title");
    body = remoteMessage.getData().get("body");
    iconUrl = remoteMessage.getData().get("icon");
    profileId = remoteMessage.getData().get("pid");
    // "type" must be present and a decimal integer, otherwise parseInt throws
    // NumberFormatException and no notification is shown; a missing "title", "body", "icon" or
    // "pid" only leaves that field null.
    messageType = Integer.parseInt(remoteMessage.getData().get("type"));
    thumbnailSize = getResources().getDimensionPixelSize(R.dimen.profile_notification_thumbnail);
    dispatchByType();
  }

  @Override
  public void onNewToken(String token) {
    // Each new token is saved locally together with the refresh time and then uploaded through the
    // shared request queue, whose callback does nothing on success or error.
    PushTokenRegistrarImpl.create(getApplicationContext()).registerToken(token);
  }
}
