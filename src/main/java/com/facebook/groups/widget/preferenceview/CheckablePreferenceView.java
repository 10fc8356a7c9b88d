/*
 * Preference row showing a title and a checkmark tinted with the groups highlight color.
 * bindPreference sets the title and the checkmark's visibility, and stores a string that
 * getGraphqlModelSelected hands back unchanged.
 */
package com.facebook.groups.widget.preferenceview;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.text.BetterTextView;

/**
 * Renders a preference view containing a single-line title, and a checkmark that is
 * visible in the "selected" state.
 */
public class CheckablePreferenceView extends CustomFrameLayout {
  private BetterTextView titleView;
  private ImageView checkView;
  private String graphqlModelSelected;

  public CheckablePreferenceView(Context context) {
    super(context);
    initViews();
  }

  private void initViews() {
    setContentView(R.layout.checkable_preference_view);
    titleView = (BetterTextView) getView(R.id.preference_title);
    checkView = (ImageView) getView(R.id.preference_check);
    // SRC_ATOP paints the highlight color over the checkmark's opaque pixels only, so the icon
    // keeps its shape but takes the new color.
    checkView.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.groups_highlight_color), PorterDuff.Mode.SRC_ATOP));
  }

  /**
   * An unchecked row uses GONE, so the checkmark takes no layout space. The stored string is only
   * kept for callers to read back.
   */
  public final void bindPreference(String title, boolean checked, String graphqlModelSelected) {
    this.graphqlModelSelected = graphqlModelSelected;
    titleView.setText(title);
    // Display checkmark in the selected state.
    checkView.setVisibility(checked ? View.VISIBLE : View.GONE);
  }
  public String getGraphqlModelSelected() {
  	return graphqlModelSelected;
  }
}
