/*
 * Maps a configuration's targetFragment to a new verb or object picker fragment built from that
 * configuration. One shared, stateless instance serves all callers.
 */
package com.facebook.composer.minutiae;

import com.facebook.base.fragment.FbFragment;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;

/**
 * Builds the picker fragment that a minutiae configuration's target names. It holds no state, so
 * one instance serves every picker activity.
 */
public class MinutiaeFragmentFactory {
  private static final MinutiaeFragmentFactory INSTANCE = new MinutiaeFragmentFactory();

  public static MinutiaeFragmentFactory getInstance() {
    return INSTANCE;
  }

  public FbFragment createFragment(MinutiaeConfiguration configuration) {
    switch (configuration.targetFragment) {
      case VERB_PICKER:
        return MinutiaeTaggableVerbFragment.newInstance(configuration);
      case OBJECT_PICKER:
        return MinutiaeTaggableObjectFragment.newInstance(configuration);
      // UNKNOWN, and any constant without a case, lands here and throws. A null targetFragment
      // throws NullPointerException at the switch instead.
      default:
        throw new IllegalArgumentException(
            "No picker fragment for target " + configuration.targetFragment);
    }
  }
}
