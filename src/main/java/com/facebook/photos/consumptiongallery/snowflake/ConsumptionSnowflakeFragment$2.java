/*
 * Dismiss listener on the fragment's root frame. When a drag-to-dismiss starts, the window turns
 * black behind the moving content. When the dismissal completes, the fragment tears down
 * everything that opening set up.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$OnDismissListener;

class ConsumptionSnowflakeFragment$2 implements DismissibleFrameLayout$OnDismissListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$2(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDismissStart() {
        fragment.setBlackWindowBackground();
    }

    public final void onDismiss() {
        fragment.onDismissed();
    }
}
