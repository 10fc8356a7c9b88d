/*
 * Decodes an image stream with BitmapFactory and rewrites it as PNG into the caller's stream. One
 * shared instance is built on the first getInstance, or is handed out lazily through getLazy.
 */
package com.facebook.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in for the maker's native WebP transcoder: turns WebP bytes into PNG for platforms whose
 * decoder cannot read every WebP. No WebP library is served here, so the platform's BitmapFactory
 * reads the WebP and PNG (lossless, keeping alpha) is written.
 */
@Singleton
public class WebpTranscoder {
  private static volatile WebpTranscoder instance;

  @Inject
  public WebpTranscoder() {
  }

  /**
   * The injector is ignored and may be null; double-checked locking on the volatile field builds a
   * single instance.
   */
  public static WebpTranscoder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (WebpTranscoder.class) {
        if (instance == null) {
          instance = new WebpTranscoder();
        }
      }
    }
    return instance;
  }

  public static Lazy<WebpTranscoder> getLazy(InjectorLike injector) {
    return new Provider_WebpTranscoder__com_facebook_bitmaps_WebpTranscoder__INJECTED_BY_TemplateInjector(injector);
  }

  public final void transcodeWebpToPng(InputStream inputStream, OutputStream outputStream)
      throws IOException {
    // The whole image is held in memory as a bitmap before anything is written.
    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
    // A null bitmap means the data could not be decoded; the caller gets an IOException and
    // nothing has been written to the output.
    if (bitmap == null) {
      throw new IOException("Could not decode WebP image");
    }
    // The quality of 100 has no effect for lossless PNG; neither stream is closed here, so closing
    // them stays with the caller.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    // Recycling after compress has written everything frees the pixel memory at once instead of
    // waiting for collection.
    bitmap.recycle();
  }
}
