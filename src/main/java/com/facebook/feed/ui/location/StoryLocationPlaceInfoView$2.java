/*
 * Click listener for a place info view that opens a cancelable confirmation dialog on every click.
 * It keeps the view so that the confirm button's listener, which is given this object, can reach
 * it; the cancel button has no listener of its own.
 */
package com.facebook.feed.ui.location;

import android.app.Dialog;
import android.view.View;

import com.facebook.R;
import com.facebook.fbui.dialog.AlertDialog$Builder;

/**
 * Asks before taking the place out of the viewer's saved places; the unsave runs on confirm.
 */
class StoryLocationPlaceInfoView$2
  implements View.OnClickListener
{
  /**
   * The view that the confirm listener acts on, reached through this object.
   */
  final StoryLocationPlaceInfoView placeInfoView;

  StoryLocationPlaceInfoView$2(StoryLocationPlaceInfoView view)
  {
    this.placeInfoView = view;
  }

  @Override
  public void onClick(View view)
  {
    ((Dialog) new AlertDialog$Builder(view.getContext())
        .setTitle(R.string.place_unsave_dialog_title)
        .setMessage(R.string.place_unsave_dialog_message)
        .setPositiveButton(R.string.place_unsave_dialog_confirm, new StoryLocationPlaceInfoView$2$1(this))
        .setNegativeButton(R.string.dialog_cancel, null)
        .setCancelable(true)
        .create()).show();
  }
}
