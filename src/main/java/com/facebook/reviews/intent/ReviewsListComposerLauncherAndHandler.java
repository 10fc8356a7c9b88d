/*
 * Both public entry points lead to one private launch. They differ only in the starting rating and
 * text, and neither uses the curation arguments it takes. launch builds a recommendation-type
 * composer configuration and puts it in an Intent with a new session id and the page as target
 * data. It then hands that Intent to the composer launcher with a fixed request code.
 */
package com.facebook.reviews.intent;

import android.app.Activity;
import android.content.Intent;

import com.facebook.analytics.CurationMechanism;
import com.facebook.analytics.CurationSurface;
import com.facebook.composer.intent.ComposerLauncher;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerConfiguration$Builder;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

import javax.inject.Inject;

/**
 * Opens the review (recommendation) composer for a page from a reviews list: with a star rating
 * the viewer just tapped, or with the viewer's existing review to edit. The page is the composer's
 * target. The curation surface and mechanism are not passed on: the composer's configuration has
 * no fields for them.
 */
public class ReviewsListComposerLauncherAndHandler {
  /**
   * Every launch from this class uses this request code.
   */
  public static final int REQUEST_CODE_REVIEW_COMPOSER = 1758;

  private final ComposerLauncher composerLauncher;

  @Inject
  public ReviewsListComposerLauncherAndHandler(ComposerLauncher composerLauncher) {
    this.composerLauncher = composerLauncher;
  }

  /**
   * Returns a new object on every call; nothing is cached.
   */
  public static ReviewsListComposerLauncherAndHandler getInstance(InjectorLike injector) {
    return new ReviewsListComposerLauncherAndHandler(ComposerLauncher.getInstance(injector));
  }

  /** Edit: the composer starts from the review's rating and text. */
  public final void launchComposer(
      ReviewFragmentsInterfaces$ReviewWithFeedback review,
      String pageId,
      String pageName,
      Activity activity,
      ComposerSourceType sourceType,
      CurationSurface curationSurface,
      CurationMechanism curationMechanism) {
    // A review without a value opens the composer with no starting text but still with its rating.
    String text = review.getValue() == null ? null : review.getValue().getText();
    launch(review.getPageRating(), text, pageId, pageName, activity, sourceType);
  }

  /** New review: the composer starts from the rating tapped in the list. */
  public final void launchReviewComposer(
      int rating,
      String pageId,
      String pageName,
      Activity activity,
      ComposerSourceType sourceType,
      CurationSurface curationSurface,
      CurationMechanism curationMechanism) {
    // The starting text is always null here, so the composer opens with only the rating.
    launch(rating, null, pageId, pageName, activity, sourceType);
  }

  private void launch(
      int rating,
      String initialText,
      String pageId,
      String pageName,
      Activity activity,
      ComposerSourceType sourceType) {
    ComposerConfiguration configuration = new ComposerConfiguration$Builder()
        .setComposerType(ComposerType.RECOMMENDATION)
        .setSourceType(sourceType)
        .setInitialRating(rating)
        .setInitialText(initialText)
        .build();
    // Each launch gets a fresh random session id. pageId must be a decimal number: Long.parseLong
    // throws NumberFormatException for null or any other text, before the composer opens.
    Intent intent = new Intent()
        .putExtra(ComposerIntentBuilder.EXTRA_SESSION_ID, SafeUUIDGenerator.randomUUID().toString())
        .putExtra(ComposerIntentBuilder.EXTRA_CONFIGURATION, configuration)
        .putExtra(ComposerIntentBuilder.EXTRA_TARGET_DATA,
            new ComposerTargetData$Builder(Long.parseLong(pageId), TargetType.PAGE)
                .setTargetName(pageName)
                .build());
    // The composer is started from the activity passed in.
    composerLauncher.launch(intent, REQUEST_CODE_REVIEW_COMPOSER, activity);
  }
}
