/*
 * A PopoverWindow whose content is a padded horizontal row, an icon and then a title above a text,
 * all built in the constructor with the title and icon hidden until set. Showing it by either path
 * starts a timer posted on the text view that dismisses it after durationMs; tapping the content
 * calls the click listener and dismisses it at once. dismiss always cancels the pending timer, so
 * a tooltip dismissed early and shown again gets a full new duration.
 */
package com.facebook.fbui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.popover.PopoverWindow;

/**
 * A small bubble pointing at a view, with a text and optionally a title and an icon. It goes away
 * when tapped, or by itself after its duration (a duration of -1 keeps it up until dismissed).
 */
public class Tooltip extends PopoverWindow {
  private static final int DEFAULT_DURATION_MS = 5000;
  private static final int PADDING_DP = 12;
  private static final int CORNER_DP = 4;

  private final TextView titleView;
  private final TextView textView;
  private final ImageView iconView;
  private final float density;
  /**
   * Read each time the tooltip is shown, so setDuration affects the next show, not one already
   * running.
   */
  private int durationMs = DEFAULT_DURATION_MS;
  private Tooltip$OnTooltipClickListener clickListener;
  private final Runnable dismissRunnable = new Runnable() {
    @Override
    public void run() {
      // The timer may fire after the tooltip went away another way; the check skips dismiss then.
      if (isShowing()) {
        dismiss();
      }
    }
  };

  public Tooltip(Context context) {
    super(context);
    density = context.getResources().getDisplayMetrics().density;
    // Dp converted to pixels and truncated: at density 2.625 the 12dp padding becomes 31px.
    int padding = (int) (PADDING_DP * density);

    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.HORIZONTAL);
    content.setGravity(Gravity.CENTER_VERTICAL);
    content.setPadding(padding, padding, padding, padding);

    iconView = new ImageView(context);
    iconView.setVisibility(View.GONE);
    iconView.setPadding(0, 0, padding, 0);
    content.addView(iconView);

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    titleView = new TextView(context);
    titleView.setTextColor(Color.WHITE);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setVisibility(View.GONE);
    texts.addView(titleView);
    textView = new TextView(context);
    textView.setTextColor(Color.WHITE);
    texts.addView(textView);
    content.addView(texts);

    content.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickListener != null) {
          clickListener.onTooltipClick();
        }
        // Dismisses whether or not a listener is set.
        dismiss();
      }
    });
    setContentView(content);
    setNubEnabled(true);
    // Every tooltip starts BLACK; setTheme can change it later by replacing the background.
    setTheme(Tooltip$Theme.BLACK);
  }

  public final void setTheme(Tooltip$Theme theme) {
    GradientDrawable bubble = new GradientDrawable();
    bubble.setColor(theme.backgroundColor);
    bubble.setCornerRadius(CORNER_DP * density);
    setBackground(bubble);
  }

  public final void setTitle(CharSequence title) {
    titleView.setText(title);
    // A null or empty title hides the title view so no blank line takes space.
    titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
  }

  public final void setText(CharSequence text) {
    textView.setText(text);
  }

  public final void setText(int textResId) {
    textView.setText(textResId);
  }

  public final void setIconResource(int iconResId) {
    iconView.setImageResource(iconResId);
    // Setting an icon also shows it; nothing here hides it again.
    iconView.setVisibility(View.VISIBLE);
  }

  /**
   * How long the tooltip stays up once shown, in ms; -1 keeps it until it is dismissed.
   */
  public final void setDuration(int durationMs) {
    this.durationMs = durationMs;
  }

  public final void setOnTooltipClickListener(Tooltip$OnTooltipClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * Shows the tooltip at the view set with setAnchorView.
   */
  public final void show() {
    showAtAnchor();
  }

  @Override
  public void showAtAnchor() {
    super.showAtAnchor();
    // The timer starts after the window is shown; showing again restarts it.
    scheduleDismiss();
  }

  @Override
  public void show(View anchorView) {
    super.show(anchorView);
    scheduleDismiss();
  }

  @Override
  public void dismiss() {
    // Cancels the timer first so it cannot fire against a later show.
    textView.removeCallbacks(dismissRunnable);
    super.dismiss();
  }

  private void scheduleDismiss() {
    textView.removeCallbacks(dismissRunnable);
    // Any duration of 0 or less, such as -1, posts nothing, so the tooltip stays up until
    // dismissed.
    if (durationMs > 0) {
      textView.postDelayed(dismissRunnable, durationMs);
    }
  }
}
