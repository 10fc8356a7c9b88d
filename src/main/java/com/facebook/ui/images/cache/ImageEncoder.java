/*
 * Converts cached image data into CachedImage objects, and bitmaps back into bytes, for the media
 * cache, choosing a decoder by the key's image type. The public overrides cast the generic
 * MediaCacheKey to ImageCacheKey, and the object to CachedImage, then hand off to private typed
 * methods. Bitmaps from files or from decodeBytes are decoded at the key's width, height,
 * downscaling method and orientation setting. Bitmaps from byte-array resources or streams go
 * through decodeBitmapBytes at full size with purgeable options. Animated images go to
 * AnimatedImageDecoder in every decode path.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.binaryresource.ByteArrayBinaryResource;
import com.facebook.common.binaryresource.FileBinaryResource;
import com.facebook.common.util.StreamUtil;
import com.facebook.common.util.injectable.JfifUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.base.ByteArrayBitmapReader;
import com.facebook.ui.images.decoder.ImageDecoder;
import com.facebook.ui.images.decoder.ImageDecoder$ImageOrientationProcessing;
import com.facebook.ui.images.webp.AnimatedImageDecoder;
import com.facebook.ui.media.cache.BaseObjectEncoder;
import com.facebook.ui.media.cache.MediaCacheKey;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ImageEncoder extends BaseObjectEncoder {
  private final ImageDecoder imageDecoder;
  private final AnimatedImageDecoder animatedImageDecoder;
  private final JfifUtil jfifUtil;
  private final ImageFormatChecker formatChecker;


  private static ImageEncoder create(InjectorLike injector) {
    return new ImageEncoder(
      ImageDecoder.getInstance(injector),
      AnimatedImageDecoder.getInstance(injector),
      JfifUtil.getInstance(injector),
      ImageFormatChecker.getInstance(injector));
  }

  
  /**
   * Builds a new ImageEncoder on every call; nothing is cached.
   */
  public static ImageEncoder getInstance(InjectorLike injector) {
    return create(injector);
  }

  /**
   * Each override depends on the key being an ImageCacheKey; any other MediaCacheKey fails with a
   * ClassCastException.
   */
  @Override
  public final Object decodeResource(MediaCacheKey key, BinaryResource resource)
      throws IOException {
    return decodeResource((ImageCacheKey) key, resource);
  }

  @Override
  public final Object decodeStream(MediaCacheKey key, InputStream is) throws IOException {
    return decodeStream((ImageCacheKey) key, is);
  }

  @Override
  public final Object decodeBytes(MediaCacheKey key, byte[] bytes) throws IOException {
    return decodeBytes((ImageCacheKey) key, bytes);
  }

  @Override
  public final void encodeImage(MediaCacheKey key, Object image, OutputStream os) {
    encodeImage((ImageCacheKey) key, (CachedImage) image, os);
  }

  @Inject
  public ImageEncoder(ImageDecoder imageDecoder,
      AnimatedImageDecoder animatedImageDecoder, JfifUtil jfifUtil,
      ImageFormatChecker formatChecker) {
    this.imageDecoder = imageDecoder;
    this.animatedImageDecoder = animatedImageDecoder;
    this.jfifUtil = jfifUtil;
    this.formatChecker = formatChecker;
  }

  /**
   * Picks a path by the resource's concrete class. Files go through decodeFile and get
   * downscaling. Byte arrays go through decodeBitmapBytes and do not. Any other resource falls
   * back to the base class, and its result is cast to CachedImage.
   */
  private CachedImage decodeResource(ImageCacheKey key, BinaryResource resource)
      throws IOException {
    if (resource instanceof FileBinaryResource) {
      return decodeFile(key, ((FileBinaryResource) resource).getFile());
    } else if (resource instanceof ByteArrayBinaryResource) {
      return decodeBitmapBytes(key, ((ByteArrayBinaryResource) resource).getByteArray());
    } else {
      return (CachedImage) super.decodeResource(key, resource);
    }
  }

  /**
   * Unlike decodeBitmapBytes, this decodes bitmaps through imageDecoder using the key's size,
   * downscaling method and orientation. An image type other than BITMAP or ANIMATED leaves image
   * null.
   */
  private CachedImage decodeBytes(ImageCacheKey key, byte[] bytes) throws IOException {
    int width = key.getOptions().width;
    int height = key.getOptions().height;
    CachedImage image = null;
    switch (key.getImageType()) {
      case BITMAP: {
        ImageCacheKey$Options$DownscalingMethod method = key.getOptions().downscalingMethod;
        // applyOrientation true maps to APPLY_ORIENTATION and false to NO_ORIENTATION; decodeFile
        // repeats the same mapping.
        ImageDecoder$ImageOrientationProcessing orientationProcessing = key.getOptions().applyOrientation ?
            ImageDecoder$ImageOrientationProcessing.APPLY_ORIENTATION
            : ImageDecoder$ImageOrientationProcessing.NO_ORIENTATION;
        ByteArrayBitmapReader reader = new ByteArrayBitmapReader(bytes, jfifUtil, formatChecker);
        Bitmap bitmap = imageDecoder.decodeFromReader(reader, width, height, method, orientationProcessing);
        image = CachedImage.fromBitmap(bitmap);
        break;
      }
      case ANIMATED: {
        image = CachedImage.fromAnimation(
            animatedImageDecoder.decodeBytes(bytes, key.getOptions().animationOptions, width, height));
        break;
      }
    }
    return image;
  }

  private CachedImage decodeStream(ImageCacheKey key, InputStream is) throws IOException {
    CachedImage image = null;
    switch (key.getImageType()) {
      // The whole stream is read into memory first, so a bitmap from a stream is decoded at full
      // size, ignoring the key's width and height. An animated stream is passed straight to the
      // animated decoder along with them.
      case BITMAP:
        byte[] bytes = StreamUtil.toByteArray(is);
        image = decodeBitmapBytes(key, bytes);
        break;
      case ANIMATED:
        image = CachedImage.fromAnimation(animatedImageDecoder.decodeStream(
            is, key.getOptions().animationOptions, key.getOptions().width, key.getOptions().height));
        break;
    }
    return image;
  }

  /**
   * A null image writes nothing to the stream.
   */
  private static void encodeImage(ImageCacheKey key, CachedImage image, OutputStream os) {
    if (image != null) {
      ImageCacheKey$ImageType imageType = key.getImageType();
      if (imageType == ImageCacheKey$ImageType.BITMAP) {
        compressBitmap(image.getBitmap(), os);
      } else if (imageType == ImageCacheKey$ImageType.ANIMATED) {
        throw new UnsupportedOperationException("TODO (#2567028): Animated image encoding not implemented");
      }
    }
  }

  private static void compressBitmap(Bitmap bitmap, OutputStream os) {
    // Bitmaps with an alpha channel are written as PNG, which keeps transparency and is lossless,
    // so quality 100 changes nothing there. Opaque bitmaps are written as JPEG at quality 95.
    if (bitmap.hasAlpha()) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    } else {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
    }
  }

  
  /**
   * Returns null for an image type other than BITMAP or ANIMATED. Bitmaps are decoded from
   * Uri.fromFile(file) through imageDecoder, using the key's size, downscaling and orientation
   * settings.
   */
  @Nullable
  public final CachedImage decodeFile(ImageCacheKey key, File file)
      throws IOException {
    int width = key.getOptions().width;
    int height = key.getOptions().height;
    CachedImage image = null;
    switch (key.getImageType()) {
      case BITMAP:
        ImageCacheKey$Options$DownscalingMethod method = key.getOptions().downscalingMethod;
        ImageDecoder$ImageOrientationProcessing orientationProcessing = key.getOptions().applyOrientation ?
            ImageDecoder$ImageOrientationProcessing.APPLY_ORIENTATION
            : ImageDecoder$ImageOrientationProcessing.NO_ORIENTATION;
        Bitmap bitmap = imageDecoder.decodeFromUri(Uri.fromFile(file), width, height, method, orientationProcessing);
        image = CachedImage.fromBitmap(bitmap);
        break;
      case ANIMATED:
        image = CachedImage.fromAnimation(animatedImageDecoder.decodeFile(
            file, key.getOptions().animationOptions, width, height));
        break;
    }
    return image;
  }

  @VisibleForTesting
  private CachedImage decodeBitmapBytes(ImageCacheKey key, byte[] bytes) {
    CachedImage image = null;
    switch (key.getImageType()) {
      case BITMAP:
        Bitmap decodedBitmap;
        // inPurgeable lets the system reclaim the decoded pixel memory and decode again when
        // needed. inInputShareable lets it keep a reference to the byte array rather than a copy.
        // The key's width, height and orientation are not applied on this path.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;
        ByteArrayBitmapReader bitmapReader = new ByteArrayBitmapReader(bytes, jfifUtil, formatChecker);
        decodedBitmap = bitmapReader.decodeBitmap(options);
        image = CachedImage.fromBitmap(decodedBitmap);
        break;
      case ANIMATED:
        image = CachedImage.fromAnimation(animatedImageDecoder.decodeBytes(
            bytes, key.getOptions().animationOptions, key.getOptions().width, key.getOptions().height));
        break;
    }
    return image;
  }
}
