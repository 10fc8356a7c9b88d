/*
 * A padder that ignores the depth beyond top level versus nested.
 */
package com.facebook.feed.rows.styling;

/**
 * One fixed padding for top-level stories and another for every nested level.
 */
public class HorizontalPadder$ConstantHorizontalPadder implements HorizontalPadder {
  private final float topLevelPadding;
  private final float nestedPadding;

  public HorizontalPadder$ConstantHorizontalPadder(float topLevelPadding, float nestedPadding) {
    this.topLevelPadding = topLevelPadding;
    this.nestedPadding = nestedPadding;
  }

  @Override
  public float getValue(int nestingLevel) {
    // Levels at or below zero count as top level; levels 1, 2 and up all get nestedPadding.
    return nestingLevel <= 0 ? topLevelPadding : nestedPadding;
  }
}
