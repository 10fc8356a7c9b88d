package com.facebook.springs;

/**
 * Told of a Spring's motion.
 */
public interface SpringListener {
  /** The spring starts moving from rest. */
  void onSpringActivate();

  /** The spring's value changed in a step of the simulation. */
  void onSpringUpdate(Spring spring);

  /** The spring came to rest at its end value. */
  void onSpringAtRest(Spring spring);
}
