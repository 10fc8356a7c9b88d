/*
 * setFlyoutParams takes the feedback from the params, picks a sentence with getLikeSentence, and
 * shows or hides the single text view to match; calling it again rebinds the row.
 */
package com.facebook.ufiservices.flyout.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.widget.CustomLinearLayout;

/**
 * The row above a flyout's comments: who likes the story, in the sentence that fits whether the
 * viewer likes it. Hidden when the feedback has no such sentence.
 */
public class FlyoutHeaderView extends CustomLinearLayout {
  private final TextView likeSentenceView;

  public FlyoutHeaderView(Context context) {
    super(context);
    setContentView(R.layout.flyout_header_view);
    this.likeSentenceView = (TextView) getView(R.id.flyout_header_like_sentence);
  }

  public final void setFlyoutParams(FlyoutParams flyoutParams) {
    GraphQLTextWithEntities sentence = getLikeSentence(FlyoutParams.getFeedback(flyoutParams));
    // A sentence object whose text is null is treated like no sentence, so the row never shows an
    // empty line.
    if (sentence == null || sentence.getText() == null) {
      likeSentenceView.setVisibility(View.GONE);
    } else {
      likeSentenceView.setText(sentence.getText());
      likeSentenceView.setVisibility(View.VISIBLE);
    }
  }

  private static GraphQLTextWithEntities getLikeSentence(GraphQLFeedback feedback) {
    if (feedback == null) {
      return null;
    }
    // The sentence that matches the viewer is preferred; for example, when the viewer likes the
    // story and a viewer-likes sentence exists, that one is shown.
    GraphQLTextWithEntities viewerSentence = feedback.getDoesViewerLike()
        ? feedback.getViewerLikesSentence()
        : feedback.getViewerDoesNotLikeSentence();
    // Falls back to the generic like sentence when the viewer-specific one is missing; that may be
    // null as well, which hides the row.
    return viewerSentence != null ? viewerSentence : feedback.getLikeSentence();
  }
}
