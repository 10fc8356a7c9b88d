/*
 * Builds a horizontal row of a fixed title and a count label, and shows the count only when it is
 * positive.
 */
package com.facebook.groups.widget.groupsettingsrow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;

/**
 * The settings row that opens the list of all the user's groups, with how many have unseen posts.
 */
public class AllGroupsSettingsRowView extends LinearLayout {
  private final TextView count;

  public AllGroupsSettingsRowView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    TextView title = new TextView(context);
    title.setText(R.string.groups_settings_all_groups);
    // Zero width with weight 1 lets the title take all the space left over, which pushes the count
    // to the row's end.
    addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    count = new TextView(context);
    addView(count);
  }

  /**
   * The number of groups with unseen posts; none shows no number.
   */
  public final void setCount(int unseenGroupsCount) {
    count.setText(String.valueOf(unseenGroupsCount));
    // GONE rather than INVISIBLE, so a hidden count takes no space; for example 3 shows "3", while
    // 0 or -1 hides it.
    count.setVisibility(unseenGroupsCount > 0 ? View.VISIBLE : View.GONE);
  }
}
