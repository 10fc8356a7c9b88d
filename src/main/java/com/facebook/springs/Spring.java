package com.facebook.springs;

import com.facebook.common.collect.ReentrantCallback;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This class represents a single simple dynamic Spring. You can use it to 
 * simulate spring motion with two way binding between your view and model.
 *
 * <p>Springs have configuration parameters for tension and friction.
 *
 * <p>To use these you can register your springs with a {@link SpringSystem}.
 * The SpringSystem manages a set of simulations in a work loop tied to a 
 * device refresh. During each frame of the SpringSystem your simulated
 * Spring values are given to a callback so that you can use them to move
 * views.
 */
public class Spring {

  private double endValue;
  private double startValue;
  private boolean overshootClamping;
  /**
   * currentState is what listeners read; previousState keeps the state before the last 1ms step
   * for interpolation; temporaryState carries the end-of-step position into the next frame.
   */
  private final Spring$PhysicsState currentState = new Spring$PhysicsState();
  private final Spring$PhysicsState previousState = new Spring$PhysicsState();
  private final Spring$PhysicsState temporaryState = new Spring$PhysicsState();
  private boolean atRest = true;
  private double restSpeedThreshold = 0.0001;
  private double restDisplacementThreshold = 0.0001;
  private ReentrantCallback<SpringListener> listeners = 
      new ReentrantCallback<SpringListener>();
  private double timeAccumulator = 0;
  private final String id;
  private final SpringSystem springSystem;
  private SpringConfig config;

  /**
   * Shared by all Springs, giving ids "spring:0", "spring:1", and so on; SpringSystem rejects a
   * second Spring with an id it already holds.
   */
  private static int nextId = 0;

  /**
   * Creates a Spring managed by the given SpringSystem.
   * 
   * @param springSystem the SpringSystem that registers and deregisters the
   * new Spring
   */
  Spring(@Nonnull SpringSystem springSystem) {
    Preconditions.checkNotNull(
        springSystem, "Spring cannot be created outside of a SpringSystem");
    this.springSystem = springSystem;
    id = "spring:" + (nextId++);
  }

  /**
   * Remove all listeners from the Spring and remove the Spring from its 
   * SpringSystem.
   */
  public final void destroy() {
    // After this the id is no longer registered, so setEndValue or a nonzero setVelocity fails the
    // null check in activateSpring.
    listeners.clear();
    springSystem.removeSpring(this);
  }

  /**
   * @return A string representing the unique ID of the Spring.
   */
  public final String getId() {
    return id;
  }

  /**
   * @param config Set the configuration object for this Spring.
   * @return this {@link Spring}
   */
  public final Spring setSpringConfig(SpringConfig config) {
    this.config = Preconditions.checkNotNull(config);
    return this;
  }

  /**
   * @return the configuration of the spring 
   */
  public final SpringConfig getSpringConfig() {
    return config;
  }

  /**
   * Set both the current and resting value  of the Spring to the supplied 
   * value.
   * 
   * @param currentValue the double value to set to 
   * @return this {@link Spring}
   */
  public final Spring setCurrentValue(double currentValue) {
    // Velocity and endValue are left unchanged and the spring is not activated, so it moves only
    // after setEndValue or a nonzero setVelocity.
    startValue = currentValue;
    currentState.position = currentValue;
    for (SpringListener listener : listeners) {
      listener.onSpringUpdate(this);
    }
    return this;
  }

  /**
   * @return the current value of the Spring
   */
  public final double getCurrentValue() {
    return currentState.position;
  }

  private double distanceFromEnd(Spring$PhysicsState state) {
    return Math.abs(endValue - state.position);
  }

  /**
   * Provide a hint to stop the Spring at the provided value. This Spring 
   * will assume the responsibility for invoking the callbacks to indicate 
   * how the spring has advanced.
   *
   * @param endValue the double value to end at
   * @return this {@link Spring}
   */
  public final Spring setEndValue(double endValue) {
    // Skips only when the target is unchanged and the spring already rests; a spring still moving
    // toward the same end is activated again, which adds nothing to a set that already holds it.
    if (this.endValue == endValue && isWithinThreshold()) {
      return this;
    }
    // Recorded so isOvershooting knows which side of the end value the motion started from.
    startValue = getCurrentValue();
    this.endValue = endValue;
    springSystem.activateSpring(getId());
    for (SpringListener listener : listeners) {
    }
    return this;
  }

  /**
   * @return the current end value of the Spring
   */
  public final double getEndValue() {
    return endValue;
  }

