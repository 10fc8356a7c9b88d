/*
 * Works out collage geometry from grid values that PhotoGridProperties reads from the album
 * attachment and from each photo. These are the column and row counts, the spacing in dp, and each
 * photo's cell and span. Every size is in whole pixels and built on a square cell.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.graphics.Rect;

import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.List;

/**
 * Lays out the photos of an album attachment on the grid the server placed them on: square cells
 * across the view's width, the photos spanning their cells, with the grid's spacing between them.
 */
public class CollageLayoutHelper {
  private final GraphQLStoryAttachment attachment;
  private final PhotoGridProperties gridProperties;
  private final List<GraphQLStoryAttachment> attachments;
  private final int columns;
  private final int rows;

  public CollageLayoutHelper(GraphQLStoryAttachment attachment, PhotoGridProperties gridProperties) {
    this.attachment = attachment;
    this.gridProperties = gridProperties;
    this.attachments = attachment.getNotNullSubattachments();
    // Counts below 1 are raised to 1, so the cell size never divides by zero.
    this.columns = Math.max(1, gridProperties.getColumnCount(attachment));
    this.rows = Math.max(1, gridProperties.getRowCount(attachment));
  }

  /** The photos of the collage, in the order of their views and controllers. */
  public final List<GraphQLStoryAttachment> getAttachments() {
    return attachments;
  }

  private int getCellSize(int width, int spacingPx) {
    // The width left after the gaps is split evenly and rounded down. For example, a width of
    // 1000, 6 px spacing and 3 columns give (1000 - 12) / 3 = 329; too narrow a width gives 0.
    return Math.max(0, (width - spacingPx * (columns - 1)) / columns);
  }

  /** The height of the collage at the given width, in pixels. */
  public final int getHeight(int width, float pixelsPerDp) {
    int spacingPx = getSpacingPx(pixelsPerDp);
    // With 2 rows in that example, the height is 329 * 2 + 6 = 664.
    return getCellSize(width, spacingPx) * rows + spacingPx * (rows - 1);
  }

  /** Where the photo at the index goes in a collage of the given width. */
  public final Rect getPhotoRect(int index, int width, float pixelsPerDp) {
    int spacingPx = getSpacingPx(pixelsPerDp);
    int cell = getCellSize(width, spacingPx);
    GraphQLStoryAttachment photo = attachments.get(index);
    int left = gridProperties.getGridColumn(photo) * (cell + spacingPx);
    int top = gridProperties.getGridRow(photo) * (cell + spacingPx);
    int columnSpan = Math.max(1, gridProperties.getColumnSpan(photo));
    int rowSpan = Math.max(1, gridProperties.getRowSpan(photo));
    // A span of n cells covers those n cells and the n - 1 gaps between them. In the example, a
    // photo at column 1 spanning 2 columns runs from 335 to 999.
    return new Rect(left, top,
        left + columnSpan * cell + (columnSpan - 1) * spacingPx,
        top + rowSpan * cell + (rowSpan - 1) * spacingPx);
  }

  private int getSpacingPx(float pixelsPerDp) {
    // Spacing is in dp and rounded to whole pixels; for example, 2 dp at a density of 3 gives 6
    // px.
    return Math.round(gridProperties.getSpacing(attachment) * pixelsPerDp);
  }
}
