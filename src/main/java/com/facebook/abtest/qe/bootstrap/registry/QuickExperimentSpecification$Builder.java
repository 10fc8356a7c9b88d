package com.facebook.abtest.qe.bootstrap.registry;

import com.google.common.base.Preconditions;

/**
 * Collects a specification's fields through chained setters. build checks that the name and class
 * are set, then hands the builder to the specification constructor, which copies the fields.
 */
public class QuickExperimentSpecification$Builder {
  /**
   * Package-visible so that constructor can read the fields; flags that are never set stay false.
   */
  String name;
  Class<?> experimentClass;
  boolean enabled;
  boolean flagged;

  QuickExperimentSpecification$Builder() {
  }

  public final QuickExperimentSpecification$Builder setName(String name) {
    this.name = name;
    return this;
  }

  public final QuickExperimentSpecification$Builder setExperimentClass(Class<?> experimentClass) {
    this.experimentClass = experimentClass;
    return this;
  }

  /**
   * Same as setExperimentClass; whichever of the two is called later wins.
   */
  public final QuickExperimentSpecification$Builder setQuickExperimentClass(Class<?> experimentClass) {
    return setExperimentClass(experimentClass);
  }

  /**
   * The experiment is on even before the server has sent its config.
   */
  public final QuickExperimentSpecification$Builder enable() {
    this.enabled = true;
    return this;
  }

  public final QuickExperimentSpecification$Builder enableOption() {
    return enable();
  }

  public final QuickExperimentSpecification$Builder setFlagged() {
    this.flagged = true;
    return this;
  }

  /**
   * Throws NullPointerException, naming the missing field, when the name or class is unset.
   */
  public final QuickExperimentSpecification build() {
    Preconditions.checkNotNull(name, "name");
    Preconditions.checkNotNull(experimentClass, "experiment class");
    return new QuickExperimentSpecification(this);
  }
}
