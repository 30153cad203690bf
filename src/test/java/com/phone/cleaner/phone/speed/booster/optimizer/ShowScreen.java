package com.phone.cleaner.phone.speed.booster.optimizer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Starts the launcher activity as the system would, prints the visible views and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
  @Test
  public void show() throws Exception {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // The system grants the manifest's normal permissions at install.
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.FOREGROUND_SERVICE, android.Manifest.permission.INTERNET,
        android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.RECEIVE_BOOT_COMPLETED);
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
    Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
    long seconds = Long.getLong("show.seconds", 20);
    Intent next = pump(activity, seconds);
    while (next != null) {
      System.out.println("=== started " + next.getComponent());
      activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
          next).setup().get();
      next = pump(activity, seconds);
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("=== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    print(root, 1);
    if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("=== screenshot: target/screen.png");
    }
  }

  /** Runs the main looper in real time (the app also waits on timers of other threads) until it starts an activity. */
  private static Intent pump(Activity activity, long seconds) throws InterruptedException {
    for (long i = 0; i < seconds * 10; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return next;
      }
    }
    return null;
  }

  private static void print(View view, int depth) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    int[] at = new int[2];
    view.getLocationInWindow(at);
    System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + id + text
        + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]");
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), depth + 1);
      }
    }
  }

  private static String name(View view) {
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return String.valueOf(view.getId());
    }
  }
}
