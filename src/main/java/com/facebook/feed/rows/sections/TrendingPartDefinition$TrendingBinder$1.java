/*
 * Click handler for a trending row: it opens a feed for one topic and logs the click. It reads the
 * intent builder, activity starter, event builder and logger from the part definition reached
 * through the binder, and the tracking codes from the binder's story.
 */
package com.facebook.feed.rows.sections;

import android.content.Intent;
import android.view.View;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.graphql.model.GraphQLTopic;
import com.facebook.api.feed.FeedType$Name;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

class TrendingPartDefinition$TrendingBinder$1 implements View.OnClickListener {
    final GraphQLTopic topic;
    final TrendingPartDefinition$TrendingBinder binder;

    TrendingPartDefinition$TrendingBinder$1(TrendingPartDefinition$TrendingBinder trendingBinder, GraphQLTopic graphQLTopic) {
        this.binder = trendingBinder;
        this.topic = graphQLTopic;
    }

    @Override
    public void onClick(View view) {
        Intent intent = this.binder.definition.feedIntentBuilder.createIntent();
        GraphQLObjectType$ObjectType type = this.topic.getObjectType().getType();
        // Open the topic feed for pages and the hashtag feed for hashtags
        if (type == GraphQLObjectType$ObjectType.Page) {
            intent.putExtra("feed_type_name", FeedType$Name.TOPIC.getValue());
            intent.putExtra("topic_id", this.topic.getId());
            intent.putExtra("topic_name", this.topic.getName());
        } else if (type == GraphQLObjectType$ObjectType.Hashtag) {
            intent.putExtra("feed_type_name", FeedType$Name.HASHTAG.getValue());
            intent.putExtra("hashtag_feed_hashtag", this.topic.getTag());
            intent.putExtra("hashtag_feed_title", this.topic.getName());
        }
        NewsFeedAnalyticsEventBuilder analyticsEventBuilder = this.binder.definition.analyticsEventBuilder;
        // The event carries the story's tracking codes and the topic id; it is logged after the
        // activity is started.
        HoneyClientEvent event = NewsFeedAnalyticsEventBuilder.createTopicClickEvent(this.binder.story.getTrackingCodes(), this.topic.getId());
        this.binder.definition.secureContextHelper.startActivity(intent, view.getContext());
        this.binder.definition.analyticsLogger.logEvent(event);
    }
}
