package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Immutable holder for the two quick-row flags; both fields are final and set once in the private
 * constructor.
 */
@Immutable
public class PlacePickerQuickRowsExperiment$Config
{

  // The byte argument is unused; this constructor only opens the private one to the package.
  PlacePickerQuickRowsExperiment$Config(boolean cityEnabled, boolean homeEnabled, byte unused)
  {
    this(cityEnabled, homeEnabled);
  }

  public final boolean isCityEnabled()
  {
    return this.cityEnabled;
  }

  public final boolean isHomeEnabled()
  {
    return this.homeEnabled;
  }

  private PlacePickerQuickRowsExperiment$Config(boolean cityEnabled, boolean homeEnabled)
  {
    this.cityEnabled = cityEnabled;
    this.homeEnabled = homeEnabled;
  }

  /**
   * No setters exist, so a config keeps the values it was built with.
   */
  private final boolean cityEnabled;
  private final boolean homeEnabled;
}
