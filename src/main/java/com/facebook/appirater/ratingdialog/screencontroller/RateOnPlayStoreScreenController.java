/*
 * Builds the screen that follows a high rating: a message and two buttons. Both buttons submit the
 * dialog's rating with empty feedback and close the dialog. The store button also opens the app's
 * market page through the context helper, from the dialog's activity.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.appirater.ratingdialog.AppiraterRatingDialog;
import com.facebook.content.SecureContextHelper;

import javax.inject.Inject;

/**
 * After a high rating: offers the app's Play Store page. Either way the rating is sent.
 */
public class RateOnPlayStoreScreenController implements AppiraterScreenController {
  /**
   * Launches the market intent as an external activity.
   */
  private final SecureContextHelper contextHelper;

  @Inject
  public RateOnPlayStoreScreenController(SecureContextHelper contextHelper) {
    this.contextHelper = contextHelper;
  }

  @Override
  public final View createView(final AppiraterRatingDialog dialog) {
    final Context context = dialog.getContext();
    LinearLayout column = ScreenViews.column(context,
        context.getString(R.string.appirater_play_store_title, ScreenViews.appName(context)));
    ScreenViews.button(column, R.string.appirater_play_store_button, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The rating is submitted before the launch is tried, so it is already on its way whatever
        // the launch does.
        dialog.getRatingController().submitRating(dialog.getRating(), "");
        Intent intent = new Intent(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("market://details?id=" + context.getPackageName()));
        contextHelper.startExternalActivity(intent, dialog.getActivity());
        dialog.dismiss();
      }
    });
    ScreenViews.button(column, R.string.appirater_cancel_button, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Cancel still submits the rating, so a high rating is reported whether or not the store
        // opens.
        dialog.getRatingController().submitRating(dialog.getRating(), "");
        dialog.dismiss();
      }
    });
    return column;
  }
}
