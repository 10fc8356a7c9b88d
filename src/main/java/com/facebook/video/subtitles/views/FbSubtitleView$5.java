/*
 * Delayed clear for one shown text. It lowers the pending count and blanks the view only when no
 * newer text is still pending.
 */
package com.facebook.video.subtitles.views;

class FbSubtitleView$5 implements Runnable {
    final FbSubtitleView outerView;

    FbSubtitleView$5(FbSubtitleView fbSubtitleView) {
        this.outerView = fbSubtitleView;
    }

    @Override
    public void run() {
        this.outerView.activeTextCount = this.outerView.activeTextCount - 1;
        if (this.outerView.activeTextCount <= 0) {
            this.outerView.subtitleText.setText(" ");
        }
    }
}
