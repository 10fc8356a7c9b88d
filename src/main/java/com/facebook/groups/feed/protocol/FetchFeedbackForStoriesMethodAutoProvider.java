/*
 * Lets the injector supply FetchFeedbackForStoriesMethod: every get() delegates to its getInstance
 * and passes this provider.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.inject.AbstractProvider;

public final class FetchFeedbackForStoriesMethodAutoProvider extends AbstractProvider<FetchFeedbackForStoriesMethod> {
  @Override
  public final FetchFeedbackForStoriesMethod get() {
    return FetchFeedbackForStoriesMethod.getInstance(this);
  }
}
