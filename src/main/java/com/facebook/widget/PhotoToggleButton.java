/*
 * Keeps a checked flag and two image resource ids; every change to any of them goes through
 * updateImage, so the shown icon matches the flag once that state's id is set.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/**
 * A photo button that a click turns on or off (e.g. like), showing one icon for each state. Only
 * the viewer's clicks are told to the listener; setChecked is not.
 */
public class PhotoToggleButton extends PhotoButton {
  private boolean checked;
  private int checkedImageResId;
  private int uncheckedImageResId;
  @Nullable private PhotoToggleButton$OnCheckedChangeListener listener;

  public PhotoToggleButton(Context context) {
    this(context, null);
  }

  public PhotoToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setCheckedImageResId(int resId) {
    checkedImageResId = resId;
    updateImage();
  }

  public final void setUncheckedImageResId(int resId) {
    uncheckedImageResId = resId;
    updateImage();
  }

  public final boolean isChecked() {
    return checked;
  }

  public final void setChecked(boolean checked) {
    this.checked = checked;
    updateImage();
  }

  public final void setOnCheckedChangeListener(
      @Nullable PhotoToggleButton$OnCheckedChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean performClick() {
    // The flag and icon change before the listener hears, so it reads the new state;
    // super.performClick then runs any click listener and gives the return value.
    setChecked(!checked);
    if (listener != null) {
      listener.onCheckedChanged(checked);
    }
    return super.performClick();
  }

  private void updateImage() {
    int resId = checked ? checkedImageResId : uncheckedImageResId;
    // Zero means no id was given for this state, so the previous image stays showing, e.g. when
    // setChecked runs before setCheckedImageResId.
    if (resId != 0) {
      setImageResource(resId);
    }
  }
}
