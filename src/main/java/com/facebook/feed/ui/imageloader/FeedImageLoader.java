package com.facebook.feed.ui.imageloader;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.attachments.NoCropHelper;
import com.facebook.feed.ui.attachments.PhotoGridProperties;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.attachments.angora.controllers.AngoraShareAttachmentController;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.story.StoryImageSizes;
import com.facebook.story.StoryImageSizesMethodAutoProvider;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImagePerfLogger;
import com.facebook.ui.images.fetch.MultiSizeImageUris;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.ui.images.fetch.MultiSizeImageUris$Builder;
import com.facebook.ui.images.cache.ImageCacheKey$OptionsBuilder;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$Options$DownscalingMethod;

/**
 * @see FetchImageParams
 */
@ContextScoped
public class FeedImageLoader {

  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static FeedImageLoader instance;
  /**
   * Doubles as the monitor and as the property-bag key, so it is created once and never replaced.
   */
  private static volatile Object lock;

  public static FeedImageLoader getInstance(InjectorLike injector) {
    // Double-checked creation; volatile makes the new lock visible to threads that skip the
    // synchronized block.
    if (lock == null) {
      synchronized (FeedImageLoader.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters the context scope for the duration of provisioning; the finally block always restores
    // the previous scope, even when this throws.
    byte oldScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      // Looked up before reading the property bag; only the side effect of the lookup is needed,
      // the result is discarded.
      injector.getInstance(ContextScope.class);
      PropertyBag contextScope = ContextScope.getPropertyBag(context);
      // One instance per context; the static instance is used when the context has no property bag.
      synchronized (lock) {
        FeedImageLoader rtn = null;
        if (contextScope != null) {
          rtn = (FeedImageLoader)contextScope.getProperty(lock);
        } else {
          rtn = instance;
        }
        if (rtn == null) {
          rtn = createInstance(injector);
          if (contextScope != null) {
            contextScope.setProperty(lock, rtn);
          } else {
            instance = rtn;
          }
        }
        return rtn;
      }
    } finally {
      scopeSet.exitScope(oldScope);
    }
  }

  private static FeedImageLoader createInstance(InjectorLike injector) {
    return new FeedImageLoader(
        FeedRendererOptions.getInstance(injector),
        StoryImageSizesMethodAutoProvider.createProvider(injector),
        FetchImagePerfLogger.getInstance(injector),
        PhotoGridProperties.getInstance(injector),
        GraphQLImageHelper.getInstance(injector),
        LegacyAngoraAttachmentUtil.getInstance(injector),
        NoCropHelper.getInstance(injector));
  }

  /**
   * Reloads the image sizes from the provider.
   */
  public final void updateImageSizes() {
    // Not final, so a call here replaces the sizes that every later lookup on this instance uses.
    imageSizes = imageSizesProvider.get();
  }

  private final FeedRendererOptions rendererOptions;
  private final Provider<StoryImageSizes> imageSizesProvider;
  private final FetchImagePerfLogger perfLogger;
  private final PhotoGridProperties photoGridProperties;
  private final GraphQLImageHelper graphQLImageHelper;
  private StoryImageSizes imageSizes;
  private final LegacyAngoraAttachmentUtil angoraAttachmentUtil;
  private final NoCropHelper noCropHelper;

  @Inject
  public FeedImageLoader(
      FeedRendererOptions rendererOptions,
      Provider<StoryImageSizes> imageSizesProvider,
      FetchImagePerfLogger perfLogger,
      PhotoGridProperties photoGridProperties,
      GraphQLImageHelper graphQLImageHelper,
      LegacyAngoraAttachmentUtil angoraAttachmentUtil,
      NoCropHelper noCropHelper) {
    this.rendererOptions = rendererOptions;
    this.imageSizesProvider = imageSizesProvider;
    this.perfLogger = perfLogger;
    this.photoGridProperties = photoGridProperties;
    this.graphQLImageHelper = graphQLImageHelper;
    // Runs before the last two fields are assigned; it reads only imageSizesProvider, which is
    // already set.
    updateImageSizes();
    this.angoraAttachmentUtil = angoraAttachmentUtil;
    this.noCropHelper = noCropHelper;
  }

  /**
   * Get the desired image size for a given view type.
   */
  public final int getImageSize(FeedImageLoader$FeedImageType imageType) {
    // Share and ShareLargeImage both map to the large size. MusicPreviewCover and any other
    // unlisted type give 0, and a null type throws NullPointerException.
    switch (imageType) {
      case Photo:
      case Video:
      case CelebrationsCoverPhoto:
      case ShareLargeImage:
        return imageSizes.getLargeImageSize();
      case PremiumVideos:
      case Album:
        return imageSizes.getAlbumImageSize();
      case AddFriend:
      case AvatarList:
      case EgoItem:
      case ListViewEgoItem:
      case CreativePagesYouMayLike:
      case Survey:
      case ResearchPoll:
      case CelebrationsProfilePic:
        return imageSizes.getSmallImageSize();
      case Share:
        return imageSizes.getLargeImageSize();
      default:
        return 0;
    }
  }

  public final int getImageSizeForType(FeedImageLoader$FeedImageType imageType) {
    return getImageSize(imageType);
  }

  /**
   * Chooses an image of the media based on the image type and builds the FetchImageParams for it:
   *   - Choose the fetch image size based on the image type.
   *   - Choose an image that is at least as big as the fetch image size.
   *   - Construct and return the FetchImageParams
   */
  public final FetchImageParams getFetchImageParams(GraphQLMedia media, FeedImageLoader$FeedImageType imageType) {
    return buildFetchImageParams(
        getImageForType(media, imageType),
        media,
        imageType);
  }

  public final FetchImageParams getAlbumFetchImageParams(
      GraphQLStoryAttachment rootStoryAttachment,
      GraphQLStoryAttachment photoAttachment) {

    // The grid cell dimension is also passed on as the fetch size, so the type's default size is
    // ignored here.
    int dimensionPx = photoGridProperties.getPhotoDimensionPx(rootStoryAttachment, photoAttachment);
    GraphQLImage preferredImage = selectImage(
        photoAttachment.getMedia(),
        dimensionPx,
        FeedImageLoader$FeedImageType.Album);

    // When the high or full-size image was selected and a medium image exists, use the medium
    // image instead.
    GraphQLMedia media = photoAttachment.getMedia();
    GraphQLImage imageToUse;
    // Compared by identity, so only the exact high or default image objects of this media are
    // swapped for the medium one.
    if (media.getImageMedium() != null &&
        (preferredImage == media.getImageHigh() || preferredImage == media.getImage())) {
      imageToUse = media.getImageMedium();
    } else {
      imageToUse = preferredImage;
    }

    return buildFetchImageParamsWithSize(imageToUse, photoAttachment.getMedia(),
        FeedImageLoader$FeedImageType.Album, dimensionPx);
  }

  /**
   * A method which can be used as an alternative to getFetchImageParams when using a non
   * predetermined image.
   */
  public final FetchImageParams getImageFetchParams(GraphQLImage image, FeedImageLoader$FeedImageType imageType) {
    return buildFetchImageParams(image, null, imageType);
  }

  private FetchImageParams buildFetchImageParams(
      GraphQLImage image,
      @Nullable GraphQLMedia media,
      FeedImageLoader$FeedImageType imageType) {
    // -1 signals that the size should come from the image type.
    return buildFetchImageParamsWithSize(image, media, imageType, -1);
  }

  /**
   * A method which can be used as an alternative to getFetchImageParams when using a non
   * predetermined image and dimension size. A dimensionPx of -1 uses the size of the image type.
   */
  private FetchImageParams buildFetchImageParamsWithSize(
      GraphQLImage image,
      @Nullable GraphQLMedia media,
      @Nullable FeedImageLoader$FeedImageType imageType,
      int dimensionPx) {
    // Returns null both for a missing image and when image loading is turned off, so callers must
    // handle null.
    if (image == null || !rendererOptions.shouldLoadImages) {
      return null;
    }

    // Fallback scale of 1, which keeps the original pixel size when the computed scale is 0 or
    // NaN.
    final float fetchImageHeightFactor = 1.0f;

    // Reached only from buildFetchImageParams; getAlbumFetchImageParams always passes an explicit
    // size.
    if (dimensionPx == -1) {
      dimensionPx = getImageSize(imageType);
    }
    int widthPx = dimensionPx;
    int heightPx = dimensionPx;
    boolean imageIsPhoto =
        imageType == FeedImageLoader$FeedImageType.Photo ||
        imageType == FeedImageLoader$FeedImageType.Video ||
        imageType == FeedImageLoader$FeedImageType.ShareLargeImage;
    if (imageIsPhoto) {
      // Square and portrait images keep the requested width; the no-crop helper decides their
      // height.
      if (image.getHeight() < image.getWidth()) {
        // Landscape images are fetched with the same aspect ratio as the original.
        float scaleFactor = (float) dimensionPx / image.getWidth();
        // A zero dimension gives a zero scale, and a zero width with zero dimension gives NaN;
        // both fall back to scale 1.
        if (scaleFactor == 0 || Float.isNaN(scaleFactor)) {
          scaleFactor = fetchImageHeightFactor;
        }
        // Truncated toward zero by the int cast.
        widthPx = (int) (image.getWidth() * scaleFactor);
        heightPx = (int) (image.getHeight() * scaleFactor);
      } else {
        heightPx = noCropHelper.getHeightPx(media, dimensionPx, image.getWidth(),
            image.getHeight());
      }
    }

    ImageCacheKey$OptionsBuilder imageOptionsBuilder = ImageCacheKey$Options.newBuilder();
    imageOptionsBuilder.setSize(widthPx, heightPx);
    imageOptionsBuilder.setDownscalingMethod(ImageCacheKey$Options$DownscalingMethod.MaxScaleNonPowerOfTwo);
    ImageCacheKey$Options imageOptions =
        new ImageCacheKey$Options(imageOptionsBuilder);

    // Log images without a usable URI.
    if (image.getUri() == null || Strings.isNullOrEmpty(image.getUri().toString())) {
      perfLogger.logEvent("UrlImageNullOrEmptyURI");
    }

    return FetchImageParams
        .newBuilder(image.getUri(), buildMultiSizeImageUris(media))
        .setOptions(imageOptions)
        .setImageFetchOption(rendererOptions.imageFetchOption)
        .build();
  }

  private static MultiSizeImageUris buildMultiSizeImageUris(GraphQLMedia media) {
    if (media == null) {
      return null;
    }
    // Each variant is added keyed by its width, from tiny to the default image.
    MultiSizeImageUris$Builder builder = new MultiSizeImageUris$Builder();
    addImageUri(media.getImageTiny(), builder);
    addImageUri(media.getImageLow(), builder);
    addImageUri(media.getImageMedium(), builder);
    addImageUri(media.getImageHigh(), builder);
    addImageUri(media.getImage(), builder);
    return builder.build();
  }

  private static void addImageUri(GraphQLImage img, MultiSizeImageUris$Builder builder) {
    // Variants without a URI string are skipped.
    if (img != null && img.getUriString() != null) {
      builder.addUri(Integer.valueOf(img.getWidth()), img.getUri());
    }
  }

  /**
   * Gets the image of this GraphQLMedia object to fetch for the given image type.
   *
   * @param imageType The type of image we are trying to fetch.  Share and music preview images
   * are selected from the square images.
   *
   * @return the image, or null
   */
  @Nullable
  public final GraphQLImage getImageForType(
      GraphQLMedia media,
      FeedImageLoader$FeedImageType imageType) {
    return selectImage(media, getImageSize(imageType), imageType);
  }

  /**
   * Selects an image from the graphQLMedia object.
   *
   * @param media the GraphQLMedia Object from request.
   * @param dimensionPx minimum desired dimension of image.
   * @param imageType type of image view, optional and nullable.
   *
   * @return the most appropriate image according to dimensionPx, or the default image.
   */
  @Nullable
  private GraphQLImage selectImage(
      GraphQLMedia media,
      int dimensionPx,
      @Nullable FeedImageLoader$FeedImageType imageType) {
    if (media == null) {
      return null;
    }
    // The requested dimension is turned into a fetch size by the helper before any width
    // comparison.
    int heightPx = graphQLImageHelper.scaleImageSize(dimensionPx);

    // Share first tries images whose aspect ratio already fits the attachment, then looks for a
    // square image at least the small size.
    if (imageType == FeedImageLoader$FeedImageType.Share) {
      // Use the large aspect or default image if its aspect ratio fits the share attachment.
      if (AngoraShareAttachmentController.hasMatchingAspectRatio(
          media.getImageLargeAspect(),
          angoraAttachmentUtil)) {
        return media.getImageLargeAspect();
      }

      if (AngoraShareAttachmentController.hasMatchingAspectRatio(
          media.getImage(),
          angoraAttachmentUtil)) {
        return media.getImage();
      }

      // Overrides the fetch size computed above, so Share uses the small size.
      heightPx = imageSizes.getSmallImageSize();
    }

    // Share and music preview images use the square images.
    boolean isSquareImage = false;
    // Share and MusicPreviewCover both pick only from the square variants.
    if (imageType == FeedImageLoader$FeedImageType.Share
        || imageType == FeedImageLoader$FeedImageType.MusicPreviewCover) {
      isSquareImage = true;
    }

    GraphQLImage imageToUse;
    if (isSquareImage) {
      imageToUse = getSquareImageAtLeast(media, heightPx);
      if (imageToUse == null) {
        // Fall back on the default image
        imageToUse = media.getImage();
      }
    } else {
      imageToUse = getImageAtLeast(media, heightPx);
      if (imageToUse == null) {
        // Fall back on the default image
        imageToUse = media.getImage();
      }
    }

    return imageToUse;
  }

  /**
   * Similar to {@link #getImageAtLeast} but only returns square images
   */
  @Nullable
  public static GraphQLImage getSquareImageAtLeast(GraphQLMedia media, int sizePx) {
    // Checked from low to high, so the smallest square variant that is wide enough wins. Width
    // must equal height, so a non-square variant is never returned.
    if (media.getSquareImageLow() != null &&
        media.getSquareImageLow().getWidth() >= sizePx &&
        media.getSquareImageLow().getWidth() == media.getSquareImageLow().getHeight()) {
      return media.getSquareImageLow();
    } else if (media.getSquareImageMedium() != null &&
        media.getSquareImageMedium().getWidth() >= sizePx &&
        media.getSquareImageMedium().getWidth() == media.getSquareImageMedium().getHeight()) {
      return media.getSquareImageMedium();
    } else if (media.getSquareImageHigh() != null &&
        media.getSquareImageHigh().getWidth() >= sizePx &&
        media.getSquareImageHigh().getWidth() == media.getSquareImageHigh().getHeight()) {
      return media.getSquareImageHigh();
    } else {
      return null;
    }
  }

  /**
   * Get the first of the tiny, low, medium and high images that is at least the specified width.
   *
   * @param sizePx The desired size
   * @return the photo object, or null if none is found
   */
  @Nullable
  public static GraphQLImage getImageAtLeast(GraphQLMedia media, int sizePx) {
    // Checked from tiny to high, so the smallest variant that is wide enough wins. Only width is
    // compared, and the default image is never considered here.
    if (media.getImageTiny() != null &&
       media.getImageTiny().getWidth() >= sizePx) {
      return media.getImageTiny();
    } else if (media.getImageLow() != null &&
        media.getImageLow().getWidth() >= sizePx) {
      return media.getImageLow();
    } else if (media.getImageMedium() != null &&
        media.getImageMedium().getWidth() >= sizePx) {
      return media.getImageMedium();
    } else if (media.getImageHigh() != null &&
        media.getImageHigh().getWidth() >= sizePx) {
      return media.getImageHigh();
    } else {
      return null;
    }
  }
}
