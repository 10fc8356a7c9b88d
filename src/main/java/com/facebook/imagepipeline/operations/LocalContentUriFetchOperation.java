/*
 * Serves image bytes from content URIs through a ContentResolver. Each fetch is keyed by the URI
 * path alone and never reports a length up front. Opening has two routes. URIs under the contacts
 * authority that are not display-photo URIs go through ContactsContract's contact-photo helper;
 * every other URI goes through ContentResolver.openInputStream. One instance is built lazily
 * through the injector and published in a volatile static.
 */
package com.facebook.imagepipeline.operations;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.ContactsContract;

import com.facebook.common.android.ContentResolverMethodAutoProvider;
import com.facebook.common.executors.ImageCacheRequestExecutor;
import com.facebook.common.executors.ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider;
import com.facebook.common.executors.QueueTimeTrackingCallableFactory;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetch operation that fetches from a local content URI.
 */
@DoNotStrip
@Singleton
public class LocalContentUriFetchOperation extends LocalFetchOperation<LocalContentUriFetchOperation$Payload> {

  /**
   * volatile lets threads that skip the lock in getInstance see a fully constructed instance.
   */
  private static volatile LocalContentUriFetchOperation sInstance;

  private final ContentResolver mContentResolver;

  private static LocalContentUriFetchOperation createInstance(InjectorLike injector) {
    // The ContentResolver comes from its own provider, next to the same executor and factories the
    // other local fetch operations resolve.
    return new LocalContentUriFetchOperation((ListeningExecutorService) ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector), (PooledByteBufferFactory) NativePooledByteBufferFactory.getInstance(injector), QueueTimeTrackingCallableFactory.getInstance(injector), ContentResolverMethodAutoProvider.getInstance(injector));
  }

  @Override
  protected final String getKey(LocalContentUriFetchOperation$Payload payload) {
    return LocalContentUriFetchOperation.pathOf(payload);
  }

  /**
   * Gives the type of failure that should be reported if there is a problem with this operation.
   */
  @Override
  protected final LocalFetchOperation$FailureMode getFailureMode(LocalContentUriFetchOperation$Payload payload) {
    return LocalContentUriFetchOperation.failureModeOf(payload);
  }

  @Override
  protected final int getLength(LocalContentUriFetchOperation$Payload payload) {
    // Content providers are never asked for a size, so the length is always reported as unknown
    // (-1).
    return -1;
  }

  @Override
  protected final InputStream openStream(LocalContentUriFetchOperation$Payload payload) throws FileNotFoundException {
    return openUri(payload);
  }

  /**
   * Lazily creates the singleton inside the singleton scope.
   */
  public static LocalContentUriFetchOperation getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the lock is taken only while no instance exists, and the inner check
    // keeps a racing thread from creating a second one. A null injector with no instance yet
    // returns null.
    if (sInstance == null) {
      synchronized (LocalContentUriFetchOperation.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // This marker must reach scopes.exit on every path, including exceptions, so the scope
          // set is restored.
          final byte marker = scopes.enter();
          InjectorThreadStack stack;
          try {
            stack = injector.getInstance(SingletonScope.class).enterScope();
          } catch (final Throwable e) {
            scopes.exit(marker);
            throw e;
          }
          try {
            // A failed creation leaves sInstance null, so a later call retries; the finally block
            // still leaves both scopes.
            sInstance = createInstance(injector.getApplicationInjector());
          } finally {
            try {
              // Leaving the singleton scope comes first; if it throws, the marker is still
              // released before the exception propagates.
              SingletonScope.exitScope(stack);
            } catch (final Throwable e) {
              scopes.exit(marker);
              throw e;
            }

            scopes.exit(marker);

          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public LocalContentUriFetchOperation(@ImageCacheRequestExecutor ListeningExecutorService executor,
                                       PooledByteBufferFactory pooledByteBufferFactory,
                                       QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory,
                                       ContentResolver contentResolver) {
    super(executor, pooledByteBufferFactory, queueTimeTrackingCallableFactory);
    mContentResolver = contentResolver;
  }

  /**
   * Open an content URI for reading.
   *
   * @param payload uri of the content
   * @return an input stream to the content. Caller must close the stream once it has been
   *     read.
   */
  private InputStream openUri(LocalContentUriFetchOperation$Payload payload) throws FileNotFoundException {
    Uri uri = payload.uri;
    if (LocalContentUriFetchOperation.isContactPhotoUri(uri)) {
      // For a contact URI this returns the contact's thumbnail photo stream, or null when the
      // contact has none, so openStream can return null on this route.
      return ContactsContract.Contacts.openContactPhotoInputStream(mContentResolver, uri);
    }
    // openInputStream throws FileNotFoundException when the provider cannot open the URI, and that
    // propagates out of openStream.
    return mContentResolver.openInputStream(uri);
  }

  private static boolean isContactPhotoUri(Uri uri) {
    return ContactsContract.AUTHORITY.equals(uri.getAuthority()) &&
      !uri.getPath().startsWith(ContactsContract.DisplayPhoto.CONTENT_URI.getPath());
  }

  private static LocalFetchOperation$FailureMode failureModeOf(LocalContentUriFetchOperation$Payload payload) {
    return payload.failureMode;
  }

  private static String pathOf(LocalContentUriFetchOperation$Payload payload) {
    return payload.uri.getPath();
  }
}
