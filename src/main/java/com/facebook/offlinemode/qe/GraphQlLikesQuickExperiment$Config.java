/*
 * Immutable single-flag value; the package-private constructor means only code in this package
 * creates it.
 */
package com.facebook.offlinemode.qe;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the user's group sends likes through GraphQL.
 */
@Immutable
public class GraphQlLikesQuickExperiment$Config {
  public final boolean likesOnGraphQl;

  GraphQlLikesQuickExperiment$Config(boolean likesOnGraphQl) {
    this.likesOnGraphQl = likesOnGraphQl;
  }
}
