/*
 * Makes a new MentionsAutoCompleteBehavior on each call. The config is fetched through
 * TaggingFeatureConfigMethodAutoProvider with this provider as injector, and the behavior keeps
 * that config object for its lifetime.
 */
package com.facebook.tagging.autocomplete;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.tagging.abtest.TaggingFeatureConfigMethodAutoProvider;

/**
 * Builds a MentionsAutoCompleteBehavior with the tagging config from the injector.
 */
public class MentionsAutoCompleteBehaviorProvider extends AbstractAssistedProvider<MentionsAutoCompleteBehavior> {
    public final MentionsAutoCompleteBehavior get(boolean allowMentionsWithoutAt) {
        return new MentionsAutoCompleteBehavior(TaggingFeatureConfigMethodAutoProvider.getInstance(this), allowMentionsWithoutAt);
    }
}
