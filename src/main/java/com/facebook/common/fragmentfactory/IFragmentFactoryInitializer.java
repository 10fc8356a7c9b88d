/*
 * Contract through which a feature contributes its fragment factories as one immutable collection.
 */
package com.facebook.common.fragmentfactory;

import com.google.common.collect.ImmutableCollection;

/**
 * Hands a feature's fragment factories to the activity that shows fragments by type.
 */
public interface IFragmentFactoryInitializer {
  ImmutableCollection<? extends IFragmentFactory> getFragmentFactories();
}
