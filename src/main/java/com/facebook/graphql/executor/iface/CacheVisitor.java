package com.facebook.graphql.executor.iface;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * A change to apply to cached GraphQL results: the cache hands it the data of each entry filed
 * under one of its tags, and keeps what it gives back.
 */
public interface CacheVisitor {
  /**
   * The tags of the cache entries this visitor may change; null to visit none.
   */
  @Nullable
  Set<String> getTags();

  /**
   * The data with the change applied, or the same object when nothing in it changed.
   */
  <T> T visit(T data);
}
