package com.facebook.groups.treehouse.editing;

/**
 * The flow around the group editing screens: it hears when a stage ends, and with what state.
 */
public interface GroupEditFragmentInterface$GroupEditListener<S> {
  /** The stage is done; the flow goes on to the stage after it. */
  void onStageCompleted(GroupEditFragmentInterface$Stage stage, S state);

  /** The user backed out of the stage. */
  void onStageBackPressed(GroupEditFragmentInterface$Stage stage, S state);

  /** The stage is done and asks for the given stage next. */
  void moveToStage(GroupEditFragmentInterface$Stage stage, S state, GroupEditFragmentInterface$Stage nextStage);
}
