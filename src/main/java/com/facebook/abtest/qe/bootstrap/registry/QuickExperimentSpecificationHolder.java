/*
 * Supplies a set of experiment specifications, which the registry merges with those of every other
 * holder.
 */
package com.facebook.abtest.qe.bootstrap.registry;

import java.util.Set;

/**
 * Names a part of the app's quick experiments; the registry collects every holder's set.
 */
public interface QuickExperimentSpecificationHolder {
  Set<QuickExperimentSpecification> getSpecifications();
}
