/*
 * Assisted provider: the caller supplies the feed type, and the error reporter comes from the
 * injector.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.api.feed.FeedType;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds the story ids method of a groups feed type; the type's value names the group.
 */
public class FetchGroupsFeedMallIdsMethodProvider extends AbstractAssistedProvider<FetchGroupsFeedMallIdsMethod> {
  public final FetchGroupsFeedMallIdsMethod createMethod(FeedType feedType) {
    // The value params must be a GroupsFeedTypeValueParams, or this cast throws
    // ClassCastException; only its groupId is used.
    GroupsFeedTypeValueParams valueParams = (GroupsFeedTypeValueParams) feedType.getValueParams();
    return new FetchGroupsFeedMallIdsMethod(
        valueParams.groupId, (FbErrorReporter) FbErrorReporterImpl.getInstance(this));
  }
}
