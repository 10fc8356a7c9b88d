/*
 * Told which city the user picked; it is serializable so it can travel in the fragment's arguments
 * bundle.
 */
package com.facebook.places.create.citypicker;

import com.facebook.ipc.katana.model.FacebookPlace;

import java.io.Serializable;

public interface NewCityPickerFragment$CitySelectedListener extends Serializable {
    void onCitySelected(NewCityPickerFragment fragment, FacebookPlace city);
}
