/*
 * Stacks a day-of-month label over an icon in a FrameLayout and switches between two states.
 * Callers set the icon and the day text, then pick a state. The state sets the selected flag,
 * which the ViewGroup passes down to the icon, and shows or hides the label.
 */
package com.facebook.feed.ui.attachments.angora.actionbutton;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The join button of an event attachment: an icon with the event's day of the month on it. When
 * the viewer has joined, the icon alone (a check) shows; otherwise the day is drawn over it.
 */
public class EventActionButtonView extends FrameLayout {
  private final ImageView icon;
  private final TextView dayText;

  public EventActionButtonView(Context context) {
    super(context);
    icon = new ImageView(context);
    dayText = new TextView(context);
    dayText.setGravity(Gravity.CENTER);
    addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Added after the icon so the label is drawn on top of it.
    addView(dayText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public final void setText(CharSequence text) {
    dayText.setText(text);
  }

  public final void setImageResource(int resId) {
    icon.setImageResource(resId);
  }

  public final void setJoinedState() {
    setSelected(true);
    dayText.setVisibility(GONE);
  }

  public final void setNotJoinedState() {
    setSelected(false);
    dayText.setVisibility(VISIBLE);
  }
}
