/*
 * A horizontal LinearLayout built in code with three children, check mark, thumbnail and title,
 * that implements Checkable by keeping its own checked flag and showing or hiding the mark to
 * match. Lists that track checked rows can drive it through setChecked and toggle.
 */
package com.facebook.fbui.widget.contentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.annotation.Nullable;

/**
 * A row with a check mark, an optional thumbnail and a title; checking it shows the mark. Used
 * for lists where one choice is checked.
 */
public class CheckedContentView extends LinearLayout implements Checkable {
  private final ImageView checkMark;
  private final ImageView thumbnail;
  private final TextView title;
  private boolean checked;

  public CheckedContentView(Context context) {
    this(context, null);
  }

  public CheckedContentView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    checkMark = new ImageView(context);
    checkMark.setImageResource(android.R.drawable.checkbox_on_background);
    thumbnail = new ImageView(context);
    title = new TextView(context);
    addView(checkMark);
    addView(thumbnail);
    // Width 0 with weight 1 lets the title take all the space the mark and thumbnail leave.
    addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    // Starts unchecked, so the mark is hidden from the first layout.
    refreshCheckMark();
  }

  public final void setTitleText(CharSequence text) {
    title.setText(text);
  }

  public final void setTitleTextAppearance(int resId) {
    title.setTextAppearance(getContext(), resId);
  }

  public final void setShowThumbnail(boolean show) {
    thumbnail.setVisibility(show ? VISIBLE : GONE);
  }

  public final void setCheckMarkPosition(CheckedContentView$Position position) {
    removeView(checkMark);
    // After removal getChildCount is the index past the last child, so END puts the mark last and
    // START puts it first.
    addView(checkMark, position == CheckedContentView$Position.START ? 0 : getChildCount());
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
    refreshCheckMark();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  private void refreshCheckMark() {
    // INVISIBLE rather than GONE keeps the mark's space, so titles line up whether a row is
    // checked or not.
    checkMark.setVisibility(checked ? VISIBLE : INVISIBLE);
  }
}
