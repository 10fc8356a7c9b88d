/*
 * Two button styles the experiment configuration chooses between: text or icon.
 */
package com.facebook.caspian.abtest;

public enum CaspianExperimentConfiguration$ButtonStyle {
  TEXT, ICON
}
