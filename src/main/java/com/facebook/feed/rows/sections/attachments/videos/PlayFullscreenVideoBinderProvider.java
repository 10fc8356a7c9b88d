/*
 * Assisted factory for PlayFullscreenVideoBinder. Callers pass the attachment and its delegate,
 * and the injector supplies the zero dialog controller, the Context and the FragmentManager. Each
 * call returns a new binder, so each attachment gets its own dialog flag and its own listeners.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.content.Context;

import com.facebook.common.android.FragmentManagerMethodAutoProvider;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.zero.common.ui.ZeroDialogController;
import com.facebook.zero.ui.FbZeroDialogController;

public class PlayFullscreenVideoBinderProvider extends AbstractAssistedProvider<PlayFullscreenVideoBinder> {
    public final PlayFullscreenVideoBinder createBinder(GraphQLStoryAttachment attachment, VideoAttachmentDelegate delegate) {
        return new PlayFullscreenVideoBinder(attachment, delegate, (ZeroDialogController) FbZeroDialogController.getInstance(this), getInjector().getInstance(Context.class), FragmentManagerMethodAutoProvider.getInstance(this));
    }
}
