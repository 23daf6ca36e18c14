package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the support library's notification helper under the name the code calls; its
 * builder c_2 hands each call on to the platform's Notification.Builder.
 */
public class s {

  public static class c_2 {

    private final Notification.Builder builder;

    public c_2(Context context, String channelId) {
      builder = new Notification.Builder(context, channelId);
    }

    public c_2 a(int icon) {
      builder.setSmallIcon(icon);
      return this;
    }

    public c_2 c(int argb) {
      builder.setColor(argb);
      return this;
    }

    public c_2 a(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    public c_2 b(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    public c_2 a(Uri sound) {
      builder.setSound(sound);
      return this;
    }

    public c_2 a(boolean autoCancel) {
      builder.setAutoCancel(autoCancel);
      return this;
    }

    public c_2 b(int priority) {
      builder.setPriority(priority);
      return this;
    }

    public c_2 a(long[] vibrate) {
      builder.setVibrate(vibrate);
      return this;
    }

    public c_2 a(int argb, int onMs, int offMs) {
      builder.setLights(argb, onMs, offMs);
      return this;
    }

    public c_2 a(PendingIntent intent) {
      builder.setContentIntent(intent);
      return this;
    }

    public c_2 a(Bitmap largeIcon) {
      builder.setLargeIcon(largeIcon);
      return this;
    }

    public c_2 a(String channelId) {
      builder.setChannelId(channelId);
      return this;
    }

    public Notification b() {
      return builder.build();
    }
  }
}
