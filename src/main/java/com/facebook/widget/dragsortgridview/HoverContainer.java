/*
 * Implemented by DragSortGridView; renderers and their animation listeners call back through it to
 * redraw, learn that settling ended, and fetch the hover view and background.
 */
package com.facebook.widget.dragsortgridview;

import android.graphics.drawable.Drawable;
import android.view.View;

import javax.annotation.Nullable;

/**
 * The view a HoverRenderer draws into.
 */
interface HoverContainer {
  /** A new view showing the same item as itemView, drawn as the hover. */
  View createHoverView(View itemView);

  void redrawHover();

  /** The hover has come to rest on itemView's cell. */
  void onHoverSettled(View itemView);

  /** The background the item is drawn with while lifted, or null to keep its own. */
  @Nullable
  Drawable getHoverBackground();
}
