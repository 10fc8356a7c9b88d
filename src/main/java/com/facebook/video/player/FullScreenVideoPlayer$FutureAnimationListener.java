/*
 * Completes a SettableFuture when its animation finishes: a normal end sets it to null, and a
 * cancel fails it with an AnimationCanceledException. withFuture must be called before the
 * animation runs, because both callbacks use the future.
 */
package com.facebook.video.player;

import com.google.common.util.concurrent.SettableFuture;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class FullScreenVideoPlayer$FutureAnimationListener extends AnimatorListenerAdapter {
    private SettableFuture<Void> future;

    public FullScreenVideoPlayer$FutureAnimationListener() {
    }

    public final FullScreenVideoPlayer$FutureAnimationListener withFuture(SettableFuture<Void> settableFuture) {
        this.future = settableFuture;
        return this;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set only if not already completed, for instance by a cancel that recorded the exception
        // first.
        if (!this.future.isDone()) {
            this.future.set(null);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.future.setException(new FullScreenVideoPlayer$AnimationCanceledException((byte) 0));
    }
}
