/*
 * Carries the two size settings as plain ints, fixed at construction. The constructor is
 * package-private, so only code in this package builds one.
 */
package com.facebook.graphql.executor.cache;

import javax.annotation.concurrent.Immutable;

/**
 * How large the GraphQL disk cache may grow: a share of the free space in percent, and a ceiling
 * in MB; 0 where the experiment sets no value.
 */
@Immutable
public class GraphQLDiskCacheSizeExperiment$Config {
  public final int percentFreeSpace;
  public final int maxSizeMb;

  GraphQLDiskCacheSizeExperiment$Config(Integer percentFreeSpace, Integer maxSizeMb) {
    this.percentFreeSpace = percentFreeSpace;
    this.maxSizeMb = maxSizeMb;
  }
}
