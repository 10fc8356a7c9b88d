/*
 * Turns a list of DisplayRow values into ListView rows. Titles become TextViews; icon and uri rows
 * become horizontal rows of equal-width image cells. getView reuses a recycled view when it has
 * the right class and rebinds every cell, since ListView hands back rows from any position. Each
 * bound cell gets a click listener that calls pick, which tells the activity, builds a new
 * MinutiaeObject with that icon and finishes the activity with it as the result.
 */
package com.facebook.composer.minutiae.iconpicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The icon picker's rows: activity titles, rows of icons and the "none" icon. Picking an icon
 * returns the picker's object with that icon (none: with its own icon) to the caller.
 */
class IconAdapter extends BaseAdapter {
  /**
   * One tag shared by every image controller this adapter builds.
   */
  private static final AnalyticsTagContext TAG_CONTEXT =
      AnalyticsTagContext.create(AnalyticsTag.COMPOSER, IconAdapter.class);

  private final MinutiaeNewIconPickerActivity activity;
  /**
   * Kept as given, for getColumnCount; cell layout uses cellCount instead.
   */
  private final int columnCount;
  /** Cells per row: the column count, at least one. */
  private final int cellCount;
  private final int fadeInDurationMs;
  private final float headerTextSize;
  private final Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
  /**
   * Cell height in pixels from resources; a quarter of it also pads the titles.
   */
  private final int imageSize;
  /**
   * Immutable, so only setRows changes what the list shows.
   */
  private ImmutableList<DisplayRow> rows;

  /**
   * @param fadeInDurationMs how long a newly bound icon fades in; 0 shows it at once
   * @param headerTextSize the activity titles' text size, in pixels
   */
  IconAdapter(MinutiaeNewIconPickerActivity activity, ImmutableList<DisplayRow> rows,
      int columnCount, int fadeInDurationMs, float headerTextSize,
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider) {
    this.activity = activity;
    this.rows = rows;
    this.columnCount = columnCount;
    // Clamped so a zero or negative column count still gives one cell per row, e.g. 0 becomes 1.
    // Icon rows must hold at most this many icons, because getView shows only the first cellCount.
    this.cellCount = Math.max(1, columnCount);
    this.fadeInDurationMs = fadeInDurationMs;
    this.headerTextSize = headerTextSize;
    this.controllerBuilderProvider = controllerBuilderProvider;
    this.imageSize =
        activity.getResources().getDimensionPixelSize(R.dimen.minutiae_icon_picker_image_size);
  }

  final int getColumnCount() {
    return columnCount;
  }

  final void setRows(ImmutableList<DisplayRow> rows) {
    this.rows = rows;
    // Makes the ListView ask again for the count and the views, so it redraws with the new rows.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return rows.size();
  }

  @Override
  public DisplayRow getItem(int position) {
    return rows.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, so they change when setRows replaces the list.
    return position;
  }

