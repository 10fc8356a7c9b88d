/*
 * Shows tagged debug messages in a floating system-overlay window, with each tag switched on or
 * off by a boolean shared preference. log() checks that preference, writes the message to BLog,
 * then posts two tasks to a UI-thread handler: a LogRunnable that creates and attaches the overlay
 * view on first use and appends the line, and a shared hide runnable that hides the view 3000 ms
 * later. The controller is built once from an injector inside singleton scope.
 */
package com.facebook.debug.debugoverlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.Handler_ForUiThreadMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maintains a debug overlay over the app.
 */
@ThreadSafe
@Singleton
public class DebugOverlayController {
  private static final Class<?> TAG = DebugOverlayController.class;

  /**
   * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance
   * published by another thread.
   */
  private static volatile DebugOverlayController sInstance;

  private final WindowManager windowManager;
  private final Context context;
  private final Handler handler;
  private final FbSharedPreferences prefs;
  /**
   * Null until the first LogRunnable runs showLogView; the posted runnables read and write it on
   * the handler's thread.
   */
  @Nullable
  DebugOverlayLogView logView;

  @Inject
  DebugOverlayController(
      WindowManager windowManager,
      Context context,
      @ForUiThread Handler handler,
      FbSharedPreferences prefs) {
    this.windowManager = windowManager;
    this.context = context;
    this.handler = handler;
    this.prefs = prefs;
  }

  public static DebugOverlayController getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DebugOverlayController.class) {
        // With a null injector and no instance yet, this returns null; a later call with an
        // injector can still create it.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Scope state is saved here and restored in the outer finally, so the caller's scope is
          // unchanged even if construction throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }

    return sInstance;
  }

  private static DebugOverlayController createInstance(InjectorLike injector) {
    return new DebugOverlayController(
        WindowManagerMethodAutoProvider.getWindowManager(injector),
        injector.getInstance(Context.class),
        Handler_ForUiThreadMethodAutoProvider.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  public final void log(DebugOverlayTag tag, String message) {
    if (!prefs.getBoolean(DebugOverlayTagPrefKeys.forTag(tag), false)) {
      return;
    }

    BLog.debug(TAG, "%s: %s", tag.name, message);
    // Cancelling the pending hide before rescheduling it keeps the overlay visible until 3 seconds
    // pass with no new message.
    handler.removeCallbacks(hideRunnable);
    handler.post(new LogRunnable(tag, message));
    handler.postDelayed(hideRunnable, 3000);
  }

  final void showLogView() {
    if (logView == null) {
      // The field is set only after addView returns, so if attaching throws, the field stays null
      // and the next call tries again.
      DebugOverlayLogView logView = new DebugOverlayLogView(context);
      WindowManager.LayoutParams params =
          new WindowManager.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
              WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
              WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                  | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
              PixelFormat.TRANSLUCENT);
      params.gravity = Gravity.TOP | Gravity.LEFT;
      windowManager.addView(logView, params);

      this.logView = logView;
    }
  }

  /**
   * A single shared instance, so removeCallbacks in log() can find and cancel the one already
   * queued.
   */
  private final Runnable hideRunnable = new Runnable() {
    @Override public void run() {
      if (logView != null) {
        logView.setVisibility(View.GONE);
      }
    }
  };

  private class LogRunnable implements Runnable {
    private final DebugOverlayTag tag;
    private final String message;

    LogRunnable(DebugOverlayTag tag, String message) {
      this.tag = tag;
      this.message = message;
    }

    @Override
    public void run() {
      showLogView();

      // showLogView has just ensured the field is set, so this check guards only against that
      // invariant breaking.
      DebugOverlayLogView logView = Preconditions.checkNotNull(
          DebugOverlayController.this.logView);
      logView.setVisibility(View.VISIBLE);
      logView.add(tag.name, message);
    }
  }
}
