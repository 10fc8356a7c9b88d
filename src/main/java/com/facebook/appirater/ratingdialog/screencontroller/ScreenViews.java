/*
 * Static helpers that put every rating screen together. Each screen starts with column, which
 * holds the message, then adds its own widgets and buttons below it.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pieces the rating screens are built of: a vertical column with a message and buttons.
 */
final class ScreenViews {
  /**
   * Raw pixels that are not scaled by screen density, so the margin looks smaller on denser
   * screens.
   */
  private static final int PADDING_PX = 32;

  private ScreenViews() {
  }

  /**
   * The message is the first child, so anything added afterwards appears below it.
   */
  static LinearLayout column(Context context, CharSequence message) {
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setPadding(PADDING_PX, PADDING_PX, PADDING_PX, PADDING_PX);
    TextView text = new TextView(context);
    text.setText(message);
    column.addView(text);
    return column;
  }

  /**
   * Takes its context from the column and appends the button at the bottom; the button is returned
   * for callers that need it.
   */
  static Button button(LinearLayout column, int textRes, View.OnClickListener listener) {
    Button button = new Button(column.getContext());
    button.setText(textRes);
    button.setOnClickListener(listener);
    column.addView(button);
    return button;
  }

  /**
   * The app's label as the package manager resolves it, used in the screen titles.
   */
  static CharSequence appName(Context context) {
    return context.getApplicationInfo().loadLabel(context.getPackageManager());
  }
}
