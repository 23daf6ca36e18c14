/*
 * Unlike the support library, which also runs on platforms without notification channels, this
 * stub builds through the platform's channel-aware Notification.Builder constructor, so it needs a
 * platform that has channels.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the support library's notification helper; its Builder hands each call on to the
 * platform's Notification.Builder.
 */
public class NotificationCompat {

  public static class Builder {

    private final Notification.Builder builder;

    public Builder(Context context, String channelId) {
      builder = new Notification.Builder(context, channelId);
    }

    public Builder setSmallIcon(int icon) {
      builder.setSmallIcon(icon);
      return this;
    }

    public Builder setColor(int argb) {
      builder.setColor(argb);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    public Builder setSound(Uri sound) {
      builder.setSound(sound);
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      builder.setAutoCancel(autoCancel);
      return this;
    }

    public Builder setPriority(int priority) {
      builder.setPriority(priority);
      return this;
    }

    public Builder setVibrate(long[] vibrate) {
      builder.setVibrate(vibrate);
      return this;
    }

    public Builder setLights(int argb, int onMs, int offMs) {
      builder.setLights(argb, onMs, offMs);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      builder.setContentIntent(intent);
      return this;
    }

    public Builder setLargeIcon(Bitmap largeIcon) {
      builder.setLargeIcon(largeIcon);
      return this;
    }

    public Builder setChannelId(String channelId) {
      builder.setChannelId(channelId);
      return this;
    }

    public Notification build() {
      return builder.build();
    }
  }
}
