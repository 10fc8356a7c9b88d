/*
 * Builds its children once: a frame holding the cover image with a count badge pinned top-right,
 * then a one-line centered name. bindGroup sizes and fills them for one group and may be called
 * again to rebind. During a drag, setHovering(true) records the laid-out size. setScale then lays
 * the view out at that size times the factor, while dispatchDraw scales the children to match.
 * setHovering(false) goes back to factor 1.
 */
package com.facebook.groups.widget.groupgriditem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.net.Uri;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto;
import com.facebook.widget.dragsortgridview.HoverableView;
import com.facebook.widget.images.UrlImage;

/**
 * A group in the landing page grid: its cover photo, cellWidth square, with its unseen count in the
 * corner when there is one, over its name. While it is
 * the lifted copy of a dragged group it is drawn scaled by the grid's hover scale.
 */
public class GroupsGroupGridItemView extends LinearLayout implements HoverableView {
  private final UrlImage coverPhoto;
  private final TextView name;
  private final TextView unseenCount;
  private double scale = 1.0;
  /**
   * Zero until setHovering(true) records a size, so calling setScale before that lays the view out
   * at zero size.
   */
  private int unscaledWidth;
  private int unscaledHeight;

  public GroupsGroupGridItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    FrameLayout cover = new FrameLayout(context);
    coverPhoto = new UrlImage(context);
    cover.addView(coverPhoto);
    unseenCount = new TextView(context);
    unseenCount.setTextColor(Color.WHITE);
    unseenCount.setBackgroundColor(Color.RED);
    cover.addView(unseenCount, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.TOP | Gravity.RIGHT));
    addView(cover);
    name = new TextView(context);
    name.setGravity(Gravity.CENTER_HORIZONTAL);
    name.setSingleLine(true);
    addView(name);
  }

  public final void bindGroup(GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment group, double cellWidth) {
    // Truncated, so a cellWidth of 120.9 gives a 120 by 120 pixel cover.
    int size = (int) cellWidth;
    coverPhoto.setLayoutParams(new FrameLayout.LayoutParams(size, size));
    GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto cover = group.getCoverPhoto2();
    // A missing cover, photo or image leaves uri null, which reaches the image as a null Uri.
    String uri = cover != null && cover.getPhoto() != null && cover.getPhoto().getImage() != null
        ? cover.getPhoto().getImage().getUri()
        : null;
    coverPhoto.setImageParams(uri != null ? Uri.parse(uri) : null);
    name.setText(group.getName());
    // A missing feed counts as zero. The badge shows the feed's total count and is GONE, taking no
    // space, when that count is zero or less.
    int count = group.getGroupFeed() != null ? group.getGroupFeed().getTotalCount() : 0;
    unseenCount.setText(String.valueOf(count));
    unseenCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * The size, in pixels, of the cover photos that the grid asks the server for.
   */
  public static String getImageSize(Resources resources) {
    return String.valueOf(resources.getDimensionPixelSize(R.dimen.groups_grid_item_image_size));
  }

  /** Lifting keeps the laid-out size, which the hover scale then grows from. */
  @Override
  public final void setHovering(boolean hovering) {
    if (hovering) {
      unscaledWidth = getWidth();
      unscaledHeight = getHeight();
    } else {
      setScale(1.0);
    }
  }

  /** Grows the view's bounds by the scale; its content is drawn scaled to fill them. */
  @Override
  public final void setScale(double scale) {
    this.scale = scale;
    // Scaled from the recorded size, not the current one, so repeated calls don't compound: 200 by
    // 240 at 1.1 gives 220 by 264.
    int width = (int) Math.round(unscaledWidth * scale);
    int height = (int) Math.round(unscaledHeight * scale);
    // Left and top stay put, so the view grows right and down, the same way the canvas scaling
    // about its origin does.
    layout(getLeft(), getTop(), getLeft() + width, getTop() + height);
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    int saveCount = canvas.save();
    canvas.scale((float) scale, (float) scale);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(saveCount);
  }
}
