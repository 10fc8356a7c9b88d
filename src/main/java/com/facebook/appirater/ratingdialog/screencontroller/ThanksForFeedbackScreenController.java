/*
 * Builds the last screen after Send on the feedback screen: a thanks message and a close button.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.appirater.ratingdialog.AppiraterRatingDialog;

import javax.inject.Inject;

/**
 * Last screen after feedback was sent.
 */
public class ThanksForFeedbackScreenController implements AppiraterScreenController {

  @Inject
  public ThanksForFeedbackScreenController() {
  }

  @Override
  public final View createView(final AppiraterRatingDialog dialog) {
    LinearLayout column = ScreenViews.column(dialog.getContext(),
        dialog.getContext().getString(R.string.appirater_thanks_title));
    // Only dismisses: the rating and feedback were already submitted before this screen appeared.
    ScreenViews.button(column, R.string.appirater_close, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    return column;
  }
}
