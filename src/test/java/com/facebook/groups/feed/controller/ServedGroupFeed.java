package com.facebook.groups.feed.controller;

import com.facebook.api.feed.FeedType;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.feed.data.GroupsFeedDataItem;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams$GroupsFeedTypes;
import com.facebook.groups.treehouse.app.GroupsApplication;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: a group's stories as the app's group feed pager fetches them from the server
 * stand-in, for a job that starts from a story's attachment.
 */
public final class ServedGroupFeed {
  private ServedGroupFeed() {
  }

  /**
   * The first attachment of the group's newest story that has one with the media type ("Photo",
   * "Sticker").
   */
  public static GraphQLStoryAttachment attachment(GroupsApplication app, String groupId, String mediaType) throws Exception {
    GroupsFeedPagerProtocol protocol = new GroupsFeedPagerProtocol();
    protocol.setFeedType(new FeedType(new GroupsFeedTypeValueParams(groupId,
        GroupsFeedTypeValueParams$GroupsFeedTypes.GroupsStories), GroupsFeedDataItem.FEED_TYPE_NAME));
    GroupsFeedPager pager = GroupsFeedPager.getInstance(app.getFbInjector());
    pager.setup(protocol, new GroupsFeedPager$PagerListener() {
      public void onPageLoaded() {}
      public void onLoadFailed() {}
      public void onConsistencyStateChanged(boolean stateChanged) {}
      public void onLoadStateUpdated(boolean hasContent) {}
    }, null);
    pager.startLoading();
    for (long deadline = System.currentTimeMillis() + 20000; pager.isLoading() && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    for (int i = 0; i < pager.getFeedUnitCollection().size(); i++) {
      GraphQLStory story = (GraphQLStory) ((FeedUnitEdge) pager.getFeedUnitCollection().get(i)).getFeedUnit();
      for (GraphQLStoryAttachment attachment : story.getNotNullAttachments()) {
        GraphQLStoryAttachment first = attachment.getNotNullSubattachments().isEmpty()
            ? attachment : attachment.getNotNullSubattachments().get(0);
        if (first.getMedia() != null && mediaType.equals(first.getMedia().getObjectType().getTypeName())) {
          return attachment;
        }
      }
    }
    throw new AssertionError("No story with a " + mediaType + " in group " + groupId);
  }
}
