/*
 * Reacts to the placeholder image download according to the player's placeholderAction, which is
 * reset to NOP after each callback so that each result is acted on once. ENTER_ANIMATE starts the
 * enter transition, using the downloaded drawable or none on failure. POSITION only places the
 * placeholder to fit the drawable, and NOP ignores the result.
 */
package com.facebook.video.player;

import android.graphics.drawable.Drawable;

import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

class FullScreenVideoPlayer$11 extends UrlImage$OnImageDownloadListener {
    final FullScreenVideoPlayer videoPlayer;

    @Override
    public final void onImageDownloaded(Drawable drawable) {
        switch (this.videoPlayer.placeholderAction) {
            case ENTER_ANIMATE:
                // Skipped when enterAnimationFuture is already done, so a late download cannot
                // start a second enter animation.
                if (!this.videoPlayer.enterAnimationFuture.isDone()) {
                    this.videoPlayer.onPlaceholderLoaded();
                    // Animating from the source needs both animateTransitions and a non-null
                    // animationSource; otherwise the plain enter animation runs with the drawable.
                    if (this.videoPlayer.animateTransitions && this.videoPlayer.animationSource != null) {
                        this.videoPlayer.prepareTransition();
                        FullScreenVideoPlayer.animateFromPlaceholder(this.videoPlayer, drawable);
                        break;
                    } else {
                        this.videoPlayer.animateEnter(drawable);
                        break;
                    }
                }
                break;
            case POSITION:
                this.videoPlayer.onPlaceholderLoaded();
                // Places the placeholder at the rect fitted to the drawable right away, with no
                // animation.
                CustomViewUtils.applyRect(this.videoPlayer.placeholderLayoutParams, FullScreenVideoPlayer.getPlaceholderRect(this.videoPlayer, drawable));
                break;
            case NOP:
                break;
            default:
                // Any new enum constant must get a case here, or it fails with an AssertionError.
                throw new AssertionError("Unknown action");
        }
        this.videoPlayer.placeholderAction = FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP;
    }

    FullScreenVideoPlayer$11(FullScreenVideoPlayer fullScreenVideoPlayer) {
        this.videoPlayer = fullScreenVideoPlayer;
    }

    public final void onImageDownloadFailed() {
        switch (this.videoPlayer.placeholderAction) {
            case ENTER_ANIMATE:
                if (!this.videoPlayer.enterAnimationFuture.isDone()) {
                    // A failed download has no drawable, so animateEnter receives null and the
                    // enter sequence runs without a placeholder image.
                    FullScreenVideoPlayer.hideLoadingIndicator(this.videoPlayer);
                    this.videoPlayer.animateEnter(null);
                    break;
                }
                break;
            case POSITION:
            case NOP:
                break;
            default:
                throw new AssertionError("Unknown action");
        }
        this.videoPlayer.placeholderAction = FullScreenVideoPlayer$OnDownloadPlaceholderAction.NOP;
    }
}
