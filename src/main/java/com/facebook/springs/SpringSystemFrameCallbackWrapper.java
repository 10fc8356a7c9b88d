/*
 * Connects frame callbacks to a spring system. setSpringSystem must be called before frames
 * arrive; after that, each doFrame calls onFrame on the system, and it does nothing while no
 * system is set.
 */
package com.facebook.springs;

import com.facebook.ui.choreographer.FrameCallbackWrapper;

/**
 * Advances its SpringSystem's springs on each frame it is posted for.
 */
public class SpringSystemFrameCallbackWrapper extends FrameCallbackWrapper {
  private SpringSystem springSystem;

  public static SpringSystemFrameCallbackWrapper getInstance() {
    return new SpringSystemFrameCallbackWrapper();
  }

  final void setSpringSystem(SpringSystem springSystem) {
    this.springSystem = springSystem;
  }

  @Override
  public void doFrame() {
    if (springSystem != null) {
      springSystem.onFrame();
    }
  }
}
