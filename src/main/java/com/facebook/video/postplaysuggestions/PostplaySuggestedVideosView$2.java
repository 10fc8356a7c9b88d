/*
 * Zero-rating dialog listener for the suggestions view. Confirming casts the parcelable it is
 * passed to a SuggestedVideo and forwards it to the view's click handler, and cancelling does
 * nothing.
 */
package com.facebook.video.postplaysuggestions;

import android.os.Parcelable;

import com.facebook.zero.common.ui.ZeroDialogController$Listener;

class PostplaySuggestedVideosView$2 implements ZeroDialogController$Listener {
  final PostplaySuggestedVideosView outerView;

  PostplaySuggestedVideosView$2(PostplaySuggestedVideosView view) {
    this.outerView = view;
  }

  public final void onConfirm(Parcelable selectedUrl) {
    this.outerView.mSuggestedVideoClickHandler.onSuggestedVideoClick((SuggestedVideo) selectedUrl);
  }

  public final void onCancel() {}
}
