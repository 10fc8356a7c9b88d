/*
 * Dispatches a blue service operation on its type string. The two fetch types read their input
 * from the operation bundle and call fetchStoryInsights. They block with Futures.getUnchecked
 * until the story arrives, then wrap parts of it in a Parcelable result inside a success. A
 * missing story still succeeds, with a null result. The two campaign types return an error result,
 * and any other type throws.
 */
package com.facebook.pages.promotion.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.pages.promotion.protocol.FetchStoryInsightsAndPromotionParams;
import com.facebook.pages.promotion.protocol.FetchStoryPromotionBasicInfoResult;
import com.facebook.pages.promotion.protocol.FetchStoryPromotionResult;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;
import com.google.common.util.concurrent.Futures;

import javax.inject.Inject;

/**
 * Runs the story promotion queue: a story's insights with its feedback counts and promotion info
 * for the insights flyout, and its insights and promotion status for the insights footer. The
 * queries run on the blue service's own thread, so they are waited for here. Creating and changing
 * a promotion campaign is the ad server's work, which this project does not rebuild: those two
 * operations are a stand-in that refuses them.
 */
public class PagesPromotionServiceHandler implements BlueServiceHandler {
  /**
   * Operation type names compared with params.getType(); callers must send these exact strings.
   */
  public static final String FETCH_STORY_INSIGHTS_AND_PROMOTION = "fetch_story_insights_and_promotion";
  public static final String FETCH_STORY_PROMOTION_BASIC_INFO = "fetch_story_promotion_basic_info";
  public static final String CREATE_AND_FETCH_STORY_PROMOTION_CAMPAIGN = "create_and_fetch_story_promotion_campaign";
  public static final String MODIFY_STORY_PROMOTION_CAMPAIGN = "modify_story_promotion_campaign";

  private final StoryPromotionProtocol protocol;

  @Inject
  public PagesPromotionServiceHandler(StoryPromotionProtocol protocol) {
    this.protocol = protocol;
  }

  public static PagesPromotionServiceHandler getInstance(InjectorLike injector) {
    return new PagesPromotionServiceHandler(StoryPromotionProtocol.getInstance(injector));
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    String type = params.getType();
    if (FETCH_STORY_INSIGHTS_AND_PROMOTION.equals(type)) {
      FetchStoryInsightsAndPromotionParams fetchParams =
          params.getBundle().getParcelable("fetchStoryInsightsAndPromotionParams");
      // getUnchecked rethrows a failed query as an unchecked exception, which propagates out of
      // handleOperation instead of becoming an error result.
      GraphQLStory story = Futures.getUnchecked(protocol.fetchStoryInsights(fetchParams.storyId));
      return OperationResult.forSuccess(story == null
          ? null
          : new FetchStoryPromotionResult(story.getInsights(), story.getFeedback(), story.getPromotionInfo()));
    }
    if (FETCH_STORY_PROMOTION_BASIC_INFO.equals(type)) {
      // Here the bundle holds the story id itself as a string, not a params object.
      String storyId = params.getBundle().getString("fetchStoryPromotionBasicInfoParams");
      GraphQLStory story = Futures.getUnchecked(protocol.fetchStoryInsights(storyId));
      return OperationResult.forSuccess(story == null
          ? null
          : new FetchStoryPromotionBasicInfoResult(
              story.getInsights(),
              story.getPromotionInfo() == null ? null : story.getPromotionInfo().getStatus()));
    }
    if (CREATE_AND_FETCH_STORY_PROMOTION_CAMPAIGN.equals(type) || MODIFY_STORY_PROMOTION_CAMPAIGN.equals(type)) {
      // Stand-in for the ad server, which creates and changes promotion campaigns and which this
      // project does not have: the request is refused, and the promotion view shows its error.
      return OperationResult.forError(ErrorCode.OTHER, "No ad server here to run " + type);
    }
    // Any type besides the four above throws instead of returning an error result.
    throw new IllegalArgumentException("Unknown type: " + type);
  }
}
