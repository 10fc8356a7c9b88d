package com.facebook.video.subtitles.views;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Posted by hide() when it is called off the UI thread. INVISIBLE, unlike GONE, keeps
 * the space the layout reserves.
 */
class FbSubtitleView$2 implements Runnable {
    final FbSubtitleView outerView;

    FbSubtitleView$2(FbSubtitleView fbSubtitleView) {
        this.outerView = fbSubtitleView;
    }

    @Override
    public void run() {
        this.outerView.subtitleText.setVisibility(View.INVISIBLE);
    }
}
