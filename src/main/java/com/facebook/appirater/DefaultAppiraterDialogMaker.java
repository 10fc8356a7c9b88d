/*
 * Builds and shows the rating dialog as a dark-themed AlertDialog whose title, message and rate
 * button text are formatted with the app name. Each button and the cancel path report to the given
 * callback: rate also opens the store listing for the package name, while decline and cancel only
 * report. Appirater gets it through getLazy, and getInstance builds a new instance on each call.
 */
package com.facebook.appirater;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import com.facebook.fbui.dialog.AlertDialog$Builder;

/**
 * Shows the rate this app dialog over the given activity.
 */
public class DefaultAppiraterDialogMaker implements AppiraterDialogMaker {
  SecureContextHelper contextHelper;
  Resources resources;

  private static DefaultAppiraterDialogMaker createInstance(InjectorLike injector) {
    return new DefaultAppiraterDialogMaker(
      (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
      ResourcesMethodAutoProvider.getResources(injector));
  }

  public static DefaultAppiraterDialogMaker getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public DefaultAppiraterDialogMaker(
      SecureContextHelper helper,
      Resources resources) {
    this.contextHelper = helper;
    this.resources = resources;
  }

  @Override
  public void showRatingDialog(
      final Activity activity,
      final String appName,
      final String packageName,
      final AppiraterDialogMaker$Callback callback) {

    // A null or finishing activity shows nothing and invokes no callback method.
    if (activity == null || activity.isFinishing()) {
      return;
    }

    // Wrapping the activity applies the dark theme to the dialog without changing the activity's
    // own theme.
    Context context = new ContextThemeWrapper(activity, R.style.Theme_FacebookDark);
    AlertDialog$Builder builder = new AlertDialog$Builder(context);

    builder.setTitle(
        (CharSequence) resources.getString(
            R.string.appirater_dialog_title,
            appName));
    builder.setMessage(
        (CharSequence) resources.getString(
            R.string.appirater_message,
            appName));
    builder.setPositiveButton(
        (CharSequence) resources.getString(
            R.string.appirater_rate_button,
            appName),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // The callback is optional; with a null one the store still opens.
            if (callback != null) {
              callback.onRated();
            }

            Uri uri = Uri.parse(StringLocaleUtil.format("market://details?id=%s", packageName));
            Intent intent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(uri);
            contextHelper.startExternalActivity(intent, activity);
          }
        });
    builder.setNegativeButton(
        R.string.appirater_cancel_button,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            if (callback != null) {
              callback.onDeclined();
            }
          }
        });
    // Cancel covers dismissals that use neither button, such as the back key, and reports them as
    // onDismissed.
    builder.setOnCancelListener(
        new DialogInterface.OnCancelListener() {
          public void onCancel(DialogInterface dialog) {
            if (callback != null) {
              callback.onDismissed();
            }
          }
        });

    builder.show();
  }

  /**
   * Appirater.createInstance takes this Lazy and calls get only in showDialog, so the dialog maker
   * is resolved when a dialog is about to be shown.
   */
  public static Lazy<DefaultAppiraterDialogMaker> getLazy(InjectorLike injector) {
    return new Lazy_DefaultAppiraterDialogMaker__com_facebook_appirater_DefaultAppiraterDialogMaker__INJECTED_BY_TemplateInjector(injector);
  }
}
