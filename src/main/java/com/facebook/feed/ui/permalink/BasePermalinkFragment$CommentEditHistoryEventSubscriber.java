/*
 * Shows a comment's edit history in a flyout, then clears focus from the comment input and hides
 * the soft keyboard.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentEditHistoryEvent;
import com.facebook.feed.util.event.UfiEvents$CommentEditHistoryEventSubscriber;
import com.facebook.ui.keyboard.KeyboardUtils;

class BasePermalinkFragment$CommentEditHistoryEventSubscriber extends UfiEvents$CommentEditHistoryEventSubscriber {
    final BasePermalinkFragment fragment;

    private BasePermalinkFragment$CommentEditHistoryEventSubscriber(BasePermalinkFragment basePermalinkFragment) {
        this.fragment = basePermalinkFragment;
    }

    BasePermalinkFragment$CommentEditHistoryEventSubscriber(BasePermalinkFragment basePermalinkFragment, byte marker) {
        this(basePermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        UfiEvents$CommentEditHistoryEvent commentEditHistoryEvent = (UfiEvents$CommentEditHistoryEvent) fbEvent;
        this.fragment.flyoutAnimationHandler.showCommentEditHistory(this.fragment.getContext(), commentEditHistoryEvent.comment, AnalyticsTag.MODULE_NATIVE_NEWSFEED);
        // Unlike the edit handler, this one opens the flyout first and closes the keyboard
        // afterwards, and it also drops focus from the comment input field.
        this.fragment.commentEditText.clearFocus();
        KeyboardUtils.hideSoftKeyboard(this.fragment.getRootView());
    }
}
