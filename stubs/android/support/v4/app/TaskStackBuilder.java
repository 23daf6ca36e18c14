package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's task stack builder; it hands on to the platform's
 * TaskStackBuilder.
 */
public class TaskStackBuilder {

  private final android.app.TaskStackBuilder stack;

  private TaskStackBuilder(Context context) {
    stack = android.app.TaskStackBuilder.create(context);
  }

  public static TaskStackBuilder create(Context context) {
    return new TaskStackBuilder(context);
  }

  /** Adds the parents that the manifest declares for that activity. */
  public TaskStackBuilder addParentStack(Class<?> activity) {
    stack.addParentStack(activity);
    return this;
  }

  public TaskStackBuilder addNextIntent(Intent intent) {
    stack.addNextIntent(intent);
    return this;
  }

  /** An empty stack has nothing to open: null, so the notification shows without a tap action. */
  public PendingIntent getPendingIntent(int requestCode, int flags) {
    return stack.getIntentCount() == 0 ? null : stack.getPendingIntent(requestCode, flags);
  }
}
