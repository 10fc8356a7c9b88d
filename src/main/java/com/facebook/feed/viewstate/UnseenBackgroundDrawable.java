/*
 * A two-layer drawable whose top layer fades once from fully opaque to invisible, driven by
 * redraws. startFadeOut records a start time and marks the fade as running. Each draw then
 * recomputes the overlay alpha from elapsed uptime and asks for another draw until the alpha
 * reaches zero.
 */
package com.facebook.feed.viewstate;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;

public class UnseenBackgroundDrawable extends LayerDrawable {
    private long startTime;
    private int duration;
    private Drawable baseDrawable;
    private Drawable overlayDrawable;
    private UnseenBackgroundDrawable$AnimationState animationState;
    private int currentAlpha;

    /**
     * Expects at least two layers: index 1 is the layer that fades.
     */
    public UnseenBackgroundDrawable(Drawable[] drawables) {
        super(drawables);
        this.baseDrawable = drawables[0];
        this.overlayDrawable = drawables[1];
        this.animationState = UnseenBackgroundDrawable$AnimationState.TRANSITION_NONE;
        this.currentAlpha = 255;
    }

    public final void startFadeOut(int durationMillis) {
        // A fade that is running or finished is never restarted, so repeated calls keep the first
        // start time and duration.
        if (this.animationState != UnseenBackgroundDrawable$AnimationState.TRANSITION_FINISHED && this.animationState != UnseenBackgroundDrawable$AnimationState.TRANSITION_RUNNING) {
            this.startTime = SystemClock.uptimeMillis();
            this.duration = durationMillis;
            this.animationState = UnseenBackgroundDrawable$AnimationState.TRANSITION_RUNNING;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.animationState == UnseenBackgroundDrawable$AnimationState.TRANSITION_RUNNING) {
            updateAlpha();
        }
        super.draw(canvas);
    }

    // Fades the overlay linearly from opaque to transparent over the duration.
    private void updateAlpha() {
        // Example: a duration of 400 with 100 ms elapsed gives (1 - 0.25) * 255 = 191.25, which is
        // cast to 191. A duration of 0 gives alpha 0 on the first draw.
        this.currentAlpha = (int) ((1.0d - (this.duration == 0 ? 1.0d : ((double) (SystemClock.uptimeMillis() - this.startTime)) / ((double) this.duration))) * 255.0d);
        if (this.currentAlpha <= 0) {
            this.currentAlpha = 0;
            this.animationState = UnseenBackgroundDrawable$AnimationState.TRANSITION_FINISHED;
        }
        this.overlayDrawable.setAlpha(this.currentAlpha);
        if (this.animationState == UnseenBackgroundDrawable$AnimationState.TRANSITION_RUNNING) {
            // Each draw schedules the next one, which keeps the fade moving until it finishes.
            invalidateSelf();
        }
    }
}
