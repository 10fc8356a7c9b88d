/*
 * Reads the full contents of a media resource named by a Uri, picking how to open it from the
 * Uri's scheme, and is shared as one lazily created instance. getInstance builds that instance
 * once, under a class lock, with a content resolver taken from the injector. readBytes then reads
 * file-scheme Uris straight from disk and sends every other scheme through openStream. openStream
 * opens content Uris through the resolver and rejects any other scheme.
 */
package com.facebook.ui.media.attachments;

import android.content.ContentResolver;
import android.net.Uri;

import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.util.StreamUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaResourceUtil {

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance.
   */
  private static volatile MediaResourceUtil instance;

  private final ContentResolver contentResolver;

  /*
   * Instance management...
   */

  private static MediaResourceUtil createInstance(InjectorLike injector) {
    return new MediaResourceUtil(
      ContentResolverMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public MediaResourceUtil(
      ContentResolver contentResolver) {
    this.contentResolver = contentResolver;
  }

  /**
   * Returns null while no instance exists and the injector is null. The second null check inside
   * the lock stops two racing threads from each building an instance. Both scopes are restored in
   * finally blocks, so a failing constructor still leaves scope state as it was.
   */
  public static MediaResourceUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MediaResourceUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte masterScope = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(
                           SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(masterScope);
          }
        }
      }
    }
    return instance;
  }

  /*
   * High-level methods...
   */

  /**
   * Read a byte array from a content Uri. Note that this method
   * always returns the entire length of the resource.
   */
  public final byte[] readBytes(Uri contentUri) throws IOException {
    MediaResourceScheme scheme = MediaResourceScheme.from(contentUri);
    switch (scheme) {
      case FILE:
        // File Uris are read by path in one call, without going through openStream.
        return Files.toByteArray(new File(contentUri.getPath()));
      default:
        // Reached for content Uris, which open through the resolver, and for any other scheme,
        // where openStream throws before anything is read.
        InputStream stream = openStream(contentUri);
        try {
          return StreamUtil.toByteArray(stream);
        } finally {
          // Make sure we close the stream to avoid possible resource leaks.
          Closeables.closeQuietly(stream);
        }
    }
  }

  /**
   * Open a stream from a content Uri using the appropriate method.
   * Invoking classes are responsible for closing the stream.
   */
  private InputStream openStream(Uri contentUri) throws FileNotFoundException {
    MediaResourceScheme scheme = MediaResourceScheme.from(contentUri);
    switch (scheme) {
      case FILE:
        return new FileInputStream(contentUri.getPath());
      case CONTENT:
        return contentResolver.openInputStream(contentUri);
      default:
        // Unchecked, so it passes through readBytes even though that method only declares
        // IOException.
        throw new IllegalArgumentException("Unsupported scheme");
    }
  }
}