  @Override
  public int getViewTypeCount() {
    // Lets ListView keep a separate pool of recycled views for each row kind, so convertView
    // usually matches the kind being asked for.
    return DisplayRow.TYPE_COUNT;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).getViewType();
  }

  @Override
  public View getView(int position, @Nullable View convertView, ViewGroup parent) {
    DisplayRow row = getItem(position);
    if (row instanceof HeaderDisplayRow) {
      // The instanceof check covers a convertView of any other class by building a new header.
      TextView header = convertView instanceof TextView
          ? (TextView) convertView : newHeaderView();
      header.setText(((HeaderDisplayRow) row).title);
      return header;
    }
    // Any LinearLayout is taken to be a row built by newIconRowView, with exactly cellCount
    // children.
    LinearLayout rowView = convertView instanceof LinearLayout
        ? (LinearLayout) convertView : newIconRowView();
    if (row instanceof UriDisplayRow) {
      String uri = ((UriDisplayRow) row).getUri();
      // The uri row's single cell carries a null icon, so clicking it picks null.
      bindCell(rowView.getChildAt(0), uri, null);
      // The other cells are hidden, not removed, so they still take up space. The single cell
      // keeps its column width at the left, e.g. one third of the row with three columns.
      for (int i = 1; i < cellCount; i++) {
        rowView.getChildAt(i).setVisibility(View.INVISIBLE);
      }
    } else {
      ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> icons =
          ((IconsDisplayRow) row).icons;
      for (int i = 0; i < cellCount; i++) {
        View cell = rowView.getChildAt(i);
        // Example: with four cells and a last row of two icons, cells 0 and 1 are bound. Cells 2
        // and 3 are hidden and lose their click listener, since a recycled row may have bound them
        // before.
        if (i < icons.size()) {
          MinutiaeDefaultsGraphQLModels$MinutiaeIconModel icon = icons.get(i);
          // An icon without a large image is bound with a null uri.
          String uri = icon.getImageLarge() == null ? null : icon.getImageLarge().getUri();
          bindCell(cell, uri, icon);
        } else {
          cell.setVisibility(View.INVISIBLE);
          cell.setOnClickListener(null);
        }
      }
    }
    return rowView;
  }

  private TextView newHeaderView() {
    TextView header = new TextView(activity);
    header.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);
    // Example: an image size of 48 px pads the title by 12 px on each side.
    int padding = imageSize / 4;
    header.setPadding(padding, padding, padding, padding);
    return header;
  }

  private LinearLayout newIconRowView() {
    LinearLayout rowView = new LinearLayout(activity);
    rowView.setOrientation(LinearLayout.HORIZONTAL);
    rowView.setGravity(Gravity.CENTER_VERTICAL);
    for (int i = 0; i < cellCount; i++) {
      SimpleDrawableHierarchyView cell = new SimpleDrawableHierarchyView(activity);
      // Width 0 with weight 1 gives every cell an equal share of the row width; the height is
      // fixed at imageSize.
      rowView.addView(cell, new LinearLayout.LayoutParams(0, imageSize, 1f));
    }
    return rowView;
  }

  private void bindCell(View cell, @Nullable String uri,
      @Nullable final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel icon) {
    SimpleDrawableHierarchyView imageView = (SimpleDrawableHierarchyView) cell;
    // Takes a fresh builder from the provider on each bind and resets it, then passes the cell's
    // current controller as the old one.
    imageView.setController(controllerBuilderProvider.get()
        .resetBuilder()
        .setAnalyticsTagContext(TAG_CONTEXT)
        .setImageParams(uri == null ? null : FetchImageParams.fromUri(Uri.parse(uri)))
        .setOldController(imageView.getController())
        .build());
    // Made visible again because an earlier bind in a recycled row may have hidden this cell.
    imageView.setVisibility(View.VISIBLE);
    // Each bind restarts the fade, so a recycled cell fades in again when it scrolls into view.
    if (fadeInDurationMs > 0) {
      imageView.setAlpha(0f);
      imageView.animate().alpha(1f).setDuration(fadeInDurationMs);
    }
    // The listener captures this bind's icon and each rebind replaces it, so a click picks what
    // the cell shows now.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pick(icon);
      }
    });
  }

  /** A null icon keeps the object's own icon. */
  final void pick(@Nullable MinutiaeDefaultsGraphQLModels$MinutiaeIconModel icon) {
    // The activity hears of the choice before the result is built and the activity finishes.
    activity.onIconSelected(icon);
    MinutiaeObject current = activity.minutiaeObject;
    // Verb, object and stickers carry over from the object the picker opened with; only the icon
    // changes.
    MinutiaeObject picked =
        new MinutiaeObject(current.verb, current.object, icon, current.getStickers());
    // Uses the same extra key that MinutiaeIconPickerIntentHelper uses to pass the object in.
    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("minutiae_object", picked));
    // Finishing hands RESULT_OK and the new object back to whatever started the picker.
    activity.finish();
  }
}
