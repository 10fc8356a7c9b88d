/*
 * Holds one fetch's inputs, fixed once built.
 */
package com.facebook.notifications.protocol;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fbservice.service.DataFreshnessParam;

/**
 * Which notification stories to read: the viewer's, how many (newest first), and how fresh they
 * must be.
 */
public class FetchGraphQLNotificationsParams {
  public final ViewerContext viewerContext;
  public final DataFreshnessParam dataFreshness;
  /**
   * Always above zero when built through FetchGraphQLNotificationsParamsBuilder.build, which
   * replaces zero or negative counts with 10.
   */
  public final int numberOfStories;

  /**
   * Package-private, so outside code goes through the builder.
   */
  FetchGraphQLNotificationsParams(ViewerContext viewerContext, DataFreshnessParam dataFreshness, int numberOfStories) {
    this.viewerContext = viewerContext;
    this.dataFreshness = dataFreshness;
    this.numberOfStories = numberOfStories;
  }
}
