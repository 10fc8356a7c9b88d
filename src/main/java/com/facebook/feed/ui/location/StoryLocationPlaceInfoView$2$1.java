/*
 * Dialog button handler tied to the view's unsave listener. On click it flips the save button back
 * to unsaved, records the unsave, dismisses the NUX bubble, and reports the click with the bound
 * unit, the story's place and its tracking codes.
 */
package com.facebook.feed.ui.location;

import android.content.DialogInterface;

import com.facebook.feed.util.event.CheckinEvents$SaveButtonClickedEvent;

class StoryLocationPlaceInfoView$2$1
  implements DialogInterface.OnClickListener
{
  final StoryLocationPlaceInfoView$2 listener;

  StoryLocationPlaceInfoView$2$1(StoryLocationPlaceInfoView$2 listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // State flips first, which also installs the save listener. The button is therefore already in
    // its unsaved form before the click is reported.
    StoryLocationPlaceInfoView.updateSaveState(this.listener.placeInfoView, false);
    this.listener.placeInfoView.saveButtonUtils.onUnsaveClicked();
    this.listener.placeInfoView.feedNuxBubbleManager.dismissNux();
    this.listener.placeInfoView.saveButtonClickedEventSubscriber.onSaveButtonClicked(new CheckinEvents$SaveButtonClickedEvent(this.listener.placeInfoView.storylizableUnit, this.listener.placeInfoView.story.getExplicitPlace(), this.listener.placeInfoView.story.getTrackingCodes()));
  }
}
