/*
 * Reacts to badge hide events on behalf of the grid it was built with. It reads the grid's current
 * attachment, badge icon and tagging util directly through package fields. onEvent compares the
 * event's story cache id with the cache id of the grid's parent story. On a match with a visible
 * badge, it hides the badge and records the dismissal for that story.
 */
package com.facebook.feed.ui.attachments;

import android.view.View;

import com.facebook.content.event.FbEvent;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$PostpostBadgeHideEvent;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$PostpostBadgeHideEventSubscriber;

/**
 * Hides the grid's postpost badge when a hide event arrives for the story the grid shows.
 */
class StoryAttachmentPhotoGridView$PostpostBadgeHideEventSubscriber extends ConsumptionPhotoEvents$PostpostBadgeHideEventSubscriber {
  final StoryAttachmentPhotoGridView grid;

  StoryAttachmentPhotoGridView$PostpostBadgeHideEventSubscriber(StoryAttachmentPhotoGridView grid) {
    this.grid = grid;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The cast assumes only hide events reach this subscriber; any other event type throws here.
    ConsumptionPhotoEvents$PostpostBadgeHideEvent hideEvent = (ConsumptionPhotoEvents$PostpostBadgeHideEvent) event;
    // Only a visible badge of the matching story is hidden, so other stories' events do nothing.
    if (grid.storyAttachment != null && grid.storyAttachment.getParentStory() != null
        && grid.storyAttachment.getParentStory().getCacheId() != null
        && grid.storyAttachment.getParentStory().getCacheId().equals(hideEvent.storyCacheId)
        && grid.postpostBadgeIcon.getVisibility() == View.VISIBLE) {
      grid.postpostBadgeIcon.setVisibility(View.GONE);
      // The dismissal is recorded only once, because a second event finds the badge already gone.
      grid.postpostTaggingUtil.markBadgeDismissed(grid.storyAttachment.getParentStory());
    }
  }
}
