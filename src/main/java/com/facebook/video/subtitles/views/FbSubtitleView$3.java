/*
 * Posted to the UI thread by clearText; it replaces the shown subtitle with a single space.
 */
package com.facebook.video.subtitles.views;

class FbSubtitleView$3 implements Runnable {
    final FbSubtitleView outerView;

    FbSubtitleView$3(FbSubtitleView fbSubtitleView) {
        this.outerView = fbSubtitleView;
    }

    @Override
    public void run() {
        this.outerView.subtitleText.setText(" ");
    }
}
