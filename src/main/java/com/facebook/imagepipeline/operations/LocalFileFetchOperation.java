/*
 * Serves image bytes from files on local storage. It gives the LocalFetchOperation base class
 * three things: the file's bare name as key, its on-disk size as length and a FileInputStream over
 * the file. It holds no Android service of its own, so the constructor only forwards the executor
 * and factories. One instance is built lazily through the injector and kept in a volatile static.
 */
package com.facebook.imagepipeline.operations;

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

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetch operation that fetches from a local file.
 */
@DoNotStrip
@Singleton
public class LocalFileFetchOperation extends LocalFetchOperation<LocalFileFetchOperation$Payload> {

  /**
   * volatile so that threads taking the unlocked fast path in getInstance see the completed
   * object.
   */
  private static volatile LocalFileFetchOperation sInstance;

  private static LocalFileFetchOperation createInstance(InjectorLike injector) {
    // Needs only the three shared dependencies, since opening and sizing files uses plain java.io.
    return new LocalFileFetchOperation((ListeningExecutorService) ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector), (PooledByteBufferFactory) NativePooledByteBufferFactory.getInstance(injector), QueueTimeTrackingCallableFactory.getInstance(injector));
  }

  @Override
  protected final String getKey(LocalFileFetchOperation$Payload payload) {
    return LocalFileFetchOperation.fileNameOf(payload);
  }

  /**
   * Gives the type of failure that should be reported if there is a problem with this operation.
   */
  @Override
  protected final LocalFetchOperation$FailureMode getFailureMode(LocalFileFetchOperation$Payload payload) {
    return LocalFileFetchOperation.failureModeOf(payload);
  }

  @Override
  protected final int getLength(LocalFileFetchOperation$Payload payload) {
    // Read straight from the file system on each call, so the size is the file's current size, not
    // a stored value.
    return LocalFileFetchOperation.lengthOf(payload);
  }

  @Override
  protected final InputStream openStream(LocalFileFetchOperation$Payload payload) throws FileNotFoundException {
    return openFile(payload);
  }

  /**
   * Lazily creates the singleton inside the singleton scope.
   */
  public static LocalFileFetchOperation getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the inner check under the class lock keeps two threads from both
    // building the instance. With a null injector and nothing cached, the result is null.
    if (sInstance == null) {
      synchronized (LocalFileFetchOperation.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The marker from enter has to be given back to exit on every path, including
          // exceptions.
          final byte marker = scopes.enter();
          InjectorThreadStack stack;
          try {
            stack = injector.getInstance(SingletonScope.class).enterScope();
          } catch (final Throwable e) {
            scopes.exit(marker);
            throw e;
          }
          try {
            // If construction throws, sInstance remains null and the next call retries, while the
            // finally block unwinds the scopes.
            sInstance = createInstance(injector.getApplicationInjector());
          } finally {
            try {
              // The singleton scope is exited first; if that throws, the marker is still released
              // before the exception escapes.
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
  public LocalFileFetchOperation(@ImageCacheRequestExecutor ListeningExecutorService executor,
                                 PooledByteBufferFactory pooledByteBufferFactory,
                                 QueueTimeTrackingCallableFactory queueTimeTrackingCallableFactory) {
    super(executor, pooledByteBufferFactory, queueTimeTrackingCallableFactory);
  }

  /**
   * Opens the file described in the payload for reading.
   *
   * @param payload the details of the fetch operation
   * @return an input stream to the file. Caller must close the stream once it has been
   *     read.
   */
  private static InputStream openFile(LocalFileFetchOperation$Payload payload) throws FileNotFoundException {
    // Throws FileNotFoundException if the file is missing, is a directory or cannot be read.
    return new FileInputStream(payload.file);
  }

  private static int lengthOf(LocalFileFetchOperation$Payload payload) {
    // File.length() returns 0 for a file that does not exist, and the long is narrowed to int.
    return (int) payload.file.length();
  }

  private static LocalFetchOperation$FailureMode failureModeOf(LocalFileFetchOperation$Payload payload) {
    return payload.failureMode;
  }

  private static String fileNameOf(LocalFileFetchOperation$Payload payload) {
    // Only the last path segment is the key: /sdcard/pics/a.jpg gives "a.jpg", so files with the
    // same name in different directories share a key.
    return payload.file.getName();
  }
}
