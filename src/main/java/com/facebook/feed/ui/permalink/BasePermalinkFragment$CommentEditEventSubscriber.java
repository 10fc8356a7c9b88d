/*
 * Opens the comment-edit flyout when an edit is requested. It first closes the soft keyboard of
 * the fragment's root view, then asks the flyout handler to show the editor for the comment, with
 * the fragment's feedback and the news-feed analytics tag.
 */
package com.facebook.feed.ui.permalink;

import android.graphics.Point;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentEditEvent;
import com.facebook.feed.util.event.UfiEvents$CommentEditEventSubscriber;
import com.facebook.ui.keyboard.KeyboardUtils;

class BasePermalinkFragment$CommentEditEventSubscriber extends UfiEvents$CommentEditEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentEditEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentEditEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        UfiEvents$CommentEditEvent commentEditEvent = (UfiEvents$CommentEditEvent) fbEvent;
        KeyboardUtils.hideSoftKeyboard(this.fragment.getRootView());
        Point point = new Point(this.fragment.screenUtil.getScreenWidth() / 2, this.fragment.screenUtil.getScreenHeight() / 2);
        // Nothing comes back from this call; the new text arrives later as a flyout edit-done
        // event, which the edit-done subscriber handles.
        this.fragment.flyoutAnimationHandler.showEditComment(this.fragment.getContext(), this.fragment.getFeedback(), commentEditEvent.comment, AnalyticsTag.MODULE_NATIVE_NEWSFEED);
    }
}
