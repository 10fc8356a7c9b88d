/*
 * Gives the injector a new ProvideFeedbackScreenController on each get; the controller needs no
 * dependencies.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import com.facebook.inject.AbstractProvider;

public final class ProvideFeedbackScreenControllerAutoProvider extends AbstractProvider<ProvideFeedbackScreenController> {
  @Override
  public final ProvideFeedbackScreenController get() {
    return new ProvideFeedbackScreenController();
  }
}
