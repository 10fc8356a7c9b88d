/*
 * Each get makes a new AutoCompleteBehaviorFactory and hands it the
 * MentionsAutoCompleteBehaviorProvider that this provider's injector gives.
 */
package com.facebook.tagging.autocomplete;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds an AutoCompleteBehaviorFactory around the injector's MentionsAutoCompleteBehaviorProvider.
 */
public class AutoCompleteBehaviorFactoryProvider extends AbstractAssistedProvider<AutoCompleteBehaviorFactory> {
    public final AutoCompleteBehaviorFactory get() {
        return new AutoCompleteBehaviorFactory(getInstance(MentionsAutoCompleteBehaviorProvider.class));
    }
}
