/*
 * Renders each attachment of a reaction story as a review row and turns it into an intent for that
 * review. bindAttachments first registers the dialog fragment, if one exists, with the review
 * update handler under the story id, then delegates to the base class. createAttachmentView
 * inflates the rating layout and lets ReviewRowViewBinder fill it from the attachment's review.
 * createAttachmentIntent builds a review intent only when both the review id and its creator's id
 * are present.
 */
package com.facebook.reaction.attachment.handler;

import android.view.View;

import com.facebook.R;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.inject.InjectorLike;
import com.facebook.reaction.ReactionIntentFactory;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.fragment.ReactionDialogFragment;
import com.facebook.reaction.intent.ReactionReviewUpdateHandler;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.reviews.binder.ReviewRowViewBinder;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.ui.ReviewRowView;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;

public class ReactionRatingAttachmentHandler extends ReactionAttachmentHandler {

  /**
   * Used only in bindAttachments, to subscribe the dialog fragment to review updates for the
   * story.
   */
  private ReactionReviewUpdateHandler reviewUpdateHandler;
  private final ReactionIntentFactory intentFactory;
  private final ReviewRowViewBinder reviewRowViewBinder;

  public static final ReactionRatingAttachmentHandler getInstance(final InjectorLike injector) {
    return new ReactionRatingAttachmentHandler(
        ReactionIntentFactory.getInstance(injector),
        ReactionReviewUpdateHandler.getInstance(injector),
        ReviewRowViewBinder.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  public static final Provider<ReactionRatingAttachmentHandler> getProvider(
      final InjectorLike injector) {
    return new Provider_ReactionRatingAttachmentHandler__com_facebook_reaction_attachment_handler_ReactionRatingAttachmentHandler__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ReactionRatingAttachmentHandler(
      ReactionIntentFactory intentFactory,
      ReactionReviewUpdateHandler reviewUpdateHandler,
      ReviewRowViewBinder reviewRowViewBinder,
      SecureContextHelper secureContextHelper) {
    super(secureContextHelper);
    this.intentFactory = intentFactory;
    this.reviewUpdateHandler = reviewUpdateHandler;
    this.reviewRowViewBinder = reviewRowViewBinder;
  }

  @Override
  public final View createAttachmentView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment) {
    // The rating layout's root must be a ReviewRowView, or this cast throws ClassCastException.
    ReviewRowView reviewRowView = (ReviewRowView) inflate(R.layout.reaction_attachment_rating);
    // The review is cast to ReviewWithCreationFields, which the binder needs; a null review passes
    // the cast unchanged.
    reviewRowViewBinder.bind(reviewRowView,
        (ReviewFragmentsInterfaces$ReviewWithCreationFields) attachment.getReview());
    return reviewRowView;
  }

  @Override
  public final ReactionAttachmentIntent createAttachmentIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment attachment,
      View view) {
    // Every step of the chain must be non-null (review, its id, creator, creator id), or no intent
    // is made and the method returns null.
    if (attachment.getReview() != null && attachment.getReview().getId() != null &&
        attachment.getReview().getCreator() != null && attachment.getReview().getCreator().getId() != null) {
      return intentFactory.createReviewIntent(attachment.getReview().getId(), attachment.getReview().getCreator().getId());
    } else {
      return null;
    }
  }

  @Override
  public final boolean bindAttachments(@Nonnull String storyId,
      @Nonnull GraphQLReactionUnitType unitType,
      @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments) {
    ReactionDialogFragment reactionDialogFragment = getDialogFragment();
    // getDialogFragment may return null, in which case registration is skipped and binding still
    // goes ahead.
    if (reactionDialogFragment != null) {
      reviewUpdateHandler.registerForUpdates(reactionDialogFragment, storyId);
    }
    return super.bindAttachments(storyId, unitType, attachments);
  }
}
