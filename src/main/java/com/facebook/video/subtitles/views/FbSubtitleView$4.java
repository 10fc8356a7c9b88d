/*
 * Posted by showText. On the UI thread it counts one more pending text, displays it, and schedules
 * its clear after the entry's duration; FbSubtitleView$5 later undoes that count.
 */
package com.facebook.video.subtitles.views;

import com.facebook.video.subtitles.controller.SubtitleText;

class FbSubtitleView$4 implements Runnable {
    final FbSubtitleView outerView;
    final SubtitleText text;

    FbSubtitleView$4(FbSubtitleView fbSubtitleView, SubtitleText subtitleText) {
        this.outerView = fbSubtitleView;
        this.text = subtitleText;
    }

    @Override
    public void run() {
        this.outerView.activeTextCount = this.outerView.activeTextCount + 1;
        this.outerView.subtitleText.setText(this.text.getText());
        this.outerView.scheduleClear(this.text.getDuration());
    }
}
