/*
 * Shows an integer as centred text and keeps a checked flag that feeds the view's drawable state,
 * so a state-list background can draw checked and unchecked badges differently.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * A small round label showing a count (e.g. the number of tags on a photo) that can be checked,
 * e.g. while what it counts is shown; the checked state is reflected in its drawable state so a
 * state-list background can tell the two apart.
 */
public class CountBadge extends TextView implements Checkable {
  /**
   * The one drawable state added while checked.
   */
  private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

  private boolean checked;

  public CountBadge(Context context) {
    this(context, null);
  }

  public CountBadge(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
  }

  public final void setCount(int count) {
    setText(Integer.toString(count));
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final void setChecked(boolean checked) {
    // Refreshing only on a real change avoids a drawable-state pass when the same value is set
    // again.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // Asks for one spare slot, which mergeDrawableStates fills with state_checked; without it the
    // merge would have no room.
    int[] state = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(state, CHECKED_STATE_SET);
    }
    return state;
  }
}
