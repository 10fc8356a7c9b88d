/*
 * Renders an app-install ad attachment inside a reaction unit and opens the ad's native URL when
 * its install button is tapped. bind stores the unit id and type before delegating to the
 * superclass, and both values are later read by the missing-data and filtered-out logs and by the
 * click listener, so bind has to run before createView for those to carry the right unit.
 * createView returns a view only for items that pass the completeness check and are not rejected
 * by the ad invalidator; each built view also logs a sponsored impression. A click goes through
 * createIntent, which asks the intent factory for an intent, and openIntent, which reads the ad
 * item back out of the launch intent and passes its native URL with analytics extras to the URI
 * handler.
 */
package com.facebook.reaction.attachment.handler;

import android.view.View;
import android.widget.RatingBar;

import com.facebook.R;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.fbui.widget.contentview.ContentViewWithButton;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.logging.FeedUnitImpressionType;
import com.facebook.feed.logging.FeedUnitSponsoredImpressionLogger;
import com.facebook.feed.platformads.AppAdsInvalidator;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.model.GraphQLDigitalGoodFeedUnitItem;
import com.facebook.inject.InjectorLike;
import com.facebook.reaction.ReactionIntentFactory;
import com.facebook.reaction.analytics.ReactionAnalyticsLogger;
import com.facebook.reaction.analytics.ReactionAppAdUnitImpression;
import com.facebook.reaction.attachment.ReactionAttachmentIntent;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.facebook.reaction.ui.HighlightViewOnTouchListener;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

public class ReactionAppAdHandler extends ReactionAttachmentHandler {
  private final AppAdsInvalidator appAdsInvalidator;
  private final FbUriIntentHandler uriIntentHandler;
  private final FeedUnitSponsoredImpressionLogger sponsoredImpressionLogger;
  private final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  private final ReactionAnalyticsLogger analyticsLogger;
  private final ReactionIntentFactory intentFactory;

  /**
   * Mutable per-bind state; it holds whatever unit the latest bind call received.
   */
  private String unitId;
  private GraphQLReactionUnitType unitType;

