/*
 * Shows one screen controller's view at a time and holds what those screens share: the activity,
 * the rating controller and the chosen rating. start puts the star-rating view in place and then
 * shows the dialog. Later screens move it on through showFeedbackScreen, showPlayStoreScreen or
 * showThanksScreen, each of which only swaps the content view. Each screen dismisses the dialog
 * itself.
 */
package com.facebook.appirater.ratingdialog;

import android.app.Activity;
import android.app.Dialog;

import com.facebook.appirater.InternalStarRatingController;
import com.facebook.appirater.ratingdialog.screencontroller.AppiraterScreenController;
import com.facebook.appirater.ratingdialog.screencontroller.ProvideFeedbackScreenController;
import com.facebook.appirater.ratingdialog.screencontroller.RateOnPlayStoreScreenController;
import com.facebook.appirater.ratingdialog.screencontroller.StarRatingScreenController;
import com.facebook.appirater.ratingdialog.screencontroller.ThanksForFeedbackScreenController;

/**
 * The rating dialog: one screen at a time, starting with the star rating. It keeps the chosen
 * rating for the screens that follow.
 */
public class AppiraterRatingDialog extends Dialog {
  /**
   * Kept apart from getContext so the Play Store screen can launch its intent from this activity.
   */
  private final Activity activity;
  private final InternalStarRatingController ratingController;
  private final StarRatingScreenController starRatingScreen;
  private final ProvideFeedbackScreenController feedbackScreen;
  private final RateOnPlayStoreScreenController playStoreScreen;
  private final ThanksForFeedbackScreenController thanksScreen;
  /**
   * Stays 0 until the star screen calls setRating; the feedback and Play Store screens submit
   * whatever is held here.
   */
  private int rating;

  public AppiraterRatingDialog(
      Activity activity,
      InternalStarRatingController ratingController,
      StarRatingScreenController starRatingScreen,
      ProvideFeedbackScreenController feedbackScreen,
      RateOnPlayStoreScreenController playStoreScreen,
      ThanksForFeedbackScreenController thanksScreen) {
    super(activity);
    this.activity = activity;
    this.ratingController = ratingController;
    this.starRatingScreen = starRatingScreen;
    this.feedbackScreen = feedbackScreen;
    this.playStoreScreen = playStoreScreen;
    this.thanksScreen = thanksScreen;
  }

  public final void start() {
    // The content view is set before show, so the dialog never appears without a screen.
    showScreen(starRatingScreen);
    show();
  }

  public final Activity getActivity() {
    return activity;
  }

  public final InternalStarRatingController getRatingController() {
    return ratingController;
  }

  public final int getRating() {
    return rating;
  }

  public final void setRating(int rating) {
    this.rating = rating;
  }

  public final void showFeedbackScreen() {
    showScreen(feedbackScreen);
  }

  public final void showPlayStoreScreen() {
    showScreen(playStoreScreen);
  }

  public final void showThanksScreen() {
    showScreen(thanksScreen);
  }

  /**
   * Builds a fresh view on every call, so coming back to a screen starts it over, for example with
   * an empty feedback box.
   */
  private void showScreen(AppiraterScreenController screen) {
    setContentView(screen.createView(this));
  }
}
