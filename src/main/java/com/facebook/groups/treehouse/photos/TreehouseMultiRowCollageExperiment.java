/*
 * getInstance always returns one shared object of this MultiRowCollageExperiment subclass, which
 * adds no methods or fields beyond that instance.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.photos.experiments.MultiRowCollageExperiment;

/**
 * The groups app's own copy of the experiment that draws photo collages with multi-row parts, so it is
 * registered under the groups app's experiment name.
 */
public class TreehouseMultiRowCollageExperiment extends MultiRowCollageExperiment {
  /**
   * Created when the class is initialized, before any getInstance call.
   */
  private static final TreehouseMultiRowCollageExperiment INSTANCE = new TreehouseMultiRowCollageExperiment();

  public static TreehouseMultiRowCollageExperiment getInstance() {
    return INSTANCE;
  }
}
