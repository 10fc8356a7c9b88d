/*
 * Listens to the overflow popover. It passes the picked item's id to the fragment's menu delegate
 * and returns true; with no delegate set it returns false and nothing is done.
 */
package com.facebook.photos.consumptiongallery;

import android.view.MenuItem;

import com.facebook.fbui.popover.PopoverMenuWindow$OnMenuItemClickListener;

/**
 * Hands the overflow menu item picked to the menu delegate.
 */
class ConsumptionPhotoGalleryFragment$PopoverMenuWindowListener implements PopoverMenuWindow$OnMenuItemClickListener {
  private final ConsumptionPhotoGalleryFragment fragment;

  ConsumptionPhotoGalleryFragment$PopoverMenuWindowListener(ConsumptionPhotoGalleryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    if (fragment.menuDelegate == null) {
      return false;
    }
    fragment.menuDelegate.onMenuItemClicked(item.getItemId());
    return true;
  }
}