  /**
   * Set the current velocity of the Spring expressed in units per second. This
   * method can be used to kick a Spring in motion, for example from the
   * user's current drag velocity.
   *
   * @param velocity the double velocity to set
   * @return this {@link Spring}
   */
  public final Spring setVelocity(double velocity) {
    currentState.velocity = velocity;
    // Zero velocity does not activate, so a resting spring stays out of the loop.
    if (velocity != 0) {
      springSystem.activateSpring(getId());
    }
    return this;
  }

  /**
   * @return the current velocity of the spring. The value will be expressed in 
   * units per second.
   */
  public final double getVelocity() {
    return currentState.velocity;
  }

  /**
   * Set the threshold at which this Spring should consider itself to be at 
   * rest. The Spring will check during the loop if the current velocity and 
   * displacement from rest are below both of those thresholds and if so will 
   * conclude the simulation.
   *
   * @param restSpeedThreshold the double value to set
   * @return this {@link Spring}
   * @see Spring#setRestDisplacementThreshold(double)
   */
  public final Spring setRestSpeedThreshold(double restSpeedThreshold) {
    this.restSpeedThreshold = restSpeedThreshold;
    return this;
  }

  /**
   * Set the displacement from rest or end value threshold to consider a Spring
   * to be at rest. The Spring will check during the loop if both the current 
   * velocity and displacement from rest are below the given threshold value 
   * and if so will conclude the simulation.
   *
   * @param val the double value to set
   * @return this {@link Spring}
   * @see Spring#setRestSpeedThreshold(double)
   */
  public final Spring setRestDisplacementThreshold(double val) {
    restDisplacementThreshold = val;
    return this;
  }

  /**
   * @return the configured displacement from the resting state before the 
   * simulation can be stopped while the Spring is in motion
   */
  public final double getRestDisplacementThreshold() {
    return restDisplacementThreshold;
  }

  /**
   * @param clamp whether or not to clamp any overshoot, defaults to false
   * @return this {@link Spring}
   */
  public final Spring setOvershootClampingEnabled(boolean clamp) {
    overshootClamping = clamp;
    return this;
  }

  /**
   * Always false when startValue equals endValue, so clamping has no effect then.
   */
  private boolean isOvershooting() {
    return (startValue < endValue && getCurrentValue() > endValue) ||
        (startValue > endValue && getCurrentValue() < endValue);
  }

  /**
   * Move the Spring forward in the interactive loop by the interval provided.
   * When the spring comes to rest its internal values will be reset but values
   * can continue to be set so that it will be restarted if the spring force is 
   * reapplied.
   *
   * @param realDeltaTime the elapsed time in seconds
   */
  final void advance(double realDeltaTime) {
    // Measured before stepping; the early return needs both this and the stored flag, so the first
    // frame after a kick still runs.
    boolean isAtRest = isWithinThreshold();

    // Bail early if stepping at rest.
    if (isAtRest && atRest) {
      return;
    }

    // Don't simulate an interval longer than 64 milliseconds.
    final double maxDeltaTime = .064;    
    // For example, a 0.2s stall becomes a 0.064s step, so the spring does not leap after a long
    // pause.
    double deltaTime = realDeltaTime;
    if (realDeltaTime > maxDeltaTime) {
      deltaTime = maxDeltaTime;
    }

    // Accumulate the amount of time passed.
    timeAccumulator += deltaTime;

    double tension = config.tension;
    double friction = config.friction;
    double position = currentState.position;
    double velocity = currentState.velocity;
    double tempPosition = temporaryState.position;
    double tempVelocity = temporaryState.velocity;

    // Integrate the spring's motion with a fourth-order Runge-Kutta step per
    // millisecond of accumulated time.
    while (timeAccumulator >= 0.001) { // Tick chunks of 1 millisecond.
      timeAccumulator -= 0.001;
      // True only before the final step of this frame, so previousState holds the state one step
      // behind.
      if (timeAccumulator < 0.001) {
        // Keep the state before the last step for interpolation.
        previousState.position = position;
        previousState.velocity = velocity;
      }

      double aAcceleration = (endValue - tempPosition) * tension - friction * velocity;

      double bVelocity = velocity + 0.001 * aAcceleration * 0.5;
      double bAcceleration =
          (endValue - (0.001 * velocity * 0.5 + position)) * tension - friction * bVelocity;

      double cVelocity = velocity + 0.001 * bAcceleration * 0.5;
      double cAcceleration =
          (endValue - (0.001 * bVelocity * 0.5 + position)) * tension - friction * cVelocity;

      tempPosition = position + 0.001 * cVelocity;
      tempVelocity = 0.001 * cAcceleration + velocity;
      double dAcceleration = (endValue - tempPosition) * tension - friction * tempVelocity;

      // 0.1666... is 1/6, giving the Runge-Kutta weights 1, 2, 2, 1 over the four samples.
      position += ((bVelocity + cVelocity) * 2.0 + velocity + tempVelocity)
          * 0.16666666666666666 * 0.001;

      velocity += (aAcceleration + (bAcceleration + cAcceleration) * 2.0 + dAcceleration)
          * 0.16666666666666666 * 0.001;
    }

    temporaryState.position = tempPosition;
    temporaryState.velocity = tempVelocity;
    currentState.position = position;
    currentState.velocity = velocity;

    // alpha is the leftover as a fraction of a step; 0.0005s gives 0.5, a halfway blend of
    // previous and current state.
    if (timeAccumulator > 0) {
      interpolate(timeAccumulator / 0.001);
    }

    // Snaps exactly onto the end value; setVelocity(0) does not reactivate because the velocity is
    // zero.
    if (isWithinThreshold()
        || (overshootClamping && isOvershooting())) {
      startValue = endValue;
      currentState.position = endValue;
      setVelocity(0);
      isAtRest = true;
    }

    // If the spring settles within a single frame both flags are set, and each listener gets
    // activate, update, then at-rest in that order.
    boolean notifyActivate = false;
    if (atRest) {
      atRest = false;
      notifyActivate = true;
    }

    boolean notifyAtRest = false;
    if (isAtRest) {
      atRest = true;
      notifyAtRest = true;
    }

    for (SpringListener listener : listeners) {
      if (notifyActivate) {
        listener.onSpringActivate();
      }
      listener.onSpringUpdate(this);
      if (notifyAtRest) {
        listener.onSpringAtRest(this);
      }
    }
  }

