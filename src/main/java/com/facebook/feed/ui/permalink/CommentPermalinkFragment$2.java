/*
 * Click listener for the more-replies row; it calls back into the fragment to load the earlier
 * replies.
 */
package com.facebook.feed.ui.permalink;

import android.view.View;

/**
 * Loads the replies before the ones shown.
 */
class CommentPermalinkFragment$2 implements View.OnClickListener {
    final CommentPermalinkFragment fragment;

    CommentPermalinkFragment$2(CommentPermalinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadPreviousComments();
    }
}
