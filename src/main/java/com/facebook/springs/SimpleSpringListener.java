/*
 * Implements every SpringListener callback as an empty method, so a subclass overrides only the
 * callbacks it needs.
 */
package com.facebook.springs;

/**
 * A SpringListener that heeds nothing, for subclasses that heed only some of the events.
 */
public class SimpleSpringListener implements SpringListener {
  @Override
  public void onSpringActivate() {
  }

  @Override
  public void onSpringUpdate(Spring spring) {
  }

  @Override
  public void onSpringAtRest(Spring spring) {
  }
}
