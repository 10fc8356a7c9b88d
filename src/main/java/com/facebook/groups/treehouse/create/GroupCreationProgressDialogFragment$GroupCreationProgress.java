/*
 * setProgress scales fraction by 100 and rounds, so 0.456 shows 46.
 */
package com.facebook.groups.treehouse.create;

/**
 * How far a group creation or edit step has got, from 0 (nothing done) to 1 (done).
 */
public class GroupCreationProgressDialogFragment$GroupCreationProgress {
  public float fraction;
}
