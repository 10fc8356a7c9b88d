/*
 * Reads the header's postInteractionListener and story at click time, so values set after this
 * listener is attached are the ones used.
 */
package com.facebook.reaction.ui;

import android.view.View;

/**
 * The failed header's click: hands the story kept by showPosting to the interaction listener, if
 * one is set.
 */
class ReactionHeaderView$1 implements View.OnClickListener {
  final ReactionHeaderView view;

  ReactionHeaderView$1(ReactionHeaderView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // Both must be set; a click with either missing does nothing.
    if (view.postInteractionListener != null && view.story != null) {
      view.postInteractionListener.onRetryPost(view.story);
    }
  }
}
