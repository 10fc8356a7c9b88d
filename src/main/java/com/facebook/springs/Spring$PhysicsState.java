/*
 * Holds one spring's position and velocity, read and written by each simulation step.
 */
package com.facebook.springs;

/**
 * A spring's position and velocity at one step of the simulation.
 */
class Spring$PhysicsState {
  double position;
  double velocity;
}
