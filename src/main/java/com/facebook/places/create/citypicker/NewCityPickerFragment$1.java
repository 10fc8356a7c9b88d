/*
 * Rebuilds the fragment's picker rows each time the city search results manager reports new
 * results.
 */
package com.facebook.places.create.citypicker;

class NewCityPickerFragment$1 implements CitySearchResultsManager$Listener {
    final NewCityPickerFragment fragment;
    
    NewCityPickerFragment$1(final NewCityPickerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onSearchResultsChanged() {
        this.fragment.refreshRows();
    }
}
