/*
 * Builds its whole view tree in code in the constructor: a horizontal row holding a vertical badge
 * column of month over day and, to its right, a vertical column of name over subtitle. The four
 * text views are kept in fields, so setEventInfo can refill them when a list reuses the row.
 */
package com.facebook.groups.widget.infoview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Event row of the group info list: a date badge (month over day) beside the event's name and a
 * subtitle (time and attendee count).
 */
public class InfoEventRowView extends LinearLayout {
  private static final int PADDING_DP = 12;

  private final TextView monthView;
  private final TextView dayView;
  private final TextView nameView;
  private final TextView subtitleView;

  public InfoEventRowView(Context context) {
    super(context);
    // Converts 12 dp to pixels for this screen. At density 2.0 this gives 24 px, so the row gets
    // 24 px side padding and 12 px at top and bottom.
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, context.getResources().getDisplayMetrics());
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setPadding(padding, padding / 2, padding, padding / 2);
    // AbsListView.LayoutParams let the row be a direct child of a list view and fill its width.
    setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

    LinearLayout badge = new LinearLayout(context);
    badge.setOrientation(VERTICAL);
    badge.setGravity(Gravity.CENTER_HORIZONTAL);
    monthView = new TextView(context);
    monthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    dayView = new TextView(context);
    dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    dayView.setTypeface(Typeface.DEFAULT_BOLD);
    badge.addView(monthView);
    badge.addView(dayView);
    addView(badge);

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    texts.setPadding(padding, 0, 0, 0);
    nameView = new TextView(context);
    nameView.setTypeface(Typeface.DEFAULT_BOLD);
    nameView.setSingleLine(true);
    nameView.setEllipsize(TextUtils.TruncateAt.END);
    subtitleView = new TextView(context);
    subtitleView.setSingleLine(true);
    subtitleView.setEllipsize(TextUtils.TruncateAt.END);
    texts.addView(nameView);
    texts.addView(subtitleView);
    // Zero width with weight 1 gives the text column all the width left after the badge, so long
    // names ellipsize instead of widening the row.
    addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
  }

  /**
   * Shows the event; an empty subtitle hides its line.
   */
  public void setEventInfo(String name, String month, String day, String subtitle) {
    nameView.setText(name);
    monthView.setText(month);
    dayView.setText(day);
    subtitleView.setText(subtitle);
    subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
  }
}
