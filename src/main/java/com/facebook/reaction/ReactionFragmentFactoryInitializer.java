/*
 * Supplies the reaction module's fragment factories through IFragmentFactoryInitializer; the list
 * holds a single show-more-profiles factory.
 */
package com.facebook.reaction;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class ReactionFragmentFactoryInitializer implements IFragmentFactoryInitializer {
    private static ReactionFragmentFactoryInitializer createInstance() {
        return new ReactionFragmentFactoryInitializer();
    }

    /**
     * Not cached: each call creates a new initializer, which holds no state.
     */
    public static ReactionFragmentFactoryInitializer getInstance() {
        return createInstance();
    }

    @Inject
    public ReactionFragmentFactoryInitializer() {
    }

    /**
     * Builds a fresh one-element list, with a new factory, on every call.
     */
    public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
        return ImmutableList.of(new ReactionFragmentFactoryInitializer$ShowMoreProfilesFragmentFactory((byte) 0));
    }
}
