/*
 * Plain holder for a row's title, description, icon, selector and checkmark views; the fields are
 * package-visible and start null, because the constructor assigns none of them.
 */
package com.facebook.groups.treehouse.create;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.widget.images.UrlImage;

/**
 * The views of one visibility row, kept in the row's tag so a recycled row is not searched again.
 */
class SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder {
  TextView title;
  TextView description;
  UrlImage icon;
  ViewGroup selector;
  ImageView checkmark;

  SelectVisibilityFragment$GroupVisibilityListAdapter$ViewHolder(
      SelectVisibilityFragment$GroupVisibilityListAdapter adapter, byte marker) {
  }
}
