package com.facebook.ufiservices.flyout;

import android.view.View;

import com.facebook.fbui.draggable.Direction;

/**
 * Content shown inside a UFI container; handleDrag returns whether the content consumed the drag.
 */
public interface UFIContentFragment {
    View getHeaderView();

    View getScrollableView();

    boolean handleDrag(float x, float y, Direction direction);

    boolean isScrolledToTop();

    void onDismiss();

    /** The flyout holding this content is on screen again. */
    void onFlyoutResume();

    void setHeaderView(View view);
}
