/*
 * Applies a local change to a subject and reports the outcome as a MutationResult.
 */
package com.facebook.mutations;

/**
 * A local change to a subject that the server has not confirmed yet. Applying it returns the
 * changed (or unchanged) subject and whether the mutation still matters.
 */
public interface Mutation<T> {
  Mutation$MutationResult<T> apply(T subject);
}
