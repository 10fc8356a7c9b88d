/*
 * Serves image bytes from the app's raw resources, looked up by integer resource id. Its overrides
 * give the LocalFetchOperation base class four things: the id as a decimal string key, the
 * payload's failure mode, a length read through a raw-resource file descriptor, and a stream from
 * openRawResource. One instance is built lazily through the injector and published in a volatile
 * static. It keeps the Resources object taken from the Context in its constructor.
 */
package com.facebook.imagepipeline.operations;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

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

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetch operation that fetches from app resource
 */
@DoNotStrip
@Singleton
public class LocalResourceFetchOperation extends LocalFetchOperation<LocalResourceFetchOperation$Payload> {

  /**
   * volatile publishes the fully built instance to threads that read it without taking the lock.
   */
  private static volatile LocalResourceFetchOperation sInstance;

  private final Resources mResources;

  private static LocalResourceFetchOperation createInstance(InjectorLike injector) {
    // The Context is resolved from the injector and used only to reach its Resources.
    return new LocalResourceFetchOperation((ListeningExecutorService) ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector), (PooledByteBufferFactory) NativePooledByteBufferFactory.getInstance(injector), QueueTimeTrackingCallableFactory.getInstance(injector), injector.getInstance(Context.class));
  }

  @Override
  protected final String getKey(LocalResourceFetchOperation$Payload payload) {
    return LocalResourceFetchOperation.keyOf(payload);
  }

  /**
   * Gives the type of failure that should be reported if there is a problem with this operation.
   */
  @Override
  protected final LocalFetchOperation$FailureMode getFailureMode(LocalResourceFetchOperation$Payload payload) {
    return LocalResourceFetchOperation.failureModeOf(payload);
  }

  @Override
  protected final int getLength(LocalResourceFetchOperation$Payload payload) {
    // A separate descriptor lookup supplies the length, so it is -1 whenever that lookup fails.
    return getResourceLength(payload);
  }

  @Override
  protected final InputStream openStream(LocalResourceFetchOperation$Payload payload) {
    // openRawResource signals a missing id with the unchecked Resources.NotFoundException, so this
    // override declares no checked exception.
    return openResource(payload);
  }

  /**
   * Lazily creates the singleton inside the singleton scope.
   */
  public static LocalResourceFetchOperation getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the lock is taken only while no instance exists, and the inner check
    // keeps a racing thread from building a second one. A null injector with nothing cached
    // returns null.
    if (sInstance == null) {
      synchronized (LocalResourceFetchOperation.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // This marker must be passed back to scopes.exit on every path so the scope set is
          // restored.
          final byte marker = scopes.enter();
          InjectorThreadStack stack;
          try {
            stack = injector.getInstance(SingletonScope.class).enterScope();
          } catch (final Throwable e) {
            scopes.exit(marker);
            throw e;
          }
          try {
            // A throwing constructor leaves sInstance null for a later retry; the finally block
            // still exits both scopes.
            sInstance = createInstance(injector.getApplicationInjector());
          } finally {
            try {
              // The singleton scope is left before the marker is released; if leaving throws, the
              // marker is released before the exception escapes.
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
  public LocalResourceFetchOperation(@ImageCacheRequestExecutor ListeningExecutorService executor,
                                     PooledByteBufferFactory pooledByteBufferFactory,
                                     QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory,
                                     Context context) {
    super(executor, pooledByteBufferFactory, queueTimeTrackingCallableFactory);
    // Unlike the asset variant, Resources is taken from the given Context directly, not from its
    // application context.
    mResources = context.getResources();
  }

  /**
   * Open a raw resource for reading.
   *
   * @param payload the resource to open
   * @return an input stream to the resource. Caller must close the stream once it has been
   *     read.
   */
  private InputStream openResource(LocalResourceFetchOperation$Payload payload) {
    // The caller of openStream owns and must close this stream.
    return mResources.openRawResource(payload.resourceId);
  }

  /**
   * Returns the length of the resource described by the payload.
   *
   * @return the length of the resource, or -1 if the length isn't known
   */
  private int getResourceLength(LocalResourceFetchOperation$Payload payload) {
    AssetFileDescriptor fd = null;
    try {
      // A missing id throws Resources.NotFoundException, which the catch turns into -1; other
      // exceptions are not caught here.
      fd = mResources.openRawResourceFd(payload.resourceId);
      // The long length is narrowed to int, and AssetFileDescriptor.UNKNOWN_LENGTH is itself -1,
      // so an unknown length looks the same as a failed lookup.
      return (int) fd.getLength();
    } catch (Resources.NotFoundException e) {
      return -1;
    } finally {
      // This runs after the return value is computed, closing the descriptor on every path; a
      // failed close is ignored and leaves the returned length unchanged.
      try {
        if (fd != null) {
          fd.close();
        }
      } catch (IOException ioe) {
      }
    }
  }

  private static LocalFetchOperation$FailureMode failureModeOf(LocalResourceFetchOperation$Payload payload) {
    return payload.failureMode;
  }

  private static String keyOf(LocalResourceFetchOperation$Payload payload) {
    // The key is the id in decimal, e.g. resource id 42 gives "42".
    return String.valueOf(payload.resourceId);
  }
}
