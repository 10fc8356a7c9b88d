/*
 * Click handler for the friending button in a friendable header. It disables the button and
 * records the profile's current status as the clicked status. It then passes the profile's id,
 * name, location and that status to the friending button controller, and logs a click event only
 * when the status was CAN_REQUEST.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.friends.constants.FriendingLocation;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLProfile;

class FriendableHeaderPartDefinition$FriendableHeaderBinder$1 implements View.OnClickListener {
    final GraphQLProfile profile;
    final FriendableHeaderPartDefinition$FriendableHeaderBinder binder;

    FriendableHeaderPartDefinition$FriendableHeaderBinder$1(FriendableHeaderPartDefinition$FriendableHeaderBinder friendableHeaderBinder, GraphQLProfile graphQLProfile) {
        this.binder = friendableHeaderBinder;
        this.profile = graphQLProfile;
    }

    @Override
    public void onClick(View view) {
        // Disabling first blocks repeated taps; bindView and updateStatus decide when the button
        // is enabled again.
        view.setEnabled(false);
        this.binder.clickedStatus = this.binder.getFriendshipStatus(this.profile);
        this.binder.definition.friendingButtonController.onFriendingButtonClick(Long.valueOf(this.profile.getId()).longValue(), this.profile.getName(), FriendingLocation.FEED_FRIENDABLE_HEADER, this.binder.clickedStatus);
        if (this.binder.clickedStatus == GraphQLFriendshipStatus.CAN_REQUEST) {
            this.binder.definition.analyticsLogger.logEvent(NewsFeedAnalyticsEventBuilder.createFriendableHeaderClickEvent(this.binder.story.getTrackingCodes()));
        }
    }
}
