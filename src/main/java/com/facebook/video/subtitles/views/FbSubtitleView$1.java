package com.facebook.video.subtitles.views;

import com.nineoldandroids.view.ViewHelper;

/**
 * Posted by show() when it is called off the UI thread. The value 0 is View.VISIBLE.
 */
class FbSubtitleView$1 implements Runnable {
    final FbSubtitleView outerView;

    FbSubtitleView$1(FbSubtitleView fbSubtitleView) {
        this.outerView = fbSubtitleView;
    }

    @Override
    public void run() {
        this.outerView.subtitleText.setVisibility(0);
    }
}
