/*
 * Defers the experiment lookup behind a Lazy, holding the given injector for as long as the
 * provider lives, until get first needs it.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the PlacePickerPhotoLocationButtonExperiment from PlacePickerPhotoLocationButtonExperiment on the first get and keeps it.
 */
public class Provider_PlacePickerPhotoLocationButtonExperiment__com_facebook_places_abtest_PlacePickerPhotoLocationButtonExperiment__INJECTED_BY_TemplateInjector implements Lazy<PlacePickerPhotoLocationButtonExperiment> {
  private final InjectorLike injector;
  private PlacePickerPhotoLocationButtonExperiment instance;

  Provider_PlacePickerPhotoLocationButtonExperiment__com_facebook_places_abtest_PlacePickerPhotoLocationButtonExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized PlacePickerPhotoLocationButtonExperiment get() {
    // Checked under the synchronized get, so concurrent first calls look up only once; the
    // instance field is guarded by that same lock, and a null result is not held, so the next get
    // asks again.
    if (instance == null) {
      instance = PlacePickerPhotoLocationButtonExperiment.getInstance(injector);
    }
    return instance;
  }
}
