/*
 * Builds FetchGraphQLNotificationsParams; each setter returns the builder for chaining, and build
 * fills defaults before copying the fields.
 */
package com.facebook.notifications.protocol;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fbservice.service.DataFreshnessParam;

public class FetchGraphQLNotificationsParamsBuilder {
  /** The stories one page of the notifications list shows. */
  static final int DEFAULT_NUMBER_OF_STORIES = 10;

  private ViewerContext viewerContext;
  /**
   * Stale data is accepted unless the caller asks otherwise.
   */
  private DataFreshnessParam dataFreshness = DataFreshnessParam.STALE_DATA_OKAY;
  /**
   * Zero until set, which prepare turns into the default page size.
   */
  private int numberOfStories;

  public final FetchGraphQLNotificationsParamsBuilder setViewerContext(ViewerContext viewerContext) {
    this.viewerContext = viewerContext;
    return this;
  }

  public final FetchGraphQLNotificationsParamsBuilder setDataFreshness(DataFreshnessParam dataFreshness) {
    this.dataFreshness = dataFreshness;
    return this;
  }

  public final FetchGraphQLNotificationsParamsBuilder setNumberOfStories(int numberOfStories) {
    this.numberOfStories = numberOfStories;
    return this;
  }

  /** Fills in what was left unset: one page of stories. */
  public final FetchGraphQLNotificationsParamsBuilder prepare() {
    // Example: 0 or -3 becomes 10, while 25 stays 25.
    if (numberOfStories <= 0) {
      numberOfStories = DEFAULT_NUMBER_OF_STORIES;
    }
    return this;
  }

  public final FetchGraphQLNotificationsParams build() {
    // Calls prepare, so building also changes this builder's count.
    prepare();
    // viewerContext may still be null here; fetchNotifications then returns no stories.
    return new FetchGraphQLNotificationsParams(viewerContext, dataFreshness, numberOfStories);
  }
}
