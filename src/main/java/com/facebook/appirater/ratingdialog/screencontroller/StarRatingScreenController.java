/*
 * Builds the first screen: a message, a five-star bar and a Not now button. A star tap by the user
 * stores the whole-star rating on the dialog. That tap then swaps in the Play Store screen for 4
 * or 5 stars, or the feedback screen for 1 to 3. Not now sends no rating; it calls
 * onRatingRemindLater and closes the dialog.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.facebook.R;
import com.facebook.appirater.ratingdialog.AppiraterRatingDialog;

import javax.inject.Inject;

/**
 * First screen: five stars. A high rating goes on to the Play Store screen, a lower one to the
 * feedback form; "not now" asks again later.
 */
public class StarRatingScreenController implements AppiraterScreenController {
  /**
   * Package-visible, and the lowest rating that counts as high: 4 and 5 go to the store screen, 1
   * to 3 to feedback.
   */
  static final int HIGH_RATING = 4;
  private static final int STARS = 5;

  @Inject
  public StarRatingScreenController() {
  }

  @Override
  public final View createView(final AppiraterRatingDialog dialog) {
    Context context = dialog.getContext();
    LinearLayout column = ScreenViews.column(context,
        context.getString(R.string.appirater_star_rating_title, ScreenViews.appName(context)));
    RatingBar ratingBar = new RatingBar(context);
    ratingBar.setNumStars(STARS);
    // Whole-star steps make the int cast below lossless; 3.0 becomes 3.
    ratingBar.setStepSize(1f);
    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // Changes not made by the user, and a cleared bar at 0, are ignored, so this screen never
        // stores a rating of 0.
        if (!fromUser || rating < 1f) {
          return;
        }
        // Must come before the screen swap, because the next screen's buttons read the rating from
        // the dialog.
        dialog.setRating((int) rating);
        if (rating >= HIGH_RATING) {
          dialog.showPlayStoreScreen();
        } else {
          dialog.showFeedbackScreen();
        }
      }
    });
    // A wrap-content width keeps the bar at exactly STARS stars; a bar stretched to the column's
    // width can draw extra stars.
    column.addView(ratingBar, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    ScreenViews.button(column, R.string.appirater_not_now, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.getRatingController().onRatingRemindLater();
        dialog.dismiss();
      }
    });
    return column;
  }
}
