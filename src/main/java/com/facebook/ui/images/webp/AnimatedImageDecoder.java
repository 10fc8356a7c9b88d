/*
 * Decodes WebP bytes, which may be wrapped in an 8-byte custom header, into an AnimatedImage
 * through a native library. decodeBytes strips the header and calls the native decoder. It then
 * either decodes each returned frame into a bitmap or slices a single returned image into a
 * horizontal strip of equal-width frames, downscaling to the requested bounds. decodeFile and
 * decodeStream read everything into memory and pass it to decodeBytes. Any failure along the way
 * yields null rather than an exception.
 */
package com.facebook.ui.images.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.bitmaps.NativeImageLibraries;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decoder logic that is exposed to the rest of the world
 */
@Singleton
@DoNotStrip
public class AnimatedImageDecoder {
  /**
   * Lazily created shared instance; volatile for the double-checked locking in getInstance.
   */
  private static volatile AnimatedImageDecoder INSTANCE = null;

  private static final Class<?> TAG = AnimatedImageDecoder.class;

  private final NativeImageLibraries nativeImageLibraries;

  private static AnimatedImageDecoder createInstance(InjectorLike injector) {
    return new AnimatedImageDecoder(
        NativeImageLibraries.getInstance(injector));
  }

  /**
   * With a null injector this only returns an instance already created, or null. The scope state
   * is saved and restored around creation so building the singleton does not disturb the caller's
   * scope.
   */
  public static AnimatedImageDecoder getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (AnimatedImageDecoder.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();

          byte scopeAwareInjector = scopeSet.getState();
          try {
            // perform injection by hand
            InjectorThreadStack injectorStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorStack);
            }
          } finally {
            scopeSet.restoreState(scopeAwareInjector);
          }
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public AnimatedImageDecoder(NativeImageLibraries nativeImageLibraries) {
    this.nativeImageLibraries = nativeImageLibraries;
  }

  /**
   * @return Whether the animated image decode library is enabled and can be used
   */
  private boolean isLibraryLoaded() {
    return nativeImageLibraries.isLoaded();
  }

  /**
   * Checks whether the bytes start with the custom 8-byte header, identified by the magic "FBA1".
   * @param webpImageBytes A byte array that is possibly a webp image
   */
  private static boolean hasMagic(byte[] webpImageBytes) {
    byte[] expected = {'F', 'B', 'A', '1'};

    // The header is four magic bytes followed by two 16-bit values, so anything shorter than 8
    // bytes cannot carry it.
    if (webpImageBytes.length < 8) {
      return false;
    }

    for (int i = 0; i < 4; i++) {
      if (expected[i] != webpImageBytes[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Reads the frame width of the animated webp from the 5th and 6th byte of the custom header.
   * @param webpImageBytes A byte array that is possibly a webp image
   */
  private static int readWidth(byte[] webpImageBytes) {
    // Big-endian unsigned 16-bit value; bytes 0x01 0x2C give 300.
    return ((webpImageBytes[4] & 0xFF) << 8) | (webpImageBytes[5] & 0xFF);
  }

  /**
   * Reads the 7th and 8th byte of the custom header, used as the frame rate of a frame strip.
   * @param webpImageBytes A byte array that is possibly a webp image
   */
  private static int readHeight(byte[] webpImageBytes) {
    return ((webpImageBytes[6] & 0xFF) << 8) | (webpImageBytes[7] & 0xFF);
  }

  /**
   * @param bytes WebP bytes, potentially in our custom animation container
   * @param qualityLevel Passed through to the native decoder
   * @param width Desired maximum image width (pre-resize)
   * @param height Desired maximum image height (pre-resize)
   * @return the decoded image, or null if the library is unavailable or decoding failed
   */
  public final AnimatedImage decodeBytes(
      byte[] bytes,
      int qualityLevel,
      int width,
      int height) {

    // Returns null without calling native code when the library is not loaded.
    if (!isLibraryLoaded()) {
      return null;
    }

    // -1 marks a missing header. The strip path below relies on this to tell a header with a zero
    // value apart from no header.
    int headerFrameWidth = -1;
    int headerFrameHeight = -1;

    if (hasMagic(bytes)) {
      headerFrameWidth = readWidth(bytes);
      headerFrameHeight = readHeight(bytes);

      // Strip the header before passing the bytes to the native code.
      byte[] strippedBytes = new byte[bytes.length - 8];
      System.arraycopy(bytes, 8, strippedBytes, 0, bytes.length - 8);
      bytes = strippedBytes;
    }

    TranscodedWebPImageWrapper result = nativeDecode(bytes, bytes.length,
        qualityLevel, 75);
    if (result == null) {
      return null;
    }

    int outputWidth = result.width;
    int outputHeight = result.height;
    boolean isAnimated = result.isAnimated;
    boolean isLooped = result.isLooped;

    List<byte[]> result2 = result.getJpegFrames();
    int[] frameDurations = result.frameDurations;
    // A missing or empty frame list counts as a failed decode.
    if (result2 == null || result2.isEmpty()) {
      return null;
    }

    // Only shrinks, never enlarges; a requested bound of zero or less is ignored. Example: a
    // 400x300 output with bounds 100x200 gives min(0.25, 0.67) = 0.25.
    float tentativeScale = 1.0f;
    if (width > 0 && width < outputWidth) {
      tentativeScale = (float) width / outputWidth;
    }
    if (height > 0 && height < outputHeight) {
      float scale2 = (float) height / outputHeight;
      tentativeScale = Math.min(scale2, tentativeScale);
    }

    final float scale = tentativeScale;

    ImmutableList.Builder<Bitmap> builder = ImmutableList.builder();
    ImmutableList.Builder<Integer> frameDurationsBuilder = ImmutableList.builder();

    int frameWidth = headerFrameWidth > 0 ? headerFrameWidth : outputWidth;

    if (result2.size() > 1) {
      // Every frame needs a duration; too few aborts the whole decode with null.
      if (frameDurations == null || frameDurations.length < result2.size()) {
        return null;
      }
      BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
      decodingOptions.inInputShareable = true;
      decodingOptions.inPurgeable = true;
      // The sample size is the truncated reciprocal of the scale, so 0.25 gives 4, 0.4 gives 2 and
      // a scale of 1 gives 1.
      decodingOptions.inSampleSize = (int) (1.0f / scale);

      for (int i = 0; i < result2.size(); i++) {
        byte[] frame = result2.get(i);

        Bitmap b = FbBitmapFactory.decodeByteArray(frame, frame.length, decodingOptions);
        if (b == null) {
          return null;
        }
        builder.add(b);
        frameDurationsBuilder.add(frameDurations[i]);
      }
    } else {
      byte[] animationStrip = result2.get(0);

      Bitmap frameStrip = FbBitmapFactory.decodeByteArray(animationStrip, animationStrip.length);
      // Each frame is cut to outputHeight from the strip's top edge, so the strip must be at least
      // that tall.
      if (frameStrip == null
          || frameWidth <= 0
          || outputHeight <= 0
          || outputHeight > frameStrip.getHeight()) {
        return null;
      }

      // A single decoded image is a strip of frames, all lined up in-order. The header value gives
      // the frame rate, with 12 fps as the default.
      boolean looping = headerFrameHeight >= 0;
      // A header value of 20 gives 50 ms per frame; 0 or no header gives 1000 / 12 = 83 ms.
      int frameDelay = headerFrameHeight > 0 ? 1000 / headerFrameHeight : 1000 / 12;

      // Integer division drops any partial frame, so a 1300-wide strip with 300-wide frames yields
      // 4 frames. Without a header frameWidth is the full output width, so one frame results.
      int animationFrameCount = frameStrip.getWidth() / frameWidth;

      for (int i = 0; i < animationFrameCount; i++) {
        Bitmap b = Bitmap.createBitmap(frameStrip, i * frameWidth, 0, frameWidth, outputHeight);
        // When scale is below 1 the stored frames are smaller than frameWidth by outputHeight, yet
        // the AnimatedImage still reports the unscaled size.
        if (scale < 1.0f) {
          int desiredWidth = Math.max(1, (int) (frameWidth * scale));
          int desiredHeight = Math.max(1, (int) (outputHeight * scale));

          Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, desiredWidth, desiredHeight, true);
          builder.add(scaledBitmap);
        } else {
          builder.add(b);
        }

        frameDurationsBuilder.add(frameDelay);
      }

      // For a strip, the header's presence alone decides animation and looping, replacing what the
      // native decoder reported.
      isAnimated = looping;
      isLooped = looping;
    }

    return new AnimatedImage(
        frameWidth,
        outputHeight,
        isAnimated,
        isLooped,
        builder.build(),
        frameDurationsBuilder.build());
  }

  public final AnimatedImage decodeStream(
      InputStream stream,
      int qualityLevel,
      int width,
      int height) throws IOException {
    // The whole stream is read into memory, and the stream is not closed here.
    byte[] webpBytes = ByteStreams.toByteArray(stream);
    return decodeBytes(webpBytes, qualityLevel, width, height);
  }

  public final AnimatedImage decodeFile(
      File file,
      int qualityLevel,
      int width,
      int height) throws IOException {
    FileInputStream fileStream = new FileInputStream(file);
    try {
      return decodeStream(fileStream, qualityLevel, width, height);
    } finally {
      fileStream.close();
    }
  }

  @DoNotStrip
  private static native TranscodedWebPImageWrapper nativeDecode(byte[] source, int sourceLength,
      int scaleWidth, int quality);
}
