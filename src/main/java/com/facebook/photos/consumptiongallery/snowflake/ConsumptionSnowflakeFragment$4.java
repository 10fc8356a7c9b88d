/*
 * Drives the background animator from the frame's drag offset, so that what lies behind the list
 * is revealed as the list is dragged away. It is attached only when views animate without the
 * nineoldandroids proxy.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.debug.log.BLog;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$AnimationListener;

class ConsumptionSnowflakeFragment$4 implements DismissibleFrameLayout$AnimationListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$4(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onOffsetChanged(float offsetX, float offsetY) {
        // The horizontal offset wins whenever it is nonzero; the vertical one is used only when x
        // is exactly 0. For example, (0, -120) gives 120, while (30, -120) gives 30.
        float abs;
        if (offsetX != 0.0F) {
            abs = Math.abs(offsetX);
        } else {
            abs = Math.abs(offsetY);
        }
        // Offsets are only logged, not applied, once the frame is hidden or when no background
        // view was supplied.
        if (fragment.isSnowflakeVisible() && fragment.backgroundAnimator != null) {
            fragment.backgroundAnimator.setProgress(abs, 0.5F);
            BLog.d("ConsumptionSnowflakeFragment", "Set background animator value: %f ", Float.valueOf(abs));
        } else {
            BLog.d("ConsumptionSnowflakeFragment", "Ignoring background animator value: %f", Float.valueOf(abs));
        }
    }
}
