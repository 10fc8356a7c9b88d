/*
 * Gives the injector a new ThanksForFeedbackScreenController on each get; it has no dependencies.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import com.facebook.inject.AbstractProvider;

public final class ThanksForFeedbackScreenControllerAutoProvider extends AbstractProvider<ThanksForFeedbackScreenController> {
  @Override
  public final ThanksForFeedbackScreenController get() {
    return new ThanksForFeedbackScreenController();
  }
}
