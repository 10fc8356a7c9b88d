/*
 * Gives the injector two ways to reach the DialtoneController, the provider's get() and a static
 * getInstance(injector), and both hand the work to DialtoneController.getInstance.
 */
package com.facebook.dialtone;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Hands out the process's one dialtone controller.
 */
public final class DialtoneControllerMethodAutoProvider extends AbstractProvider<DialtoneController> {
  @Override
  public final DialtoneController get() {
    return DialtoneController.getInstance(this);
  }

  public static DialtoneController getInstance(InjectorLike injector) {
    return DialtoneController.getInstance(injector);
  }
}
