/*
 * Pairs a mutation's resulting subject with a state; the only ways to build one are changed and
 * unchanged, so a result from them is never STALE.
 */
package com.facebook.mutations;

/**
 * The subject after a mutation was applied, with what the mutation did to it.
 */
public class Mutation$MutationResult<T> {
  public final T value;
  public final Mutation$MutationState state;

  /**
   * Private, so every result comes from one of the two factories below.
   */
  private Mutation$MutationResult(T value, Mutation$MutationState state) {
    this.value = value;
    this.state = state;
  }

  public static <T> Mutation$MutationResult<T> changed(T value) {
    return new Mutation$MutationResult<T>(value, Mutation$MutationState.CHANGED);
  }

  public static <T> Mutation$MutationResult<T> unchanged(T value) {
    return new Mutation$MutationResult<T>(value, Mutation$MutationState.UNCHANGED);
  }
}