  /**
   * False only when within threshold and the at-rest flag is set; SpringSystem drops springs from
   * its active set when this is false.
   */
  public final boolean isMoving() {
    return !(isWithinThreshold() && wasAtRest());
  }
  
  /**
   * @return true if the spring's current position is within its resting 
   * threshold(s).
   */
  public final boolean isWithinThreshold() {
    // Both checks are inclusive and both must hold.
    return Math.abs(currentState.velocity) <= restSpeedThreshold &&
        (distanceFromEnd(currentState) <= restDisplacementThreshold);
  }

  private boolean wasAtRest() {
    return atRest;
  }

  /**
   * Force the spring into a stationary state.
   *
   * @return this {@link Spring}
   */
  public final Spring setAtRest() {
    // Only position and velocity are touched; the atRest flag is not changed and no listener is
    // called.
    endValue = currentState.position;
    temporaryState.position = currentState.position;
    currentState.velocity = 0;
    return this;
  }

 /**
   * This helper is used by the simulation loop to interpolate between the 
   * previous and the current state, using the time left over in the 
   * accumulator, so that the broadcast motion stays smooth and time based.
   *
   * @param alpha fraction of a 1ms step left in the accumulated time
   */
  private void interpolate(double alpha) {
    // alpha 1 keeps the current state and alpha 0 gives the previous one.
    currentState.position = currentState.position * alpha + (previousState.position * (1 - alpha));
    currentState.velocity = currentState.velocity * alpha + (previousState.velocity * (1 - alpha));
  }

  /**
   * Add a spring listener
   *
   * @param listener the {@link SpringListener} to add
   * @return this {@link Spring}
   */
  public final Spring addListener(SpringListener listener) {
    Preconditions.checkNotNull(listener);
    listeners.add(listener);
    return this;
  }

  /**
   * Remove a spring listener
   *
   * @param listener the {@link SpringListener} to remove
   * @return this {@link Spring}
   */
  public final Spring removeListener(SpringListener listener) {
    Preconditions.checkNotNull(listener);
    listeners.remove(listener);
    return this;
  }

  /**
   * Delete all the {@link SpringListener}s on this {@link Spring} 
   * @return this {@link Spring}
   */
  public final Spring removeAllListeners() {
    listeners.clear();
    return this;
  }

  /*
   * Check if the current {@link Spring} has fallen back to its origin point 
   * after being moved.
   * 
   * @return true if the {@link Spring} is at its origin, otherwise false
   */
  public final boolean isAtOrigin() {
    // The origin is 0, judged with the displacement threshold.
    return Math.abs(getCurrentValue() - 0) <= getRestDisplacementThreshold();
  }
}
