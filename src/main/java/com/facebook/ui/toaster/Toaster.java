package com.facebook.ui.toaster;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Toaster. This should be used as a drop in replacement for Toast.makeText and Toast.show
 * and should be used to display all toasts in the apps. This class automatically logs
 * all shown toasts.
 */
public class Toaster {

  private ToastLogger logger;
  private Context context;

  /**
   * Not cached: each call builds a new Toaster. The shared ToastLogger is only created if an
   * injector is passed.
   */
  public static Toaster getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static Toaster createInstance(InjectorLike injector) {
    return new Toaster(injector.getInstance(Context.class), ToastLogger.getInstance(injector));
  }

  @Inject
  public Toaster(Context context, ToastLogger logger) {
    this.logger = logger;
    this.context = context;
  }

  public final ToastProperties show(ToastBuilder params) {
    CharSequence charSequence;

    // Literal text wins over the resource id. Format args are applied only when there is no
    // literal text.
    if (params.getText() != null) {
      charSequence = params.getText();
    } else {
      if (params.getFormatArgs() != null) {
        charSequence = context.getString(params.getTextResId(), params.getFormatArgs());
      } else {
        charSequence = context.getString(params.getTextResId());
      }
    }

    // Texts over 60 characters get LENGTH_LONG, so 61 characters shows long and 60 shows short.
    boolean isLong = (charSequence.length() > 60);

    Toast toast = Toast.makeText(context, charSequence, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    // A gravity of 0 means "not set", so the system default position is kept.
    if (params.getGravity() != 0) {
      toast.setGravity(params.getGravity(), 0, 0);
    }
    toast.show();

    logger.logToast(
        charSequence,
        params.getFeature(),
        params.getDebugMessage(),
        params.getSource() == null ? getCallerClassName() : params.getSource(),
        params.shouldLogSoftError());

    return new ToastProperties(toast);
  }

  /**
   * Shows the text of the given resource, as show(new ToastBuilder(resId)) does.
   */
  public final ToastProperties showToast(int resId) {
    // Called directly here so the stack depth in getCallerClassName points at the outside caller.
    return show(new ToastBuilder(resId).setSource(getCallerClassName()));
  }

  /**
   * Shows the text of the given resource; long texts are shown for a longer time.
   *
   * @param resId Res Id of text to show in Toast
   */
  @Deprecated
  public static void showResToast(Context context, int resId) {
    String text = context.getString(resId);
    showToast(context, text, Gravity.NO_GRAVITY, getCallerClassName());
  }

  /**
   * Shows the text of the given resource in the center of the screen.
   *
   * @param resId Res Id of text to show in Toast
   */
  @Deprecated
  public static void showCenteredResToast(Context context, int resId) {
    // Must be called directly in this public method so the stack depth in getCallerClassName
    // points at the outside caller.
    String callerClassName = getCallerClassName();
    String text = context.getString(resId);
    showToast(context, text, Gravity.CENTER, callerClassName);
  }

  private static String getCallerClassName() {
    StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
    // [0] is this method, [1] is the calling Toaster method, [2] is its caller
    StackTraceElement stackTraceElement = stackTraceElements[2];
    return stackTraceElement.getClassName();
  }

  /**
   * Similar to Toast.makeText(context, text, duration).show(), with the duration picked
   * from the length of the text.
   */
  @Deprecated
  public static void showTextToast(Context context, CharSequence text) {
    int gravity = Gravity.NO_GRAVITY;
    showToast(context, text, gravity, getCallerClassName());
  }

  /**
   * Same as showTextToast(Context, CharSequence)
   */
  @Deprecated
  public static void showTextToastDefault(Context context, CharSequence text) {
    showToast(context, text, Gravity.NO_GRAVITY, getCallerClassName());
  }

  @Deprecated
  private static void showToast(Context context, CharSequence text, int gravity, String calledFrom) {
    // Uses the same 60-character threshold as show().
    final int duration = text.length() > 60 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    // The logger is fetched before the toast is shown. If it resolves to null, logToast below
    // throws after the toast is already displayed.
    ToastLogger logger = ToastLogger.getInstance(
        FbInjector.get(context));
    Toast toast = Toast.makeText(context, text, duration);
    if (gravity != Gravity.NO_GRAVITY) {
      toast.setGravity(gravity, 0, 0);
    }
    toast.show();

    logger.logToast(text, null, null, calledFrom, false);
  }

  public static Provider<Toaster> getProvider(InjectorLike injector) {
    return new Provider_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(injector);
  }

  public static Lazy<Toaster> getLazy(InjectorLike injector) {
    return new Lazy_Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(injector);
  }
}
