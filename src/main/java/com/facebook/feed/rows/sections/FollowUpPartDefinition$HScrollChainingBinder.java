package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.ui.chaining.HScrollChainingView;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A binder that shows the story in the part's HScrollChainingView as a multi-row feed.
 */
    class FollowUpPartDefinition$HScrollChainingBinder extends BaseBinder<HScrollChainingView> {
      private final GraphQLStory story;

      /**
       * Keeps the story until bind runs.
       */
      FollowUpPartDefinition$HScrollChainingBinder(GraphQLStory story) {
        this.story = story;
      }

      @Override
      public final void bind(HScrollChainingView view) {
        // Multi-row mode is set before the story is bound.
        view.setIsMultipleRowsFeed(true);
        view.bindStory(story);
      }
    }
