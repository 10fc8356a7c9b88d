/*
 * Gets the translation of one comment. When it is non-null, the translation is stored in the
 * fragment's cache under the comment id and then set as the text of the view captured at
 * construction.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.ufiservices.ui.FbCommentView;

/**
 * Receives a comment's translation, keeps it in the cache so the next request needs no fetch, and
 * shows it in the comment's view.
 */
class BaseUFIFragment$11 extends AbstractDisposableFutureCallback<String> {
    final BaseUFIFragment fragment;
    final FbCommentView commentView;
    /**
     * The cache key. It is captured together with the view when the request is made.
     */
    final String commentId;

    BaseUFIFragment$11(BaseUFIFragment baseUFIFragment, FbCommentView commentView, String commentId) {
        this.fragment = baseUFIFragment;
        this.commentView = commentView;
        this.commentId = commentId;
    }

    protected final void handleSuccess(String translation) {
        // A null translation leaves both the cache and the view unchanged.
        if (translation != null) {
            this.fragment.commentTranslationCache.put(this.commentId, translation);
            this.commentView.setText(translation);
        }
    }

    protected final void handleFailure(Throwable throwable) {
        // On failure nothing is cached and the view keeps its current text.
        BaseUFIFragment.reportError(this.fragment, "FeedFlyoutFetchTranslationFailed", throwable);
    }
}
