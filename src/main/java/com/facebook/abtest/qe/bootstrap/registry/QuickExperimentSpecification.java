/*
 * Holds one experiment's name, class and two flags, built through the builder. Equality and hash
 * use only the name, so a set of specifications keeps one entry per name even when the classes
 * differ.
 */
package com.facebook.abtest.qe.bootstrap.registry;

/**
 * One quick experiment: the name the server knows it by, and the class that reads its config.
 */
public class QuickExperimentSpecification {
  private final String name;
  private final Class<?> experimentClass;
  private final boolean enabled;
  private final boolean flagged;

  QuickExperimentSpecification(QuickExperimentSpecification$Builder builder) {
    this.name = builder.name;
    this.experimentClass = builder.experimentClass;
    this.enabled = builder.enabled;
    this.flagged = builder.flagged;
  }

  /**
   * The builder starts with both flags false.
   */
  public static QuickExperimentSpecification$Builder newBuilder() {
    return new QuickExperimentSpecification$Builder();
  }

  public final String getName() {
    return name;
  }

  public final Class<?> getExperimentClass() {
    return experimentClass;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof QuickExperimentSpecification
        && ((QuickExperimentSpecification) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    // For example, the name "feed" with class a.B and only enabled set reads "feed (a.B,
    // enabled)".
    return name + " (" + experimentClass.getName()
        + (enabled ? ", enabled" : "") + (flagged ? ", flagged" : "") + ")";
  }
}
