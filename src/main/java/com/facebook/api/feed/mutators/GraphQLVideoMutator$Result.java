/*
 * Lets one change return both the premium videos unit that now holds the video and the video
 * itself. Both fields are final and are set once in the constructor.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLVideo;

/**
 * A change to one video of a premium videos unit: the unit that now holds it, and the video as
 * changed.
 */
public class GraphQLVideoMutator$Result {
  public final GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit;
  public final GraphQLVideo video;

  public GraphQLVideoMutator$Result(GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit, GraphQLVideo video) {
    this.premiumVideosFeedUnit = premiumVideosFeedUnit;
    this.video = video;
  }
}
