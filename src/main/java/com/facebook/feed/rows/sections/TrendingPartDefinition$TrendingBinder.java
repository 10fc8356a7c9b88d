/*
 * Binds a story's first trending or pivotal topic to a TrendingView. attachContext picks the topic
 * and decides whether the icon and subtext show; bind then sets the text, click handler,
 * background, visibility and padding. attachContext must run before bind, because bind reads the
 * topic and visibility that attachContext stores. The click listener is made once in the
 * constructor from the topic the story has at that time.
 */
package com.facebook.feed.rows.sections;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.util.SizeUtil;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.views.TrendingView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTopic;

public class TrendingPartDefinition$TrendingBinder extends BaseBinder {
    /**
     * Set in attachContext and read in bind.
     */
    private GraphQLTopic topic;
    private int visibility;
    final TrendingPartDefinition definition;
    final GraphQLStory story;
    private final View.OnClickListener clickListener;

    @Override
    public final void bind(View view) {
        bindView((TrendingView) view);
    }

    public TrendingPartDefinition$TrendingBinder(TrendingPartDefinition trendingPartDefinition, GraphQLStory graphQLStory) {
        super();
        this.definition = trendingPartDefinition;
        this.story = graphQLStory;
        // The listener holds this binder, so a click can reach the definition's services and the
        // story's tracking codes.
        this.clickListener = createClickListener(this.story.getFirstTrendingOrPivotalTopic());
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.topic = this.story.getFirstTrendingOrPivotalTopic();
        // Uses View visibility values: VISIBLE shows the icon and subtext, GONE hides them when the story
        // has no trending topic.
        this.visibility = this.story.hasTrendingTopic() ? View.VISIBLE : View.GONE;
    }

    private void bindView(TrendingView trendingView) {
        trendingView.setText(this.topic.getName());
        trendingView.setOnClickListener(this.clickListener);
        trendingView.setBackgroundResource(R.drawable.feed_topic_multi_row_selector);
        trendingView.setIconVisibility(this.visibility);
        trendingView.setSubTextVisibility(this.visibility);
        applyPadding(trendingView);
    }

    /**
     * Top and bottom padding come from dimension resources; left and right both use
     * SizeUtil.dpToPx of 24 dp, so the two sides always match.
     */
    private static void applyPadding(TrendingView trendingView) {
        Resources resources = trendingView.getContext().getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.feed_row_trending_padding_top);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.feed_row_trending_padding_bottom);
        int horizontalPadding = SizeUtil.dpToPx(resources, 24.0f);
        trendingView.setPadding(horizontalPadding, dimensionPixelSize, horizontalPadding, dimensionPixelSize2);
    }

    private View.OnClickListener createClickListener(GraphQLTopic graphQLTopic) {
        return new TrendingPartDefinition$TrendingBinder$1(this, graphQLTopic);
    }
}
