/*
 * getModelClass names the class that the argument to createCacheVisitor must have.
 */
package com.facebook.graphql.executor.iface;

/**
 * Makes, from the result model of a mutation, the visitor that brings cached data up to date with
 * it.
 */
public interface CustomMutationVisitorFactory<M> {
  /**
   * The visitor for one result, which must be of the model class.
   */
  CacheVisitor createCacheVisitor(Object model);

  Class<M> getModelClass();
}
