/*
 * Caches one full-screen video player and one channel video player. Each is inflated lazily the
 * first time an activity asks for it, using that activity's root view only for layout params.
 * Later calls return the cached view whatever activity is passed, until reset clears both so the
 * next call inflates again.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.R;
import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.base.activity.FbRootViewUtil;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FullScreenVideoInflater {
    private FeedFullScreenVideoPlayer fullScreenVideoPlayer;
    private FullScreenChannelVideoPlayer fullScreenWithChannelSectionVideoPlayer;

    @Inject
    public FullScreenVideoInflater() {
    }

    public final FeedFullScreenVideoPlayer getFullScreenVideoPlayer(@Nonnull Activity activity) {
        if (this.fullScreenVideoPlayer == null) {
            // With attachToRoot set to false, the root view only supplies layout params; the
            // caller must add the returned view to a parent itself.
            this.fullScreenVideoPlayer = (FeedFullScreenVideoPlayer) activity.getLayoutInflater().inflate(R.layout.full_screen_video_wrapper, (ViewGroup) FbRootViewUtil.getRootView(activity), false);
        }
        return this.fullScreenVideoPlayer;
    }

    public final FullScreenChannelVideoPlayer getChannelVideoPlayer(@Nonnull Activity activity) {
        if (this.fullScreenWithChannelSectionVideoPlayer == null) {
            this.fullScreenWithChannelSectionVideoPlayer = (FullScreenChannelVideoPlayer) activity.getLayoutInflater().inflate(R.layout.full_screen_channel_video_wrapper, (ViewGroup) FbRootViewUtil.getRootView(activity), false);
        }
        return this.fullScreenWithChannelSectionVideoPlayer;
    }

    public final void reset() {
        this.fullScreenVideoPlayer = null;
        this.fullScreenWithChannelSectionVideoPlayer = null;
    }
}
