/*
 * Records a new rating in the composer state, treats it as a content change, and may move the user
 * to the status text.
 */
package com.facebook.composer.activity;

import com.facebook.common.util.StringUtil;
import com.facebook.composer.ui.ComposerRatingViewLike$RatingListener;

class ComposerFragment$60
  implements ComposerRatingViewLike$RatingListener
{
  final ComposerFragment fragment;

  ComposerFragment$60(ComposerFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onRatingChanged(int rating)
  {
    this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setRating(rating).build()).build();
    this.fragment.onContentChanged();
    // The status text gets focus and the keyboard unless the config keeps status text and some
    // text is already present. For example, keepStatusText true with empty text still focuses.
    if ((!this.fragment.reviewComposerRefreshConfig.get().keepStatusText) || (StringUtil.isNullOrEmpty(this.fragment.statusView.getStatusText())))
    {
      this.fragment.statusView.focusStatusText();
      this.fragment.statusView.showKeyboard();
    }
  }
}
