/*
 * Reads a grid layout from string properties on each sub-attachment, and derives from them the
 * grid's size, its tile mode and each photo's pixel size. Every method recomputes from the
 * attachment on each call, and nothing is cached. getInstance builds the singleton once inside the
 * injector's singleton scope.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLAttachmentProperty;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The grid layout of a multi-photo attachment. The server places each photo (sub-attachment) on a
 * grid through its properties: layout_x and layout_y give its first column and row, layout_w and
 * layout_h how many columns and rows it spans. The grid's size is the extent of its photos.
 */
@Singleton
public class PhotoGridProperties {
  /**
   * Property keys. Their values are parsed as decimal ints by getIntProperty.
   */
  private static final String LAYOUT_X = "layout_x";
  private static final String LAYOUT_Y = "layout_y";
  private static final String LAYOUT_WIDTH = "layout_w";
  private static final String LAYOUT_HEIGHT = "layout_h";

  /** Tile mode of a grid whose cells are all one photo each. */
  public static final int TILE_MODE_UNIFORM = 0;
  /** Tile mode of a grid where some photo spans several cells. */
  public static final int TILE_MODE_VARIABLE = 1;

  /** Space between two photos of the grid, in dp. */
  private static final int GRID_SPACING_DP = 4;

  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
   * object.
   */
  private static volatile PhotoGridProperties INSTANCE = null;

  /**
   * Asked on every getPhotoDimensionPx call, so the content width is read fresh each time.
   */
  private final Provider<StoryImageSizes> storyImageSizesProvider;

  @Inject
  public PhotoGridProperties(Provider<StoryImageSizes> storyImageSizesProvider) {
    this.storyImageSizesProvider = storyImageSizesProvider;
  }

  public static PhotoGridProperties getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the lock is taken only while no instance exists. With a null
    // injector nothing is built, and null is returned until some call passes an injector.
    if (INSTANCE == null) {
      synchronized (PhotoGridProperties.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scopes are entered outermost first and left in reverse order in the finally
          // blocks, so a failing constructor still restores both.
          byte previousScope = scopeSet.enterDefault();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = new PhotoGridProperties(
                  StoryImageSizesMethodAutoProvider.createProvider(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  public static Lazy<PhotoGridProperties> getLazy(InjectorLike injector) {
    return new Lazy_PhotoGridProperties__com_facebook_feed_ui_attachments_PhotoGridProperties__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Values are returned as parsed, with no range check, so a signed text such as "-1" comes back
   * negative.
   */
  public final int getGridColumn(GraphQLStoryAttachment photo) {
    return getIntProperty(photo, LAYOUT_X);
  }

  public final int getGridRow(GraphQLStoryAttachment photo) {
    return getIntProperty(photo, LAYOUT_Y);
  }

  public final int getColumnSpan(GraphQLStoryAttachment photo) {
    return getIntProperty(photo, LAYOUT_WIDTH);
  }

  public final int getRowSpan(GraphQLStoryAttachment photo) {
    return getIntProperty(photo, LAYOUT_HEIGHT);
  }

  /** Columns of the grid: the right edge of its right-most photo. */
  public final int getColumnCount(GraphQLStoryAttachment root) {
    int columns = 0;
    for (GraphQLStoryAttachment photo : getPhotos(root)) {
      // For example, a photo at column 0 spanning 2 and one at column 2 spanning 1 give max(2, 3)
      // = 3 columns. No photos give 0.
      columns = Math.max(columns, getGridColumn(photo) + getColumnSpan(photo));
    }
    return columns;
  }

  /** Rows of the grid: the bottom edge of its lowest photo. */
  public final int getRowCount(GraphQLStoryAttachment root) {
    int rows = 0;
    for (GraphQLStoryAttachment photo : getPhotos(root)) {
      // Same rule as for columns, over rows and row spans.
      rows = Math.max(rows, getGridRow(photo) + getRowSpan(photo));
    }
    return rows;
  }

  public final int getTileMode(GraphQLStoryAttachment root) {
    for (GraphQLStoryAttachment photo : getPhotos(root)) {
      // One photo spanning two cells in either direction is enough. A missing span reads as 0, so
      // it counts toward uniform.
      if (getColumnSpan(photo) > 1 || getRowSpan(photo) > 1) {
        return TILE_MODE_VARIABLE;
      }
    }
    return TILE_MODE_UNIFORM;
  }

  /** Space between the photos, in dp. */
  public final int getSpacing(GraphQLStoryAttachment root) {
    // A fixed value, the same for every grid.
    return GRID_SPACING_DP;
  }

  /** True when the attachment holds two photos or more and the server placed each on the grid. */
  public final boolean isPhotoGrid(GraphQLStoryAttachment root) {
    List<GraphQLStoryAttachment> photos = getPhotos(root);
    // Fewer than two sub-attachments, including none, never make a grid.
    if (photos.size() < 2) {
      return false;
    }
    for (GraphQLStoryAttachment photo : photos) {
      // A single video or a single photo without both spans rejects the whole attachment.
      if (!isPhoto(photo) || getColumnSpan(photo) <= 0 || getRowSpan(photo) <= 0) {
        return false;
      }
    }
    return true;
  }

  /** A collage needs a grid layout of at least one row and one column. */
  public final boolean canShowCollage(GraphQLStoryAttachment root) {
    // Every span is positive here, but a count can still be 0 or less when positions are negative,
    // so both counts are checked.
    return isPhotoGrid(root) && getRowCount(root) > 0 && getColumnCount(root) > 0;
  }

  /**
   * Pixel size of a photo's square on the grid: one column of the content width times the larger
   * of its two spans. For example 3 columns over 690 px give 230 px a cell, 460 px for a photo
   * spanning two.
   */
  public final int getPhotoDimensionPx(GraphQLStoryAttachment root, GraphQLStoryAttachment photo) {
    int columns = getColumnCount(root);
    int contentWidth = storyImageSizesProvider.get().getContentWidth();
    if (columns <= 0) {
      // With no grid columns, the photo takes the whole content width.
      return contentWidth;
    }
    // The larger span, at least 1, keeps the photo square, and a photo with no spans gets one
    // cell.
    int span = Math.max(1, Math.max(getColumnSpan(photo), getRowSpan(photo)));
    // Divides before multiplying, so the remainder is lost: 700 px over 3 columns gives 233 per
    // cell and 466 for a span of two.
    return contentWidth / columns * span;
  }

  private static List<GraphQLStoryAttachment> getPhotos(GraphQLStoryAttachment root) {
    return root.getNotNullSubattachments();
  }

  private static boolean isPhoto(GraphQLStoryAttachment attachment) {
    // A missing media, object type or type means the attachment is not a photo.
    return attachment.getMedia() != null
        && attachment.getMedia().getObjectType() != null
        && attachment.getMedia().getObjectType().getType() == GraphQLObjectType$ObjectType.Photo;
  }

  /** A missing or non-numeric property counts as 0. */
  private static int getIntProperty(GraphQLStoryAttachment attachment, String key) {
    Map<String, GraphQLAttachmentProperty> properties = attachment.getPropertiesMap();
    GraphQLAttachmentProperty property = properties.get(key);
    if (property == null || property.getValue() == null || property.getValue().getText() == null) {
      return 0;
    }
    try {
      // The text is trimmed first, so " 2 " gives 2, while "2.5" throws and gives 0.
      return Integer.parseInt(property.getValue().getText().trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
