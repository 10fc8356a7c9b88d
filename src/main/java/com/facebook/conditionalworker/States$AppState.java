/*
 * The app state a worker needs, compared by States with the backgrounded flag.
 */
package com.facebook.conditionalworker;

public enum States$AppState {
  FOREGROUND,
  BACKGROUND
}
