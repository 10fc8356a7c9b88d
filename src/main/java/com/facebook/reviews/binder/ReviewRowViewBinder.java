/*
 * Both bind overloads share bindContent for what every review has and differ only in the feedback
 * bar. The feedback type fills the bar through bindFeedback; the creation-fields type hides it.
 * bindFeedback is public, so a row can refresh just its like text and counts without touching the
 * rest. Missing data (creator, picture, text, rating, time) becomes a null or zero on the view
 * rather than an exception.
 */
package com.facebook.reviews.binder;

import com.facebook.R;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewBasicFields$Value;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewCreationFields$Creator;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.ui.ReviewRowView;
import com.facebook.reviews.util.ReviewTextUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fills a {@link ReviewRowView} from a review: author picture and name, a subtitle of mutual
 * friends (for authors who are not the viewer's friends) and the review's age, the rating pill,
 * the text, and, for reviews that carry feedback, the like link and the like/comment counts.
 */
public class ReviewRowViewBinder {
  private final Resources resources;
  private final ReviewTextUtils reviewTextUtils;
  private final TimeFormatUtil timeFormatUtil;

  @Inject
  public ReviewRowViewBinder(
      Resources resources, ReviewTextUtils reviewTextUtils, TimeFormatUtil timeFormatUtil) {
    this.resources = resources;
    this.reviewTextUtils = reviewTextUtils;
    this.timeFormatUtil = timeFormatUtil;
  }

  public static ReviewRowViewBinder getInstance(InjectorLike injector) {
    return new ReviewRowViewBinder(
        ResourcesMethodAutoProvider.getInstance(injector),
        ReviewTextUtils.getInstance(injector),
        DefaultTimeFormatUtil.getInstance(injector));
  }

  public final void bind(ReviewRowView view, ReviewFragmentsInterfaces$ReviewWithFeedback review) {
    bindContent(view, review.getCreator(), review.getCreationTime(), review.getPageRating(),
        review.getValue());
    bindFeedback(view, review.getFeedback());
  }

  /** Reviews shown without feedback (reaction units): no feedback bar. */
  public final void bind(ReviewRowView view, ReviewFragmentsInterfaces$ReviewWithCreationFields review) {
    bindContent(view, review.getCreator(), review.getCreationTime(), review.getPageRating(),
        review.getValue());
    view.setFeedbackVisible(false);
  }

  /** Only the feedback bar, after a like changed it. Null feedback hides the bar. */
  public final void bindFeedback(
      ReviewRowView view, @Nullable ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields feedback) {
    if (feedback == null) {
      view.setFeedbackVisible(false);
      return;
    }
    view.setFeedbackVisible(true);
    // The link offers the opposite of the current state, so a review the viewer already likes
    // shows the unlike text.
    view.setLikeText(resources.getString(
        feedback.isLikedByViewer() ? R.string.feed_story_menu_unlike : R.string.feed_story_menu_like));
    GraphQLFeedback graphQLFeedback = feedback.getGraphQLFeedback();
    // Both counts start at 0. They stay 0 when there is no GraphQL feedback, or when the likers or
    // top-level comments part is null.
    int likes = 0;
    int comments = 0;
    if (graphQLFeedback != null) {
      likes = graphQLFeedback.getLikers() == null ? 0 : graphQLFeedback.getLikers().getCount();
      comments = graphQLFeedback.getTopLevelComments() == null
          ? 0 : graphQLFeedback.getTopLevelComments().getCount();
    }
    view.setLikeCount(likes);
    view.setCommentCount(comments);
  }

  private void bindContent(
      ReviewRowView view,
      @Nullable ReviewFragmentsInterfaces$ReviewCreationFields$Creator creator,
      long creationTimeSeconds,
      int rating,
      @Nullable ReviewFragmentsInterfaces$ReviewBasicFields$Value value) {
    // A null creator or a missing picture gives a null picture string, and the view then gets null
    // instead of a parsed Uri.
    String pictureUri = creator == null || creator.getProfilePicture() == null
        ? null : creator.getProfilePicture().getUri();
    view.setProfilePicture(pictureUri == null ? null : Uri.parse(pictureUri));
    view.setCreatorName(creator == null ? null : creator.getName());
    view.setSubtitle(buildSubtitle(creator, creationTimeSeconds));
    // A rating of 0 or less means no rating, so the pill gets null.
    view.setRating(rating > 0 ? reviewTextUtils.buildRatingSpannable(rating, 0) : null);
    view.setReviewText(value == null ? null : value.getText());
  }

  @Nullable
  private String buildSubtitle(
      @Nullable ReviewFragmentsInterfaces$ReviewCreationFields$Creator creator,
      long creationTimeSeconds) {
    // Creation time is in seconds, and times 1000 gives the milliseconds passed to formatTime:
    // 1,400,000,000 s becomes 1,400,000,000,000 ms. A time of 0 or less gives no time text.
    String time = creationTimeSeconds > 0
        ? timeFormatUtil.formatTime(
            TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, creationTimeSeconds * 1000)
        : null;
    // Mutual friends count only for authors who are not the viewer's friends. A friend, a null
    // creator or a null mutual-friends count all give 0.
    int mutualFriends = creator == null || creator.getMutualFriends() == null
        || creator.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS
        ? 0 : creator.getMutualFriends().getCount();
    // With no mutual friends the subtitle is only the time, which may itself be null.
    if (mutualFriends <= 0) {
      return time;
    }
    // The count serves both as the plural selector and as the format argument, so 3 picks the
    // plural form and fills in 3.
    String mutual = resources.getQuantityString(
        R.plurals.review_row_mutual_friends, mutualFriends, mutualFriends);
    // The mutual-friends text and the time are joined by a middle dot with a space on each side;
    // without a time, only the mutual-friends text shows.
    return time == null ? mutual : mutual + " \u00b7 " + time;
  }
}
