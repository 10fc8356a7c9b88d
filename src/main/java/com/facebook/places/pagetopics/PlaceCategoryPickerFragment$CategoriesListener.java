/*
 * Passes manager updates to the picker, which rebuilds its rows; this only happens while the
 * fragment has this listener registered.
 */
package com.facebook.places.pagetopics;

class PlaceCategoryPickerFragment$CategoriesListener implements PlaceCategoriesManager$Listener {
  final PlaceCategoryPickerFragment fragment;

  @Override
  public final void onCategoriesUpdated() {
    fragment.refreshRows();
  }

  PlaceCategoryPickerFragment$CategoriesListener(PlaceCategoryPickerFragment placecategorypickerfragment) {
    fragment = placecategorypickerfragment;
  }
}