  /**
   * Resolves each collaborator from the injector; the secure context helper is passed up to the
   * superclass rather than kept in a field here.
   */
  private static ReactionAppAdHandler create(InjectorLike injector) {
    return new ReactionAppAdHandler(
        AppAdsInvalidator.getInstance(injector),
        FbUriIntentHandler.getInstance(injector),
        FeedUnitSponsoredImpressionLogger.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        ReactionAnalyticsLogger.getInstance(injector),
        ReactionIntentFactory.getInstance(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  public static ReactionAppAdHandler getInstance(InjectorLike injector) {
    return create(injector);
  }

  /**
   * Returns a provider that builds a handler each time it is asked instead of building one now.
   */
  public static Provider<ReactionAppAdHandler> getInstanceProvider(InjectorLike injector) {
    return new Provider_ReactionAppAdHandler__com_facebook_reaction_attachment_handler_ReactionAppAdHandler__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ReactionAppAdHandler(
      AppAdsInvalidator appAdsInvalidator,
      FbUriIntentHandler uriIntentHandler,
      FeedUnitSponsoredImpressionLogger sponsoredImpressionLogger,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      ReactionAnalyticsLogger analyticsLogger,
      ReactionIntentFactory intentFactory,
      SecureContextHelper secureContextHelper) {
    super(secureContextHelper);
    this.appAdsInvalidator = appAdsInvalidator;
    this.uriIntentHandler = uriIntentHandler;
    this.sponsoredImpressionLogger = sponsoredImpressionLogger;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.intentFactory = intentFactory;
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  public final boolean bind(@Nonnull String unitId,
                            @Nonnull GraphQLReactionUnitType unitType,
                            @Nonnull FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments attachments) {
    // Both fields are assigned before delegating so that later logging and click handling refer to
    // this unit.
    this.unitId = unitId;
    this.unitType = unitType;
    return super.bind(this.unitId, this.unitType, attachments);
  }

  @Override
  protected final View createView(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment intent) {
    ContentViewWithButton contentViewWithButton = null;

    // The item can be null; isValidItem rejects null, so the ad is logged as missing data rather
    // than failing here.
    GraphQLDigitalGoodFeedUnitItem item = intent.getFeedUnit();
    // Check if we have all the necessary data.
    if (!isValidItem(item)) {
      analyticsLogger.logAttachmentMissingData(getSessionId(),
          ReactionTriggerInputTriggerData$Surface.ANDROID_APP_INSTALL,
          unitId, unitType);
      // No view is built, so null is returned.
      return contentViewWithButton;
    // Filter out app ads rejected by the invalidator
    } else if (appAdsInvalidator.isInvalidated(item.getNativeUrlString(),
                                   item.getTrackingCodes(),
                                   new GraphQLObjectType(item.getGraphQLType()))) {
      // A rejected ad is logged as filtered out; contentViewWithButton stays null, so the method
      // still returns null.
      analyticsLogger.logAttachmentFilteredOut(getSessionId(),
          ReactionTriggerInputTriggerData$Surface.ANDROID_APP_INSTALL,
          unitId, unitType);
    // If all conditions are met show the attachment
    } else {
      // The cast relies on the app-ad layout's root view being a ContentViewWithButton.
      contentViewWithButton = (ContentViewWithButton) inflateView(R.layout.reaction_attachment_app_ad);
      // isValidItem has already confirmed that the icon, its URI and the body are non-null, so
      // these chained calls cannot hit a null there.
      contentViewWithButton.setThumbnailUri(item.getIcon().getUri());
      contentViewWithButton.setTitleText(item.getName());
      contentViewWithButton.setSubtitleText(item.getBody().getText());
      contentViewWithButton.setMetaText(R.string.feed_sponsored);
      // Star rating is optional; when present, a rating bar takes the subtitle slot, e.g. a rating
      // value of 4.5 becomes setRating(4.5f).
      if (item.getStarRating() != null) {
        RatingBar ratingBar = (RatingBar) inflateView(R.layout.reaction_app_ad_rating_bar);
        ratingBar.setRating((float) item.getStarRating().getValue());
        ContentView.LayoutParams params = new ContentView.LayoutParams();
        params.useViewAs = ContentView.LayoutParams.UseViewAs.SUBTITLE;
        contentViewWithButton.addView(ratingBar, params);
      }
      contentViewWithButton.setActionButtonText(R.string.generic_install);
      contentViewWithButton.setActionButtonTheme(ContentViewWithButton.Theme.BLUE);
      // The listener is given the unit id, type and attachment fragment so the click can be tied
      // back to this unit.
      contentViewWithButton.setActionButtonOnClickListener(
          new AttachmentClickListener(unitId, unitType, intent));
      contentViewWithButton.setOnTouchListener(new HighlightViewOnTouchListener());
      // Only reached for items that passed both checks, so impressions are logged only for ads
      // that are actually shown.
      sponsoredImpressionLogger.logImpression(new ReactionAppAdUnitImpression(
          FeedUnitImpressionType.SPONSORED_IMPRESSION, item));
    }
    return contentViewWithButton;
  }

  @Override
  protected final ReactionAttachmentIntent createIntent(@Nonnull FetchReactionGraphQLInterfaces$ReactionStoryAttachmentFragment intent, View view) {
    // The view argument is not used; the intent depends only on the attachment fragment.
    return intentFactory.createIntent(intent);
  }

  @Override
  protected final void openIntent(@Nonnull ReactionAttachmentIntent intent, View view) {
    // Without a launch intent nothing is opened and no analytics extras are built.
    if (intent.launchIntent != null) {
      // The ad item is read back from the launch intent's "digital_feed_unit_item" extra instead
      // of from the attachment.
      GraphQLDigitalGoodFeedUnitItem item =
          (GraphQLDigitalGoodFeedUnitItem) intent.launchIntent.getParcelableExtra("digital_feed_unit_item");
      Map<String, Object> extrasMap =
          analyticsEventBuilder.buildAnalyticsExtras(item.getSponsoredData() != null, item.getTrackingCodes());
      Map<String, Object> temporaryParams = Maps.newHashMap();
      // The flag is nested under "temporary_parameters" in the extras rather than placed at the
      // top level.
      temporaryParams.put("neko_native_app_feed", true);
      extrasMap.put("temporary_parameters", temporaryParams);

      uriIntentHandler.handleUri(
          getContext(),
          item.getNativeUrlString(),
          null,
          extrasMap);
    }
  }

  @Override
  protected final boolean isInlineAllowed() {
    // Always true for app ads.
    return true;
  }

  /**
   * True only when the item exists and has a non-empty name, an icon with a URI, non-empty body
   * text and a non-empty native URL; for example, an item whose body text is empty fails and is
   * logged as missing data.
   */
  private static boolean isValidItem(@Nullable GraphQLDigitalGoodFeedUnitItem item) {
    return item != null &&
        item.getName() != null && !StringUtil.isEmpty(item.getName()) &&
        item.getIcon() != null && item.getIcon().getUri() != null &&
        item.getBody() != null && !StringUtil.isEmpty(item.getBody().getText()) &&
        !StringUtil.isEmpty(item.getNativeUrlString());
  }
}
