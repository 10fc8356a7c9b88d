/*
 * Serves image bytes from the app's packaged assets, looked up by asset name. Its overrides give
 * the LocalFetchOperation base class four things: the asset name as key, the payload's failure
 * mode, a length read through a file descriptor, and a streaming InputStream. One instance is
 * built lazily through the injector and published in a volatile static. It keeps only the
 * application-level AssetManager. Reading the length and opening the stream each look up the asset
 * separately.
 */
package com.facebook.imagepipeline.operations;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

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
 * Fetch operation that fetches from a local asset.
 */
@DoNotStrip
@Singleton
public class LocalAssetFetchOperation extends LocalFetchOperation<LocalAssetFetchOperation$Payload> {

  /**
   * Written once under the class lock and read without it on the fast path; volatile makes the
   * fully built object visible to those lock-free readers.
   */
  private static volatile LocalAssetFetchOperation sInstance;

  private final AssetManager mAssetManager;

  /**
   * getInstance calls this with the application injector while the singleton scope is entered, so
   * the executor and factories resolved here are the application-wide ones.
   */
  private static LocalAssetFetchOperation createInstance(InjectorLike injector) {
    return new LocalAssetFetchOperation((ListeningExecutorService) ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector), (PooledByteBufferFactory) NativePooledByteBufferFactory.getInstance(injector), QueueTimeTrackingCallableFactory.getInstance(injector), injector.getInstance(Context.class));
  }

  @Override
  protected final String getKey(LocalAssetFetchOperation$Payload payload) {
    return LocalAssetFetchOperation.keyOf(payload);
  }

  /**
   * Gives the type of failure that should be reported if there is a problem with this operation.
   */
  @Override
  protected final LocalFetchOperation$FailureMode getFailureMode(LocalAssetFetchOperation$Payload payload) {
    return LocalAssetFetchOperation.failureModeOf(payload);
  }

  @Override
  protected final int getLength(LocalAssetFetchOperation$Payload payload) {
    // The length comes from a separate descriptor lookup, so it is -1 whenever that lookup fails.
    return getAssetLength(payload);
  }

  @Override
  protected final InputStream openStream(LocalAssetFetchOperation$Payload payload) throws IOException {
    return openAsset(payload);
  }

  /**
   * Lazily creates the singleton inside the singleton scope.
   */
  public static LocalAssetFetchOperation getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the outer check skips the lock once an instance exists, and the
    // inner one stops two racing threads from both creating it. With a null injector and no
    // instance yet, null is returned and nothing is cached.
    if (sInstance == null) {
      synchronized (LocalAssetFetchOperation.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The marker from enter must be handed back to exit on every path, failures included, so
          // the scope set is left as it was found.
          final byte marker = scopes.enter();
          InjectorThreadStack stack;
          try {
            stack = injector.getInstance(SingletonScope.class).enterScope();
          } catch (final Throwable e) {
            scopes.exit(marker);
            throw e;
          }
          try {
            // If creation throws, sInstance stays null and a later call tries again; the finally
            // block still unwinds both scopes.
            sInstance = createInstance(injector.getApplicationInjector());
          } finally {
            try {
              // The singleton scope is left before the marker is released; if leaving it throws,
              // the marker is still released before that exception escapes.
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
  public LocalAssetFetchOperation(@ImageCacheRequestExecutor ListeningExecutorService executor,
                                  PooledByteBufferFactory pooledByteBufferFactory,
                                  QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory,
                                  Context context) {
    super(executor, pooledByteBufferFactory, queueTimeTrackingCallableFactory);
    // Taking the assets from the application context means the singleton holds no reference to
    // whatever Context it was constructed with.
    mAssetManager = context.getApplicationContext().getAssets();
  }

  /**
   * Open an asset for reading.
   *
   * @param payload the asset to open
   * @return an input stream to the asset. Caller must close the stream once it has been
   *     read.
   */
  private InputStream openAsset(LocalAssetFetchOperation$Payload payload) throws IOException {
    // ACCESS_STREAMING requests sequential reading, which is all a fetch needs; whoever calls
    // openStream owns the stream.
    return mAssetManager.open(LocalAssetFetchOperation.keyOf(payload), AssetManager.ACCESS_STREAMING);
  }

  /**
   * Returns the length of the asset described by the payload.
   *
   * @return the length of the asset, or -1 if the length isn't known
   */
  private int getAssetLength(LocalAssetFetchOperation$Payload payload) {
    AssetFileDescriptor fd = null;
    try {
      // An asset that cannot be opened as a descriptor throws IOException here, for example when
      // it does not exist, and the method then reports -1.
      fd = mAssetManager.openFd(LocalAssetFetchOperation.keyOf(payload));
      // getLength is a long narrowed to int, and it can itself report
      // AssetFileDescriptor.UNKNOWN_LENGTH, which is -1 and so matches the catch branch.
      return (int) fd.getLength();
    } catch (IOException e) {
      return -1;
    } finally {
      // The return value is already computed when this runs, so the descriptor is closed on
      // success and failure alike; a failed close is ignored and leaves the returned length
      // unchanged.
      try {
        if (fd != null) {
          fd.close();
        }
      } catch (IOException ioe) {
      }
    }
  }

  private static LocalFetchOperation$FailureMode failureModeOf(LocalAssetFetchOperation$Payload payload) {
    return payload.failureMode;
  }

  private static String keyOf(LocalAssetFetchOperation$Payload payload) {
    // The key is the asset path exactly as given, e.g. "images/logo.png", with no prefix added.
    return payload.assetName;
  }
}
