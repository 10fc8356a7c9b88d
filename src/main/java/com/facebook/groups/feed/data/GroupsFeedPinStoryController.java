/*
 * Bind stores the collection, the listener and the pin state that counts as confirmed, then
 * registers one subscriber on the event bus. Unbind unregisters that subscriber and clears all
 * three fields. Each pin event that arrives in between is checked against the bound collection,
 * and an event about a held story goes to exactly one listener callback. Rebinding needs no unbind
 * first, since bind drops the old binding itself.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Keeps a groups feed in step with the admin pinning and unpinning its stories: between bind and
 * unbind, the pin events of the collection's stories redraw the rows, and the server's
 * confirmation of the bound pin state (the change that moves a story to or from the feed's
 * pinned place) makes the feed's pin data stale, so the screen reloads it.
 */
public class GroupsFeedPinStoryController {
  private final FeedEventBus feedEventBus;
  private final GroupsFeedPinStoryController$StoryPinEventSubscriber subscriber =
      new GroupsFeedPinStoryController$StoryPinEventSubscriber(this);
  @Nullable private FeedUnitCollection feedUnits;
  @Nullable private GroupsFeedPinStoryController$GroupsPinDataChangeListener listener;
  /**
   * Example: when bound with Pin, a Pin event without suppressRefresh invalidates, while an Unpin
   * event or any suppressRefresh event only redraws.
   */
  @Nullable private PinState invalidatingPinState;

  @Inject
  public GroupsFeedPinStoryController(FeedEventBus feedEventBus) {
    this.feedEventBus = feedEventBus;
  }

  public static GroupsFeedPinStoryController getInstance(InjectorLike injector) {
    return new GroupsFeedPinStoryController(FeedEventBus.getInstance(injector));
  }

  public final void bind(FeedUnitCollection feedUnits,
      GroupsFeedPinStoryController$GroupsPinDataChangeListener listener, PinState invalidatingPinState) {
    // Clears the old binding and its registration before the new one is stored.
    unbind();
    this.feedUnits = feedUnits;
    this.listener = listener;
    this.invalidatingPinState = invalidatingPinState;
    feedEventBus.register(subscriber);
  }

  public final void unbind() {
    // A non-null feedUnits marks the bound state, so a second unbind does nothing.
    if (feedUnits != null) {
      feedEventBus.unregister(subscriber);
      feedUnits = null;
      listener = null;
      invalidatingPinState = null;
    }
  }

  final void onStoryPin(GroupsFeedEvents$StoryPinEvent event) {
    // Copied once so that the null check and the call see the same listener.
    GroupsFeedPinStoryController$GroupsPinDataChangeListener currentListener = listener;
    if (currentListener == null || !holdsStory(event.story)) {
      return;
    }
    // The optimistic and reverting events (suppressRefresh) only redraw.
    if (!event.suppressRefresh && event.pinState == invalidatingPinState) {
      currentListener.onPinDataInvalidated();
    } else {
      currentListener.onPinDataChanged();
    }
  }

  private boolean holdsStory(GraphQLStory story) {
    FeedUnitCollection collection = feedUnits;
    // A story without a cache id can't be matched, so it counts as not held.
    if (collection == null || story == null || story.getCacheId() == null) {
      return false;
    }
    for (FeedEdge edge : collection.getEdges()) {
      FeedUnit unit = edge.getFeedUnit();
      // A story is held when any top-level GraphQLStory's findStory returns non-null for its cache
      // id. Other unit types are skipped, and the scan walks every edge.
      if (unit instanceof GraphQLStory && ((GraphQLStory) unit).findStory(story.getCacheId()) != null) {
        return true;
      }
    }
    return false;
  }
}
