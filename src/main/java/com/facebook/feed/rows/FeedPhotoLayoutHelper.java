/*
 * Computes view size, fetch URI and size, and a focus matrix for a feed photo. getInstance keeps
 * one helper per context in its property bag, or a static fallback when the context has no bag.
 * buildAttachmentInfo picks a source image for the content width minus margins and estimates a
 * layout size from it. NoCropHelper then turns that estimate and the padding into final layout
 * params. The focus matrix is derived from those params.
 */
package com.facebook.feed.rows;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.ui.attachments.NoCropHelper;
import com.facebook.feed.ui.attachments.NoCropHelper$NoCropLayoutParams;
import com.facebook.feed.ui.attachments.NoCropLayoutRestrictions;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;
import com.facebook.widget.images.PhotoFocusUtil;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Helps construct layout information for a feed photo.
 */
@ContextScoped
public class FeedPhotoLayoutHelper {
  private final Provider<StoryImageSizes> storyImageSizesProvider;
  private final GraphQLImageHelper imageHelper;
  private final NoCropHelper noCropHelper;
  private final FeedRenderUtils renderUtils;
  private final Context context;
  private final GraphQLImageChooser imageChooser;

  /**
   * Volatile for the double-checked initialization; it is both the property-bag key and the lock.
   */
  private static volatile Object contextKey = null;
  /**
   * Used for every context without a property bag; accessed only under the contextKey lock.
   */
  private static FeedPhotoLayoutHelper fallbackInstance = null;
  private static final Rect zeroRect = new Rect(0, 0, 0, 0);

  private static FeedPhotoLayoutHelper createInstance(InjectorLike injector) {
    return new FeedPhotoLayoutHelper(
        StoryImageSizesMethodAutoProvider.createScopedProvider(injector),
        GraphQLImageHelper.getInstance(injector),
        NoCropHelper.getInstance(injector),
        FeedRenderUtils.getInstance(injector),
        injector.getApplicationInjector().getInstance(Context.class),
        GraphQLImageChooser.getInstance()
    );
  }

  public static FeedPhotoLayoutHelper getInstance(InjectorLike injector) {
    // Double-checked so only one key is ever created.
    if (contextKey == null) {
      synchronized (FeedPhotoLayoutHelper.class) {
        if (contextKey == null) {
          contextKey = new Object();
        }
      }
    }

    ScopeSet scopeSet = ScopeSet.get();
    // The context scope is entered for provisioning and restored in the finally block, even when this
    // throws.
    byte previousScopes = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getThreadState().getContextHolder().getContext();
      // Without a context there is no property bag to scope the instance to.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);

      // One instance per context, kept in the context's property bag when it has one.
      FeedPhotoLayoutHelper result;
      // Lock makes the lookup and creation atomic per key.
      synchronized (contextKey) {
        if (propertyBag != null) {
          result = (FeedPhotoLayoutHelper) propertyBag.getProperty(contextKey);
        } else {
          result = fallbackInstance;
        }

        if (result == null) {
          result = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(contextKey, result);
          } else {
            fallbackInstance = result;
          }
        }
      }
      return result;
    } finally {
      scopeSet.restore(previousScopes);
    }
  }

  @Inject
  public FeedPhotoLayoutHelper(
      Provider<StoryImageSizes> storyImageSizesProvider,
      GraphQLImageHelper imageHelper,
      NoCropHelper noCropHelper,
      FeedRenderUtils renderUtils,
      Context context,
      GraphQLImageChooser imageChooser) {
    this.storyImageSizesProvider = storyImageSizesProvider;
    this.imageHelper = imageHelper;
    this.noCropHelper = noCropHelper;
    this.renderUtils = renderUtils;
    this.context = context;
    this.imageChooser = imageChooser;
  }

  /**
   * margin is applied to both sides, and backgroundPadding must be non-null because its fields are
   * read directly.
   */
  public final FeedPhotoAttachmentInfo buildAttachmentInfo(
      GraphQLMedia media,
      Rect backgroundPadding,
      int margin) {
    // Example: content width 720 and margin 12 give an available width of 696.
    final int availableWidth = storyImageSizesProvider.get().getContentWidth() - (2 * margin);
    final int pixelTarget = imageHelper.scaleImageSize(availableWidth);

    // The image is chosen for the scaled pixel target, while the layout below uses availableWidth.
    // The chosen image is dereferenced immediately, so it must be non-null.
    final GraphQLImage sourceImage = imageChooser.chooseImage(media, pixelTarget);

    // We have our source image, so let's figure out the view size now.
    int layoutWidth;
    int layoutHeight;

    if (!sourceImage.isScalable()) {
      // Compute the un-cropped size (drawable size), as a view size
      layoutHeight = noCropHelper.computeHeight(media, availableWidth,
          sourceImage.getWidth(),
          sourceImage.getHeight());
      layoutWidth = availableWidth;
    } else {
      // Scales to fill the width while keeping the aspect ratio. If availableWidth is 0, or both
      // values are 0 and give NaN, the scale falls back to 1 and the image's own size is used.
      float scale = (float) availableWidth / sourceImage.getWidth();
      if (scale == 0 || Float.isNaN(scale)) {
        scale = 1;
      }
      // The casts truncate. Example: 696 / 500 = 1.392, and a height of 333 becomes 463.536, then
      // 463.
      layoutWidth = (int) (sourceImage.getWidth() * scale);
      layoutHeight = (int) (sourceImage.getHeight() * scale);
    }

    // Using the internal NoCropLayoutParams class to do math
    NoCropLayoutRestrictions restrictions =
        new NoCropLayoutRestrictions(
            sourceImage.getWidth(),
            sourceImage.getHeight(),
            backgroundPadding.left,
            backgroundPadding.top,
            backgroundPadding.right,
            backgroundPadding.bottom,
            0,
            layoutWidth,
            layoutHeight);

    NoCropHelper$NoCropLayoutParams layoutParams = noCropHelper.computeLayoutParams(media, restrictions);
    final Matrix matrix = computeFocusMatrix(media, sourceImage, layoutParams, backgroundPadding);

    // Stores the layoutParams size rather than the earlier estimate.
    return new FeedPhotoAttachmentInfo(this)
        .setUri(sourceImage.getUri())
        .setWidth(sourceImage.getWidth())
        .setHeight(sourceImage.getHeight())
        .setLayoutWidth(layoutParams.width)
        .setLayoutHeight(layoutParams.height)
        .setMatrix(matrix);
  }

  private static Matrix computeFocusMatrix(
      GraphQLMedia media,
      GraphQLImage image,
      NoCropHelper$NoCropLayoutParams layoutParams,
      Rect background) {

    // A missing focus point defaults to the centre (0.5, 0.5). The matrix is sized to the layout
    // minus padding; for example, a 720x400 layout with 12 padding on every side gives 696x376.
    final GraphQLVect2 focus = media.getFocus();
    return PhotoFocusUtil.getFocusMatrix(
        layoutParams.width - (background.left + background.right),
        layoutParams.height - (background.top + background.bottom),
        image.getWidth(),
        image.getHeight(),
        focus == null ? 0.5 : focus.getX(),
        focus == null ? 0.5 : focus.getY());
  }
}
