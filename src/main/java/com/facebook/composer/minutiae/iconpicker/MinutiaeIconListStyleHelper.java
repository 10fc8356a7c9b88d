/*
 * Builds the picker's row list from activity models. buildRows walks the activities, and for each
 * one whose iconsOf list is not empty, addActivityRows adds a title followed by the slices from
 * buildIconRows. iconsOf turns missing icon data into an empty list, so activities without icons
 * add nothing.
 */
package com.facebook.composer.minutiae.iconpicker;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;

/**
 * Lays the icon picker's icons out in rows of the list's column count: by activity, each under
 * its title, or (for a search) as one block.
 */
final class MinutiaeIconListStyleHelper {
  private MinutiaeIconListStyleHelper() {
  }

  /**
   * Each activity with icons as its title then its icon rows; the current activity (if any)
   * comes first, so its title is the first row.
   */
  static ArrayList<DisplayRow> buildRows(
      ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> activities,
      int columnCount,
      @Nullable MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel current) {
    ArrayList<DisplayRow> rows = new ArrayList<>();
    // The current activity is added first and then skipped in the loop by reference, so it appears
    // once; an equal but distinct object would appear twice.
    if (current != null) {
      addActivityRows(rows, current, columnCount);
    }
    for (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel activity : activities) {
      if (activity != current) {
        addActivityRows(rows, activity, columnCount);
      }
    }
    return rows;
  }

  /**
   * An activity without icons of its own gets no rows of its own: its objects keep the object's
   * own icon style, which the picker offers as its "none" row.
   */
  static boolean hasCustomStyle(
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel activity) {
    return iconsOf(activity).isEmpty();
  }

  /** The icons in rows of at most columnCount, with no titles. */
  static ArrayList<DisplayRow> buildIconRows(
      ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons, int columnCount) {
    ArrayList<DisplayRow> rows = new ArrayList<>();
    // Clamped like IconAdapter's cell count, so a zero column count still moves forward by one and
    // the loop ends.
    int perRow = Math.max(1, columnCount);
    for (int start = 0; start < icons.size(); start += perRow) {
      // Example: seven icons at three per row give the slices 0 to 3, 3 to 6 and 6 to 7, which are
      // rows of 3, 3 and 1 icons.
      rows.add(new IconsDisplayRow(icons.subList(start, Math.min(start + perRow, icons.size()))));
    }
    return rows;
  }

  private static void addActivityRows(
      ArrayList<DisplayRow> rows,
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel activity,
      int columnCount) {
    ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons = iconsOf(activity);
    // No title is added for an activity without icons, so no header ever sits over an empty block.
    if (!icons.isEmpty()) {
      rows.add(new HeaderDisplayRow(activity.getPresentParticiple()));
      rows.addAll(buildIconRows(icons, columnCount));
    }
  }

  private static ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> iconsOf(
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel activity) {
    // A null connection and null nodes both count as no icons.
    if (activity.getAllIcons() == null || activity.getAllIcons().getNodes() == null) {
      return ImmutableList.of();
    }
    return activity.getAllIcons().getNodes();
  }
}
