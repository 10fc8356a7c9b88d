/*
 * Builds the whole layout in code: a row with a fixed-size icon and a message, then an end-aligned
 * row with the dismiss and add buttons. The owner attaches the click handlers with the two setters
 * and picks the icon with one of the two icon methods. Each icon method resets what the other one
 * set.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.widget.images.UrlImage;

/**
 * The card that offers to put the group on the home screen: the group's icon (its cover photo, or
 * a colour of its own when it has none), a message, and the add and dismiss buttons.
 */
public class TreehouseAddToHomeNuxView extends LinearLayout {
  private static final int ICON_SIZE_DP = 48;
  private static final int PADDING_DP = 12;
  /** Colours for groups without a cover photo; a group always gets the same one. */
  private static final int[] EMPTY_COVER_COLORS = {0xFF4267B2, 0xFF42B72A, 0xFFF7923B, 0xFF8C72CB, 0xFFE9573E};

  private final UrlImage icon;
  private final Button submitButton;
  private final Button dismissButton;

  public TreehouseAddToHomeNuxView(Context context) {
    super(context);
    // The pixel size comes from screen density: at 2.0, 12 dp is 24 px and the 48 dp icon is 96
    // px, with the float truncated.
    int padding = dp(PADDING_DP);
    setOrientation(VERTICAL);
    setPadding(padding, padding, padding, padding);
    // AbsListView.LayoutParams suit this view as an item of a ListView or GridView.
    setLayoutParams(new AbsListView.LayoutParams(
        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

    LinearLayout messageRow = new LinearLayout(context);
    messageRow.setOrientation(HORIZONTAL);
    messageRow.setGravity(Gravity.CENTER_VERTICAL);
    icon = new UrlImage(context);
    messageRow.addView(icon, new LayoutParams(dp(ICON_SIZE_DP), dp(ICON_SIZE_DP)));
    TextView message = new TextView(context);
    message.setText(R.string.treehouse_add_to_home_nux_message);
    message.setPadding(padding, 0, 0, 0);
    // Zero width with weight 1 gives the message all the width the icon leaves.
    messageRow.addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    addView(messageRow);

    LinearLayout buttons = new LinearLayout(context);
    buttons.setOrientation(HORIZONTAL);
    buttons.setGravity(Gravity.END);
    dismissButton = new Button(context);
    dismissButton.setText(R.string.treehouse_nux_not_now);
    submitButton = new Button(context);
    submitButton.setText(R.string.treehouse_add_to_home_nux_add);
    // Added in this order, so in a left-to-right layout the dismiss button sits just left of the
    // add button.
    buttons.addView(dismissButton);
    buttons.addView(submitButton);
    addView(buttons);
  }

  private int dp(int value) {
    return (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }

  public void setSubmitListener(View.OnClickListener listener) {
    submitButton.setOnClickListener(listener);
  }

  public void setDismissListener(View.OnClickListener listener) {
    dismissButton.setOnClickListener(listener);
  }

  public void setIconToCoverPhotoUri(String uri) {
    // Clearing the placeholder removes a colour set earlier by setIconToEmptyCoverPhoto.
    icon.setPlaceHolderDrawable(null);
    icon.setImageParams(Uri.parse(uri));
  }

  /**
   * Without a cover photo the icon is a plain colour picked from the group's id.
   */
  public void setIconToEmptyCoverPhoto(String groupId) {
    // Masking off the sign bit keeps the remainder non-negative. For example, "abc".hashCode() is
    // 96354, and 96354 % 5 is 4, the last entry; a null id takes index 0.
    int index = groupId == null ? 0 : (groupId.hashCode() & Integer.MAX_VALUE) % EMPTY_COVER_COLORS.length;
    // Clearing the image params drops any cover photo set earlier, leaving only the colour.
    icon.setImageParams((Uri) null);
    icon.setPlaceHolderDrawable(new ColorDrawable(EMPTY_COVER_COLORS[index]));
  }
}
