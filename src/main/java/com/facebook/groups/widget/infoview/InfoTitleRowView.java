/*
 * A bold, full-width text row for a list, padded 12 dp on the top and sides and half that below;
 * setTitle only sets its text.
 */
package com.facebook.groups.widget.infoview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * Heading row of a block in the group info list ("Events", "Photos").
 */
public class InfoTitleRowView extends TextView {
  private static final int PADDING_DP = 12;

  public InfoTitleRowView(Context context) {
    super(context);
    // At density 2.0, 12 dp becomes 24 px, leaving 12 px beneath the text.
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, context.getResources().getDisplayMetrics());
    setPadding(padding, padding, padding, padding / 2);
    setTypeface(Typeface.DEFAULT_BOLD);
    setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
  }

  public void setTitle(CharSequence title) {
    setText(title);
  }
}
