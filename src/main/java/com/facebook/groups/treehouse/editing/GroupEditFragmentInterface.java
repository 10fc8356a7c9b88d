/*
 * The listener arrives through a setter after the screen exists, and S is the state type both
 * sides share.
 */
package com.facebook.groups.treehouse.editing;

/**
 * A screen of the flow that creates or edits a group; it reports its stage's outcome, with the
 * state it gathered, to the flow's listener.
 */
public interface GroupEditFragmentInterface<S> {
  void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<S> listener);
}
