/*
 * Binds one story to a StoryInsightsFooterView by passing the story and the news-feed story footer
 * style to the view's bindStory. attachContext and unbind do nothing, so all the work happens in
 * bind, and the view given to bind must be a StoryInsightsFooterView or the cast throws
 * ClassCastException.
 */
package com.facebook.feed.rows.sections;

import android.view.View;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.ui.footer.StoryInsightsFooterView;
import com.facebook.graphql.model.GraphQLStory;

class StoryPromotionPartDefinition$StoryPromotionBinder implements Binder {
    final StoryPromotionPartDefinition definition;
    private final GraphQLStory story;

    public StoryPromotionPartDefinition$StoryPromotionBinder(StoryPromotionPartDefinition storyPromotionPartDefinition, GraphQLStory graphQLStory) {
        this.definition = storyPromotionPartDefinition;
        this.story = graphQLStory;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
    }

    @Override
    public final void bind(View view) {
        // The cast relies on the row having been created by the promotion row type, which builds
        // this view class.
        bindView((StoryInsightsFooterView) view);
    }

    private void bindView(StoryInsightsFooterView storyInsightsFooterView) {
        storyInsightsFooterView.bindStory(this.story, FeedUnitViewStyle.NEWSFEED_STORY.footerStyle);
    }

    @Override
    public final void unbind(View view) {
    }
}
