/*
 * Save click handler for the place info view. It marks the button saved, records the save,
 * dismisses the NUX bubble, and reports the click with the bound unit, the story's place and
 * tracking codes.
 */
package com.facebook.feed.ui.location;

import android.view.View;

import com.facebook.feed.util.event.CheckinEvents$SaveButtonClickedEvent;

class StoryLocationPlaceInfoView$3
  implements View.OnClickListener
{
  final StoryLocationPlaceInfoView placeInfoView;

  StoryLocationPlaceInfoView$3(StoryLocationPlaceInfoView view)
  {
    this.placeInfoView = view;
  }

  @Override
  public void onClick(View view)
  {
    // Switching to saved also swaps the view's click listener to the unsave one, so the next tap
    // takes the unsave path.
    StoryLocationPlaceInfoView.updateSaveState(this.placeInfoView, true);
    this.placeInfoView.saveButtonUtils.onSaveClicked();
    this.placeInfoView.feedNuxBubbleManager.dismissNux();
    this.placeInfoView.saveButtonClickedEventSubscriber.onSaveButtonClicked(new CheckinEvents$SaveButtonClickedEvent(this.placeInfoView.storylizableUnit, this.placeInfoView.story.getExplicitPlace(), this.placeInfoView.story.getTrackingCodes()));
  }
}
