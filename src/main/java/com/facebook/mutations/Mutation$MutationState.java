/*
 * The three outcomes a Mutation apply call can report.
 */
package com.facebook.mutations;

/**
 * What applying a mutation did; a STALE mutation no longer applies and is dropped.
 */
public enum Mutation$MutationState {
  CHANGED,
  UNCHANGED,
  STALE
}
