package com.facebook.fbui.popover;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.fbui.widget.text.BadgeTextView;
import com.facebook.resources.ui.FbTextView;

/**
 * Checkable row of a popover menu, showing an icon, a title with badge, a description and a
 * checkbox for a {@link MenuItem}.
 */
class PopoverListItemView extends ImageBlockLayout implements Checkable {

  /**
   * Extra drawable states merged in onCreateDrawableState; the checked array adds state_checked
   * only while the item is checked.
   */
  private static final int[] CHECKABLE_STATE = {
    android.R.attr.state_checkable
  };

  private static final int[] CHECKABLE_CHECKED_STATE = {
    android.R.attr.state_checkable,
    android.R.attr.state_checked
  };

  private FbTextView descriptionView;
  private BadgeTextView titleView;
  private ImageView icon;
  private ImageView checkbox;

  private boolean checkable = false;
  private boolean checked = false;
  private boolean multiLine = false;


  public PopoverListItemView(Context context) {
    super(context);
    initViews();
  }

  /**
   * Sets size, padding and content layout, and looks up the sub views that all items have.
   */
  private final void initViews() {
    Resources res = getResources();
    setMinimumHeight(res.getDimensionPixelSize(R.dimen.fbui_popover_list_item_view_height));

    int horizontalPadding = res.getDimensionPixelSize(
        R.dimen.fbui_popover_list_item_view_horizontal_padding);
    int verticalPadding = res.getDimensionPixelSize(
        R.dimen.fbui_popover_list_item_view_vertical_padding);
    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

    setGravity(Gravity.CENTER_VERTICAL);

    setContentView(R.layout.fbui_popover_list_item_view);
    titleView = (BadgeTextView) getView(R.id.fbui_popover_list_item_title);
    descriptionView = (FbTextView) getView(R.id.fbui_popover_list_item_description);
    icon = (ImageView) getView(R.id.fbui_popover_list_item_icon);
    // These lookups assume the inflated layout holds all four ids with these view types; a
    // mismatch fails with a cast error here.
    checkbox = (ImageView) getView(R.id.fbui_popover_list_item_checkbox);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Once the description is set to GONE it stays hidden for this item until bindMenuItem shows
    // it again; only single-line items hide it. getLayout is assumed non-null after the first
    // measure.
    if (!multiLine && titleView.getLayout().getLineCount() > 1) {
      // The title wraps, so hide the description and measure again.
      descriptionView.setVisibility(GONE);
      // This measure should not recurse forever as we are not checking the number of lines
      // of the title
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    final int[] drawableState;
    if (!checkable) {
      // Items that are not checkable keep the default states and never report checkable or
      // checked.
      drawableState = super.onCreateDrawableState(extraSpace);
    } else {
      // Reserve room for state_checkable and state_checked.
      drawableState = super.onCreateDrawableState(extraSpace + 2);

      // Fills the two slots reserved above, so a state list can style the row by whether it is
      // checked.
      mergeDrawableStates(
          drawableState,
          checked ? CHECKABLE_CHECKED_STATE : CHECKABLE_STATE);
    }

    return drawableState;
  }

  /* package */ final void bindMenuItem(MenuItem item) {
    // A null item leaves the row showing whatever it was bound to before.
    if (item == null) {
      return;
    }

    setTextOrHide(titleView, item.getTitle());
    if (item instanceof PopoverMenuItem) {
      // Always has description and hint field
      setTextOrHide(descriptionView, ((PopoverMenuItem) item).getSubtitle());
      CharSequence hint = ((PopoverMenuItem) item).getHint();
      // The hint is set on every bind, so a reused row loses the previous item's badge.
      titleView.setBadgeText(hint);
    } else {
      // Don't have description and hint field
      setTextOrHide(descriptionView, null);
    }

    Drawable drawable = item.getIcon();
    if (drawable != null) {
      icon.setVisibility(VISIBLE);
      icon.setImageDrawable(drawable);
      // Instead of use a color filter, assume drawable uses an alpha drawable here
      drawable.mutate().setAlpha(item.isEnabled() ? 255 : 102); // 255 is 100%, 102 is about 40%
    } else {
      icon.setVisibility(GONE);
    }
    checkable = item.isCheckable();
    checkbox.setVisibility(checkable ? VISIBLE : GONE);
    // Must come after checkable is set, since setChecked refreshes the state that
    // onCreateDrawableState builds from it.
    setChecked(item.isChecked());

    setEnabled(item.isEnabled());
  }

  /**
   * Set the text and make the view VISIBLE if the <code>text</code> is not empty, otherwise
   * make the view GONE.
   *
   * @param view The view to set the text.
   * @param text The text to set to the view.
   */
  private static void setTextOrHide(TextView view, CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      view.setVisibility(GONE);
    } else {
      view.setVisibility(VISIBLE);
      view.setText(text);
    }
  }

  /**
   * Sets the flag whether the layout can be expandable to multi lines.
   * @param multiline Flag.
   */
  public final void setMultiLine(boolean multiline) {
    if (this.multiLine != multiline) {
      this.multiLine = multiline;
      // The layout pass is requested because line settings change the measured height.
      descriptionView.setSingleLine(!multiline);
      requestLayout();
      invalidate();
    }
  }

  @Override
  public void setChecked(boolean checked) {
    // Only refreshes drawable state; the checkbox image follows the checked state through the
    // state list.
    this.checked = checked;
    refreshDrawableState();
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    checked = !checked;
    refreshDrawableState();
  }
}
