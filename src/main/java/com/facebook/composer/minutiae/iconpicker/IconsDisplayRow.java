/*
 * A row kind that holds a slice of icons, as built by MinutiaeIconListStyleHelper.buildIconRows.
 */
package com.facebook.composer.minutiae.iconpicker;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.google.common.collect.ImmutableList;

/**
 * Up to one row's worth (the list's column count) of pickable icons.
 */
class IconsDisplayRow extends DisplayRow {
  /**
   * The last slice may be shorter than the column count; IconAdapter hides the cells it leaves
   * unused.
   */
  final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons;

  IconsDisplayRow(ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons) {
    this.icons = icons;
  }

  @Override
  int getViewType() {
    return TYPE_ICONS;
  }
}
