/*
 * Wires a feed video view to fullscreen playback, and attachContext must run before bind.
 * attachContext registers a fullscreen listener with the delegate, caches the delegate's video and
 * builds the click listener that bind installs. A tap shows a zero dialog; confirming attaches the
 * players and starts fullscreen at the resume position. When fullscreen exits, the new position is
 * written back into the cached video. The nested listeners share isDialogShowing with the binder
 * to suppress repeat taps.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.Assisted;
import com.facebook.zero.common.ui.ZeroDialogController;

import javax.inject.Inject;

public class PlayFullscreenVideoBinder implements Binder<View> {
    private final GraphQLStoryAttachment attachment;
    final VideoAttachmentDelegate delegate;
    final ZeroDialogController zeroDialogController;
    final Context context;
    final FragmentManager fragmentManager;
    private View.OnClickListener clickListener;
    GraphQLVideo video;
    boolean isDialogShowing;

    @Inject
    public PlayFullscreenVideoBinder(
            @Assisted GraphQLStoryAttachment attachment,
            @Assisted VideoAttachmentDelegate delegate,
            ZeroDialogController zeroDialogController,
            Context context,
            FragmentManager fragmentManager) {
        this.attachment = attachment;
        this.delegate = delegate;
        this.zeroDialogController = zeroDialogController;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.delegate.setFullscreenListener(new PlayFullscreenVideoBinder$FullscreenListener(this, (byte) 0));
        this.video = this.delegate.getVideo();
        this.clickListener = new PlayFullscreenVideoBinder$FeedOnClickListener(this, (byte) 0);
    }

    @Override
    public final void bind(View view) {
        // If attachContext has not run yet, clickListener is still null and this call clears any
        // listener instead of setting one.
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public final void unbind(View view) {
        view.setOnClickListener(null);
        // Clears the flag so a recycled view is not left ignoring taps.
        this.isDialogShowing = false;
    }

    final int getSeekPosition() {
        return getResumePosition();
    }

    // A video that was watched to the end starts over from the beginning.
    final int getResumePosition() {
        int seekPositionMs = this.video.getSeekPosition();
        // Integer division drops the milliseconds. A position of 30500 ms with a 30 second
        // playable duration counts as finished and restarts at 0, while 29999 ms resumes where it
        // was.
        if (seekPositionMs / 1000 == ((long) this.video.getPlayableDuration())) {
            return 0;
        }
        return seekPositionMs;
    }
}
