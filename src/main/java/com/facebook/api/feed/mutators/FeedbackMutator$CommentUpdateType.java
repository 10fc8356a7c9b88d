/*
 * An enum with three fixed choices and no state or behaviour of its own; callers pass one to pick
 * a rule.
 */
package com.facebook.api.feed.mutators;

/**
 * How FeedbackMutator.updateComment treats a comment: ADD only a new one, EDIT only one the
 * feedback already holds, ADD_OR_EDIT either.
 */
public enum FeedbackMutator$CommentUpdateType {
  ADD,
  EDIT,
  ADD_OR_EDIT
}
