/*
 * Subscriber that handles place-save failures for the place info view. When the failed place is
 * the one the view shows, it rewrites the view's root story with the event's save state. It then
 * posts the result on the feed event bus as a feed-unit change.
 */
package com.facebook.feed.ui.location;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.CheckinEvents$PlaceSaveFailedEvent;
import com.facebook.feed.util.event.CheckinEvents$PlaceSaveFailedEventSubscriber;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.GraphQLStory;

class StoryLocationPlaceInfoView$1
  extends CheckinEvents$PlaceSaveFailedEventSubscriber
{
  final StoryLocationPlaceInfoView placeInfoView;

  StoryLocationPlaceInfoView$1(StoryLocationPlaceInfoView view)
  {
    super();
    this.placeInfoView = view;
  }

  public final void onEvent(FbEvent event)
  {
    onPlaceSaveFailed((CheckinEvents$PlaceSaveFailedEvent)event);
  }

  // Reverts the shown story when saving the displayed place failed.
  private void onPlaceSaveFailed(CheckinEvents$PlaceSaveFailedEvent event)
  {
    // Skips events that arrive before the view is bound, and events for any other place, compared
    // by place id.
    if ((this.placeInfoView.story != null) && (this.placeInfoView.place != null) && (event.placeId.equals(this.placeInfoView.place.getId())))
    {
      // The mutation is applied to the root story, not to whichever possibly nested story the view
      // holds, and the mutated root is what gets posted.
      GraphQLStory rootStory = this.placeInfoView.feedStoryUtil.getRootStory(this.placeInfoView.story);
      GraphQLStory mutatedStory = this.placeInfoView.feedStoryMutator.updatePlaceSaveState(rootStory, this.placeInfoView.place.getId(), event.saveState);
      this.placeInfoView.feedEventBus.post(new StoryEvents$FeedUnitMutatedEvent(mutatedStory));
    }
  }
}
