/*
 * Lists whose theme id the experiment configuration can look up by type.
 */
package com.facebook.caspian.abtest;

public enum CaspianExperimentConfiguration$ListType {
  FRIENDS,
  NOTIFICATIONS,
  MESSENGER
}
