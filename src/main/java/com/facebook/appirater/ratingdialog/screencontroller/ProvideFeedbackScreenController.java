/*
 * Builds the feedback screen: a message, a multi-line text box and two buttons. Both buttons
 * submit the rating held by the dialog. Send adds the trimmed text and moves on to the thanks
 * screen. Not now submits empty feedback and closes the dialog.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.appirater.ratingdialog.AppiraterRatingDialog;

import javax.inject.Inject;

/**
 * After a low rating: asks what could be better and sends the rating with the feedback. Skipping
 * the form still sends the rating.
 */
public class ProvideFeedbackScreenController implements AppiraterScreenController {

  @Inject
  public ProvideFeedbackScreenController() {
  }

  @Override
  public final View createView(final AppiraterRatingDialog dialog) {
    Context context = dialog.getContext();
    LinearLayout column = ScreenViews.column(context,
        context.getString(R.string.appirater_feedback_title, ScreenViews.appName(context)));
    // The three lines are only a minimum height; the box grows as more is typed.
    final EditText feedback = new EditText(context);
    feedback.setHint(R.string.appirater_feedback_hint);
    feedback.setMinLines(3);
    column.addView(feedback);
    ScreenViews.button(column, R.string.appirater_feedback_send, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Trimming means "  too slow \n" is sent as "too slow", and an all-blank box sends "" just
        // as Not now does, though it still goes to the thanks screen.
        dialog.getRatingController().submitRating(dialog.getRating(), feedback.getText().toString().trim());
        dialog.showThanksScreen();
      }
    });
    ScreenViews.button(column, R.string.appirater_not_now, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.getRatingController().submitRating(dialog.getRating(), "");
        // Closes without the thanks screen, which only follows Send.
        dialog.dismiss();
      }
    });
    return column;
  }
}
