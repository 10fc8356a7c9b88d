package com.facebook.video.subtitles.views;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Posted by show() when it is called off the UI thread.
 */
class FbSubtitleView$1 implements Runnable {
    final FbSubtitleView outerView;

    FbSubtitleView$1(FbSubtitleView fbSubtitleView) {
        this.outerView = fbSubtitleView;
    }

    @Override
    public void run() {
        this.outerView.subtitleText.setVisibility(View.VISIBLE);
    }
}
