package com.facebook.imagepipeline.operations;

import com.facebook.common.executors.ImageCacheRequestExecutor;
import com.facebook.common.executors.ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferInputStream;
import com.facebook.imagepipeline.common.PooledByteStreams;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Operation for writing to the local file system.
 */
@Singleton
public class LocalWriteOperation
    implements Operation<
        CloseableReference<PooledByteBuffer>,
        File,
        ListenableFuture<
          ResultWithExtra<CloseableReference<PooledByteBuffer>>>
      > {

  /**
   * Written only inside the class lock in getInstance; volatile lets the unlocked first check see
   * a fully built instance.
   */
  private static volatile LocalWriteOperation sInstance;

  static final Class<?> TAG = LocalWriteOperation.class;

  private final ListeningExecutorService mExecutor;

  final PooledByteStreams mPooledByteStreams;

  private static LocalWriteOperation createInstance(InjectorLike injector) {
    return new LocalWriteOperation((ListeningExecutorService) ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector), PooledByteStreams.getInstance(injector));
  }

  /**
   * Lazily creates the singleton inside the singleton scope.
   */
  public static LocalWriteOperation getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (LocalWriteOperation.class) {
        // A null injector leaves the instance unset, so this returns null until a non-null
        // injector is passed.
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          final byte marker = scopes.enter();
          InjectorThreadStack stack;
          try {
            stack = injector.getInstance(SingletonScope.class).enterScope();
          } catch (final Throwable e) {
            // The scope was never entered, so only the scope set is unwound before rethrowing.
            scopes.exit(marker);
            throw e;
          }
          try {
            sInstance = createInstance(injector.getApplicationInjector());
          } finally {
            try {
              // Scopes are exited in reverse order of entry, on both the normal and the failing
              // path.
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

  /**
   * Writes the referenced buffer to the given file.
   *
   * @param file  The file that needs to be written to
   * @return A listenable future that will be resolved when the write to file completes or fails
   */
  @Override
  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> execute(
      CloseableReference<PooledByteBuffer> object,
      File key,
      Priority priority
  ) {
    // Priority is not used; every write goes on the same executor.
    return writeToFile(object, key);
  }

  @Inject
  public LocalWriteOperation(@ImageCacheRequestExecutor ListeningExecutorService executor,
                             PooledByteStreams pooledByteStreams) {
    mExecutor = executor;
    mPooledByteStreams = pooledByteStreams;
  }

  /**
   * Write the bytes referenced by the given buffer reference to the provided file on the
   * executor.
   *
   * @return listenable future that will hold a copy of the buffer reference
   */
  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> writeToFile(
    final CloseableReference<PooledByteBuffer> streamRef,
    final File file
  ) {
    Preconditions.checkNotNull(streamRef);
    Preconditions.checkNotNull(file);

    // The clone is taken on the calling thread, before the task is queued, so the result holds its
    // own reference even if the caller closes streamRef afterwards. The caller owns the clone once
    // the future resolves.
    final CloseableReference<PooledByteBuffer> outputRef = streamRef.clone();

    return mExecutor.submit(new Callable<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {
      @Override
      public ResultWithExtra<CloseableReference<PooledByteBuffer>> call() throws Exception {
        // The task reads its own clone, so the caller may close streamRef once execute returns.
        try {
          InputStream memorySrcInputStream = new PooledByteBufferInputStream(outputRef.get());
          try {
            // FileOutputStream truncates an existing file and throws if the parent directory is
            // missing.
            OutputStream os = new FileOutputStream(file);
            try {
              mPooledByteStreams.copy(memorySrcInputStream, os);
            } finally {
              // Nested finally blocks close the file before the source stream, even when the copy
              // throws.
              os.close();
            }
          } finally {
            memorySrcInputStream.close();
          }
        } catch (Throwable e) {
          // The clone is not handed to the caller when the write fails, so it is closed here.
          outputRef.close();
          throw e;
        }
        return ResultWithExtra.of(outputRef);
      }
    });
  }
}
