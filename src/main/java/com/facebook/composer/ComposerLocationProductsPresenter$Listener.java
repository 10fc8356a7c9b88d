/*
 * Callbacks through which the presenter reports location outcomes to its owner.
 */
package com.facebook.composer;

import android.location.Location;

public interface ComposerLocationProductsPresenter$Listener {
    void onLocationChanged(Location location);

    void onLocationCleared();

    void onLocationUnavailable();
}
