/*
 * Applies a like or unlike to a video inside a premium videos feed unit and rebuilds that unit
 * around the updated video. The feedback change is delegated to FeedbackMutator.updateLike. The
 * unit then gets a new video list and the fetch time of the video's new feedback. A video not
 * found in its parent's list is reported as a corrupt cache entry, and both objects are returned
 * unchanged.
 */
package com.facebook.api.feed.mutators;

import com.facebook.api.feed.util.FeedUtils;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit$Builder;
import com.facebook.graphql.model.GraphQLVideo$Builder;

public class GraphQLVideoMutator {
  private final FeedbackMutator feedbackMutator;
  private final FbErrorReporter errorReporter;

  private static GraphQLVideoMutator newInstance(InjectorLike injector) {
    return new GraphQLVideoMutator(
        FeedbackMutator.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * Builds a new mutator on every call; only the FeedbackMutator it wraps is shared.
   */
  public static GraphQLVideoMutator getInstance(InjectorLike injector) {
    return newInstance(injector);
  }

  @Inject
  public GraphQLVideoMutator(FeedbackMutator feedbackMutator, FbErrorReporter errorReporter) {
    this.feedbackMutator = feedbackMutator;
    this.errorReporter = errorReporter;
  }

  public final GraphQLVideoMutator$Result updateVideoLike(
      GraphQLVideo video,
      GraphQLActor viewer,
      boolean toLike) {
    GraphQLPremiumVideosFeedUnit newPremiumVideosFeedUnit;
    GraphQLVideo newVideo;
    // The video must carry a non-null parent, since the parent's video list is read right away.
    GraphQLPremiumVideosFeedUnit oldPremiumVideosFeedUnit = video.getParentFeedUnit();

    // Sanity check: confirm that this exact video instance is contained in its parent feed unit.
    boolean found = false;
    // The search compares references, not equals, so an equal copy that is not this exact instance
    // counts as missing.
    for (GraphQLVideo v : oldPremiumVideosFeedUnit.getVideos()) {
      if (video == v) {
        found = true;
        break;
      }
    }

    if (!found) {
      errorReporter.report("CORRUPT_CACHED_PREMIUM_VIDEOS_FEED_UNIT", "invalid parent pointer");
      return new GraphQLVideoMutator$Result(oldPremiumVideosFeedUnit, video);
    }

    GraphQLVideo$Builder videoBuilder = new GraphQLVideo$Builder(video);
    // If updateLike makes no change it returns the same feedback instance, and the video and unit
    // are still rebuilt around it.
    GraphQLFeedback newFeedback = feedbackMutator.updateLike(video.getFeedback(), viewer, toLike);
    videoBuilder.setFeedback(newFeedback);
    newVideo = videoBuilder.build();

    // Replace the old video with the updated one in the parent's video list.
    ImmutableList<GraphQLVideo> newVideos =
        FeedUtils.replaceItem(
            oldPremiumVideosFeedUnit.getVideos(),
            newVideo,
            video);
    GraphQLPremiumVideosFeedUnit$Builder feedUnitBuilder =
        GraphQLPremiumVideosFeedUnit$Builder.from(oldPremiumVideosFeedUnit);
    feedUnitBuilder.setVideos(newVideos);
    // The unit takes the fetch time of the video's new feedback, so it matches what updateLike
    // stamped.
    feedUnitBuilder.setFetchTimeMs(newVideo.getFeedback().getFetchTimeMs());
    newPremiumVideosFeedUnit = feedUnitBuilder.build();

    return new GraphQLVideoMutator$Result(newPremiumVideosFeedUnit, newVideo);
  }
}
