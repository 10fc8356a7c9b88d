/*
 * Disk cache of encoded image bytes keyed by CacheKey. put clones the caller's reference, parks it
 * in pendingWrites and queues the write. get runs on the executor: it looks in pendingWrites first
 * and only then reads the key's file into a new pooled buffer. pendingWrites is the one piece of
 * shared state and is always used under its own lock. Each file is written under a .tmp name and
 * then renamed.
 */
package com.facebook.imagepipeline.cache;

import com.facebook.cache.CacheKey;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Encoded images kept as files of one directory, one file per cache key. Reads and writes run on
 * the executor; an image whose write is still pending is served from memory, so a get right after
 * a put finds it.
 */
public class BufferedDiskCache {
  private final File directory;
  private final PooledByteBufferFactory pooledByteBufferFactory;
  private final ListeningExecutorService executor;
  /**
   * Holds the cache's own reference to bytes whose write is queued or running. It is guarded by
   * synchronizing on the map itself.
   */
  private final Map<CacheKey, CloseableReference<PooledByteBuffer>> pendingWrites =
      new HashMap<CacheKey, CloseableReference<PooledByteBuffer>>();

  public BufferedDiskCache(
      File directory,
      PooledByteBufferFactory pooledByteBufferFactory,
      ListeningExecutorService executor) {
    this.directory = directory;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
    this.executor = executor;
  }

  /**
   * The cached bytes as a new reference the caller closes, or a null result when nothing is kept.
   */
  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> get(
      final CacheKey key) {
    return executor.submit(new Callable<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {
      @Override
      public ResultWithExtra<CloseableReference<PooledByteBuffer>> call() throws IOException {
        synchronized (pendingWrites) {
          CloseableReference<PooledByteBuffer> pending = pendingWrites.get(key);
          if (pending != null) {
            // Returns a clone, so the caller can close its reference while the write task still
            // holds the cache's own.
            return ResultWithExtra.of(pending.clone());
          }
        }
        // An entry leaves pendingWrites only after write returns, so bytes missing from the map
        // are already on disk unless their write failed.
        File file = getFile(key);
        if (!file.exists()) {
          return ResultWithExtra.of(null);
        }
        InputStream in = new FileInputStream(file);
        try {
          // The file length sets the buffer size, and the stream is closed in finally even if
          // reading fails.
          return ResultWithExtra.of(
              CloseableReference.of(pooledByteBufferFactory.newByteBuffer(in, (int) file.length())));
        } finally {
          in.close();
        }
      }
    });
  }

  /**
   * Writes the bytes under the key; the cache keeps its own reference until the file is written.
   */
  public final void put(final CacheKey key, CloseableReference<PooledByteBuffer> ref) {
    // The reference is cloned before the write is queued, so the caller may close its own as soon
    // as put returns.
    final CloseableReference<PooledByteBuffer> own = ref.clone();
    synchronized (pendingWrites) {
      pendingWrites.put(key, own);
    }
    executor.submit(new Callable<Void>() {
      @Override
      public Void call() throws IOException {
        try {
          write(key, own.get());
        } finally {
          synchronized (pendingWrites) {
            // A later put for the same key may have replaced this entry. Only this task's own
            // reference is removed, so the newer pending bytes stay visible to get.
            if (pendingWrites.get(key) == own) {
              pendingWrites.remove(key);
            }
          }
          // This close drops the cache's count whether or not the write succeeded.
          own.close();
        }
        return null;
      }
    });
  }

  private void write(CacheKey key, PooledByteBuffer buffer) throws IOException {
    directory.mkdirs();
    File temp = new File(directory, getFile(key).getName() + ".tmp");
    OutputStream out = new FileOutputStream(temp);
    try {
      out.write(buffer.getData());
    } finally {
      out.close();
    }
    // If the rename fails, the temporary copy is deleted and the IOException ends the put task.
    if (!temp.renameTo(getFile(key))) {
      temp.delete();
      throw new IOException("Could not store " + key);
    }
  }

  // Named by the SHA-1 of the key, so any key gives a valid and distinct file name.
  private File getFile(CacheKey key) {
    return new File(directory, Hashing.sha1().hashString(key.toString(), Charsets.UTF_8) + ".cnt");
  }
}
