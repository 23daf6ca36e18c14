package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's task stack builder under the name the code calls; it hands
 * on to the platform's TaskStackBuilder.
 */
public class z {

  private final TaskStackBuilder stack;

  private z(Context context) {
    stack = TaskStackBuilder.create(context);
  }

  public static z a(Context context) {
    return new z(context);
  }

  /** Adds the parents that the manifest declares for that activity. */
  public z a(Class<?> activity) {
    stack.addParentStack(activity);
    return this;
  }

  public z a(Intent intent) {
    stack.addNextIntent(intent);
    return this;
  }

  /** An empty stack has nothing to open: null, so the notification shows without a tap action. */
  public PendingIntent a(int requestCode, int flags) {
    return stack.getIntentCount() == 0 ? null : stack.getPendingIntent(requestCode, flags);
  }
}
