/*
 * Bundles the tension and friction that define a spring's motion. Both fields are public and
 * mutable, and the two factories only call the constructor, so nothing checks the values.
 */
package com.facebook.springs;

/**
 * How stiff (tension) and how damped (friction) a spring is.
 */
public class SpringConfig {
  public double tension;
  public double friction;

  public SpringConfig(double tension, double friction) {
    this.tension = tension;
    this.friction = friction;
  }

  public static SpringConfig create(double tension, double friction) {
    return new SpringConfig(tension, friction);
  }

  /** Same as create, under the name some callers use. */
  public static SpringConfig fromTensionAndFriction(double tension, double friction) {
    return create(tension, friction);
  }
}
