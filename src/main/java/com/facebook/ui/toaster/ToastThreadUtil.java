/*
 * Shows short toasts from any thread by posting the Toast creation and display onto a UI-thread
 * Handler.
 */
package com.facebook.ui.toaster;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.facebook.common.executors.ForUiThread;
import com.facebook.common.executors.Handler_ForUiThreadMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class ToastThreadUtil {

  private final Handler handler;
  final Context context;

  /**
   * Builds a new instance on every call; nothing is cached.
   */
  public static ToastThreadUtil getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static ToastThreadUtil createInstance(InjectorLike injector) {
    return new ToastThreadUtil(injector.getInstance(Context.class), 
        Handler_ForUiThreadMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public ToastThreadUtil(Context context, @ForUiThread Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  public final void showToast(final String text) {
    postToast(text);
  }

  private void postToast(final String text) {
    // The call returns at once, and the Toast is created and shown later on the handler's thread,
    // so showToast can be used off the UI thread.
    handler.post(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(
            context,
            text,
            Toast.LENGTH_SHORT)
          .show();
      }
    });
  }
}
