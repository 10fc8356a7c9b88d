/*
 * Shows a more button with a count badge. One progress value fades both the badge and the button,
 * with the badge hidden when the count is zero. init inflates the layout and tints the button
 * white. setCount saves the count and resets progress to fully visible, and setProgress is later
 * driven by the header's scroll.
 */
package com.facebook.groups.widget.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;

public class TreehouseMoreButtonWithCount extends CustomLinearLayout {
  /**
   * The saved count decides in setProgress whether the badge may show at all.
   */
  private int count;
  private BetterTextView countView;
  private ImageView moreButton;

  public TreehouseMoreButtonWithCount(Context context) {
    super(context);
    init();
  }

  public TreehouseMoreButtonWithCount(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TreehouseMoreButtonWithCount(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    setContentView(R.layout.treehouse_more_button_with_count);
    countView = getView(R.id.admin_count);
    moreButton = getView(R.id.more_button);
    // SRC_IN keeps the icon's shape but fills it with white.
    moreButton.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN));
  }

  public final void setCount(int count) {
    this.count = count;
    // A count of zero leaves the old text in place, and setProgress hides the badge instead.
    if (count > 0) {
      countView.setText(Integer.toString(count));
    }
    // Each new count resets both views to full visibility until the next scroll update.
    setProgress(1.0f);
  }

  @SuppressLint("ImprovedNewApi")
  public final void setProgress(float progress) {
    float countAlpha = progress;
    if (count == 0) {
      countAlpha = 0.0f;
    }

    // Before Honeycomb, the badge shows only when its alpha is above 0.95, so a progress of 0.5
    // hides it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      // Before Honeycomb use visibility to hide, after it use alpha.
      countView.setVisibility(countAlpha > 0.95 ? View.VISIBLE : View.INVISIBLE);
    } else {
      countView.setAlpha(countAlpha);
    }

    // The button uses the shared helper, which makes it invisible at 0.001 or below and snaps it
    // to full near 1.
    TreehouseHeaderHelper.setViewAlpha(progress, this.moreButton);
  }
}
