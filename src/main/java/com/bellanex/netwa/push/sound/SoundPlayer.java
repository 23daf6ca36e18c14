package com.bellanex.netwa.push.sound;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Keeps one notification channel for each key (a profile id, or "subscription"), whose id is the
 * key and whose sound is the one chosen for that key.
 */
public class SoundPlayer {

  private final Context context;
  private final NotificationManager notificationManager;

  SoundPlayer(Context context) {
    this.context = context;
    notificationManager = context.getSystemService(NotificationManager.class);
  }

  /** The id of the channel made for that key, or null when there is none yet. */
  public String getChannelId(String key) {
    return notificationManager.getNotificationChannel(key) == null ? null : key;
  }

  /** Makes the key's channel, named after the key when no name is given, and returns its id. */
  public String createChannel(String key, String name) {
    NotificationChannel channel = new NotificationChannel(key, name != null ? name : key,
        NotificationManager.IMPORTANCE_HIGH);
    String soundUri = new SoundResolver().getSoundUri(context, key);
    // "UNKNOWN" keeps the channel's default sound.
    if (!soundUri.equals("UNKNOWN")) {
      channel.setSound(Uri.parse(soundUri), new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
    }
    notificationManager.createNotificationChannel(channel);
    return key;
  }
}
