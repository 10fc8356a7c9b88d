/*
 * Gives the injector a new StarRatingScreenController on each get; it has no dependencies.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import com.facebook.inject.AbstractProvider;

public final class StarRatingScreenControllerAutoProvider extends AbstractProvider<StarRatingScreenController> {
  @Override
  public final StarRatingScreenController get() {
    return new StarRatingScreenController();
  }
}
