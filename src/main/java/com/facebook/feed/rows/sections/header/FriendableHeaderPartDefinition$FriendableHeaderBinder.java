/*
 * Binds a FriendableHeaderView to the friendship state of the story's profile. attachContext
 * builds the click listener, logs an impression when the profile can be requested, and subscribes
 * to FriendingStatusChanged events keyed by the profile's primary key. bind installs the listener,
 * shows the status and enables the button, while unbind removes the listener. clickedStatus is
 * written by the click listener and read by getFriendshipStatus and updateStatus.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.events.FriendingStatusChanged;
import com.facebook.feed.rows.sections.header.ui.FriendableHeaderView;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;

class FriendableHeaderPartDefinition$FriendableHeaderBinder extends BaseBinder {
    // Status the profile had when the friending button was last clicked.
    GraphQLFriendshipStatus clickedStatus;
    final FriendableHeaderPartDefinition definition;
    final GraphQLStory story;
    /**
     * Built once per attach for the profile and reused across binds; unbind clears it from the
     * view but keeps it here.
     */
    private View.OnClickListener clickListener;

    @Override
    public final void bind(View view) {
        bindView((FriendableHeaderView) view);
    }

    @Override
    public final void unbind(View view) {
        clearListener((FriendableHeaderView) view);
    }

    public FriendableHeaderPartDefinition$FriendableHeaderBinder(FriendableHeaderPartDefinition friendableHeaderPartDefinition, GraphQLStory graphQLStory) {
        this.definition = friendableHeaderPartDefinition;
        this.story = graphQLStory;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        GraphQLProfile profileAsProfile = this.story.getProfileAsProfile();
        this.clickListener = createClickListener(profileAsProfile);
        if (getFriendshipStatus(profileAsProfile) == GraphQLFriendshipStatus.CAN_REQUEST) {
            this.definition.analyticsLogger.logEvent(NewsFeedAnalyticsEventBuilder.createFriendableHeaderImpressionEvent(this.story.getTrackingCodes()));
        }
        binderContext.subscribe(FriendingStatusChanged.class, Long.valueOf(profileAsProfile.getPrimaryKey()), createStatusChangedAction());
    }

    private void bindView(FriendableHeaderView friendableHeaderView) {
        friendableHeaderView.setFriendingButtonListener(this.clickListener);
        friendableHeaderView.setFriendshipStatus(getFriendshipStatus(this.story.getProfileAsProfile()));
        // A rebind always re-enables the button, even if a click disabled it.
        friendableHeaderView.setFriendingButtonEnabled(true);
    }

    private static void clearListener(FriendableHeaderView friendableHeaderView) {
        friendableHeaderView.setFriendingButtonListener(null);
    }

    final void updateStatus(FriendableHeaderView friendableHeaderView, GraphQLFriendshipStatus graphQLFriendshipStatus) {
        friendableHeaderView.setFriendshipStatus(graphQLFriendshipStatus);
        // Keeps the button disabled while the status still equals the one seen at click time.
        // Example: clicked at CAN_REQUEST and the cache still says CAN_REQUEST, so the button
        // stays disabled; once the status differs, it is enabled again.
        friendableHeaderView.setFriendingButtonEnabled(getFriendshipStatus(this.story.getProfileAsProfile()) != this.clickedStatus);
    }

    GraphQLFriendshipStatus getFriendshipStatus(GraphQLProfile graphQLProfile) {
        GraphQLFriendshipStatus friendingStatus = this.definition.friendshipStatusCache.friendingStatus(graphQLProfile.getId());
        if (friendingStatus == null) {
            // With no cached status, an OUTGOING_REQUEST recorded at click time wins over the
            // profile's own status; any other clicked status defers to the profile.
            return this.clickedStatus == GraphQLFriendshipStatus.OUTGOING_REQUEST ? this.clickedStatus : graphQLProfile.getFriendshipStatus();
        } else {
            return friendingStatus;
        }
    }

    private View.OnClickListener createClickListener(GraphQLProfile graphQLProfile) {
        return new FriendableHeaderPartDefinition$FriendableHeaderBinder$1(this, graphQLProfile);
    }

    private BinderAction<FriendingStatusChanged, FriendableHeaderView> createStatusChangedAction() {
        return new FriendableHeaderPartDefinition$FriendableHeaderBinder$2(this);
    }
}
