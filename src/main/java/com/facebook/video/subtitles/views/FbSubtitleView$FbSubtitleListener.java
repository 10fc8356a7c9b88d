/*
 * Adapter-facing bridge for FbSubtitleView: it receives subtitle callbacks and supplies media
 * time, forwarding each to the view. Null text is ignored, an error clears the display, and URL
 * notices do nothing. The time comes from whichever provider the view last received, or 0 before
 * any provider is set.
 */
package com.facebook.video.subtitles.views;

import com.facebook.video.subtitles.controller.SubtitleListener;
import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;
import com.facebook.video.subtitles.controller.SubtitleListener$SubtitleError;
import com.facebook.video.subtitles.controller.SubtitleText;
import com.google.common.base.Preconditions;

class FbSubtitleView$FbSubtitleListener implements SubtitleListener, SubtitleMediaTimeProvider {
    private final FbSubtitleView view;

    public FbSubtitleView$FbSubtitleListener(FbSubtitleView view) {
        // A null view throws IllegalArgumentException here.
        Preconditions.checkArgument(view != null);
        this.view = view;
    }

    @Override
    public final void onSubtitleText(SubtitleText subtitleText) {
        if (subtitleText != null) {
            this.view.showText(subtitleText);
        }
    }

    @Override
    public final void onSubtitleUrl(String url) {
    }

    @Override
    public final void onSubtitleError(SubtitleListener$SubtitleError error) {
        this.view.clearText();
    }

    @Override
    public final int getMediaTimeMs() {
        return this.view.getMediaTimeMs();
    }
}
