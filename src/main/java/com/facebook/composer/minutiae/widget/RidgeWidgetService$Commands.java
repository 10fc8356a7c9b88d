package com.facebook.composer.minutiae.widget;

/**
 * What the Ridge widget asks its service to do; an intent carries the name as its action.
 */
public enum RidgeWidgetService$Commands {
  /** Show the widget's first prompt. */
  INITIALIZE,
  /** Listen and recognise what is playing. */
  START_FINGERPRINTING
}
