package com.facebook.composer.minutiae;

/**
 * Implemented by the picker fragments hosted in this activity.
 */
public interface MinutiaeTagPickerActivity$MinutiaeFragment {

  void cleanUp();

  void onRidgeOptIn();

  void onRidgeOptOut();
}
