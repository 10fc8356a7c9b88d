package com.facebook.feed.ui.permalink;

import android.view.View;

import com.facebook.fbservice.service.DataFreshnessParam;

/**
 * Retry click handler. It refetches the story and comments, accepts stale data and shows the
 * loading indicator.
 */
class StoryPermalinkFragment$2 implements View.OnClickListener {
    final StoryPermalinkFragment fragment;

    StoryPermalinkFragment$2(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.refreshStoryWithComments(DataFreshnessParam.STALE_DATA_OKAY, BasePermalinkFragment$FetchType.AFTER, BasePermalinkFragment$LoadingIndicatorStyle.SHOWN);
    }
}
