/*
 * Three values; NONE stands for an event that asks nothing of the tip.
 */
package com.facebook.composer;

/**
 * What a composer event asks of a tip.
 */
public enum ComposerTip$Action {
  NONE,
  SHOW,
  HIDE
}
