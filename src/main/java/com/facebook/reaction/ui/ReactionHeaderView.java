/*
 * A header view that shows the publish status of a post as an icon and a title. Publish callbacks
 * arrive at onPublishStateChanged, which picks one of three display states. Posting shows a
 * spinner with a rotation animation. Posted shows a checkmark. Failed shows either a retry or a
 * no-retry message. Each state swaps the icon and title through setIconAndText and sets click
 * handling. Only a retriable failure with a recorded story leaves the view clickable. The two
 * child views are looked up in onFinishInflate, so status callbacks must come after inflation.
 */
package com.facebook.reaction.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Optional;

/**
 * Header for display the status of a reaction post.
 *
 */
public class ReactionHeaderView extends CustomLinearLayout
    implements ReactionPostListener {

  /**
   * Set only by showPosting and kept through later states. A retriable failure can then enable
   * clicks for the story that was being posted. It stays null until a posting state is seen.
   */
  GraphQLStory story;
  ReactionHeaderView$PostInteractionListener postInteractionListener;

  /**
   * Created lazily by ensureClickListener and reused on every later retriable failure.
   */
  private View.OnClickListener clickListener;

  private ImageView headerIcon;
  private TextView titleLabel;

  public ReactionHeaderView(Context context) {
    super(context);
  }

  public ReactionHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    headerIcon = (ImageView) getView(R.id.header_icon);
    titleLabel = (TextView) getView(R.id.reaction_title_label);
  }

  @Override
  public final void onPublishStateChanged(String action, Optional<PendingStory> pendingStory) {
    // A null or absent pending story is treated as a finished post.
    if (pendingStory == null || !pendingStory.isPresent()) {
      showPosted();
    } else {
      PendingStory storyProgress = pendingStory.get();
      // A start action shows the spinner whatever the story's stored state is. Otherwise the
      // checks run in order: success wins over the publishing flag, and anything else counts as a
      // failure.
      if ("com.facebook.STREAM_PUBLISH_START".equals(action)) {
        showPosting(storyProgress.getStory());
      } else if (storyProgress.getStory().getPublishState() == FeedOptimisticPublishState.SUCCESS) {
        showPosted();
      } else if (storyProgress.isPublishing()) {
        showPosting(storyProgress.getStory());
      } else {
        // The retriable flag decides whether the failed state offers a click.
        showFailed(storyProgress.getPublishAttemptInfo().getErrorDetails().isRetriable);
      }
    }
  }

  public void setPostInteractionListener(
      ReactionHeaderView$PostInteractionListener postInteractionListener) {
    this.postInteractionListener = postInteractionListener;
  }

  /**
   * Hides the header icon and the title.
   */
  public final void hideViews() {
    headerIcon.setVisibility(INVISIBLE);
    titleLabel.setVisibility(INVISIBLE);
  }

  private void updateClickState() {
    // With no story recorded from an earlier posting state, clicks stay off.
    if (story != null) {
      ensureClickListener();
      setOnClickListener(clickListener);
    } else {
      disableClick();
    }
  }

  private void ensureClickListener() {
    if (clickListener == null) {
      clickListener = new ReactionHeaderView$1(this);
    }
  }

  private void showPosting(GraphQLStory story) {
    Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.continuous_rotation);
    setIconAndText(R.drawable.spinner, R.string.reaction_posting, rotation);
    this.story = story;
    // Clicks stay off while posting, even though the story is now recorded.
    disableClick();
  }

  private void showPosted() {
    setIconAndText(
        R.drawable.reaction_glyph_checkmark_white_m, R.string.reaction_story_posted, null);
    disableClick();
  }

  private void showFailed(boolean isRetriable) {
    if (isRetriable) {
      setIconAndText(R.drawable.failure, R.string.reaction_post_failed_retry, null);
      updateClickState();
    } else {
      setIconAndText(R.drawable.reaction_exclamation, R.string.reaction_post_failed_no_retry, null);
      disableClick();
    }
  }

  private void disableClick() {
    setOnClickListener(null);
    setClickable(false);
  }

  final void setIconAndText(int drawableId, int titleId, Animation rotation) {
    headerIcon.setImageDrawable(getResources().getDrawable(drawableId));
    // A null animation stops any rotation left over from the posting state.
    if (rotation == null) {
      headerIcon.clearAnimation();
    } else {
      headerIcon.startAnimation(rotation);
    }
    titleLabel.setText(getResources().getString(titleId));
  }
}
