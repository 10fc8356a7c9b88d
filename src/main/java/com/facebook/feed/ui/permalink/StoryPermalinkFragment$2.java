package com.facebook.feed.ui.permalink;

import android.view.View;

import com.facebook.fbservice.service.DataFreshnessParam;

/**
 * Click on the row that loads more comments: the comments before the ones shown are fetched and
 * put above them.
 */
class StoryPermalinkFragment$2 implements View.OnClickListener {
    final StoryPermalinkFragment fragment;

    StoryPermalinkFragment$2(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadPreviousComments();
    }
}
