/*
 * Styles itself once in init as centred white 24sp text. After that, setRating sets both the text
 * and the background from one number, so the two always match.
 */
package com.facebook.reviews.ui;

import com.facebook.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * A page's average rating as a one-decimal number ("4.3") on the rating pill of its rounded star
 * count (rating_pill_1 .. rating_pill_5; below 1 the first pill).
 */
public class RatingPillView extends TextView {
  public RatingPillView(Context context) {
    super(context);
    init();
  }

  public RatingPillView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setGravity(Gravity.CENTER);
    setTextColor(Color.WHITE);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    // The base is 8dp. At density 3 that is 24 pixels, giving 48 pixels of padding left and right
    // and 12 pixels top and bottom.
    setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
  }

  public final void setRating(double rating) {
    // Uses the default locale, so some locales show a decimal comma, as in "4,3".
    setText(String.format(Locale.getDefault(), "%.1f", rating));
    // Math.round rounds half up, so 4.5 gets pill 5 and 4.49 gets pill 4. A rating of 0.3 rounds
    // to 0 and falls to the default pill.
    setBackgroundResource(getPillResId((int) Math.round(rating)));
  }

  private static int getPillResId(int stars) {
    switch (stars) {
      case 5:
        return R.drawable.rating_pill_5;
      case 4:
        return R.drawable.rating_pill_4;
      case 3:
        return R.drawable.rating_pill_3;
      case 2:
        return R.drawable.rating_pill_2;
      default:
        return R.drawable.rating_pill_1;
    }
  }
}
