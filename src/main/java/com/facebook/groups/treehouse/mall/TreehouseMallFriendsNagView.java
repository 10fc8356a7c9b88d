/*
 * Builds the friends nag card entirely in code: a vertical layout with a text message above a
 * right-aligned row that holds the dismiss and add buttons. Callers attach behaviour only through
 * the two listener setters.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * The card that asks the members of a small group to add their friends: a message with the add
 * and dismiss buttons.
 */
public class TreehouseMallFriendsNagView extends LinearLayout {
  /**
   * The padding is given in dp and converted to pixels for the current screen density.
   */
  private static final int PADDING_DP = 12;

  private final Button addButton;
  private final Button dismissButton;

  public TreehouseMallFriendsNagView(Context context) {
    super(context);
    // The conversion uses the display density, so at a density of 2.0 the result is 24 px; the
    // cast truncates any fraction.
    int padding = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, context.getResources().getDisplayMetrics());
    setOrientation(VERTICAL);
    setPadding(padding, padding, padding, padding);
    // List-view layout params are used because the card is returned as a row of an adapter-backed
    // list.
    setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

    TextView message = new TextView(context);
    message.setText(R.string.treehouse_friends_nag_message);
    addView(message);

    LinearLayout buttons = new LinearLayout(context);
    buttons.setOrientation(HORIZONTAL);
    // END gravity puts the buttons on the trailing side, which is the left in right-to-left
    // layouts.
    buttons.setGravity(Gravity.END);
    dismissButton = new Button(context);
    dismissButton.setText(R.string.treehouse_nux_not_now);
    addButton = new Button(context);
    addButton.setText(R.string.treehouse_friends_nag_add);
    // Dismiss is added first, so add ends up at the trailing edge.
    buttons.addView(dismissButton);
    buttons.addView(addButton);
    addView(buttons);
  }

  /**
   * Each call replaces the previous listener, and null removes it.
   */
  public void setAddListener(View.OnClickListener listener) {
    addButton.setOnClickListener(listener);
  }

  public void setDismissListener(View.OnClickListener listener) {
    dismissButton.setOnClickListener(listener);
  }
}
