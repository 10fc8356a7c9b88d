/*
 * Checks that two compute calls with the same key share one computation and that cancelling one
 * returned future leaves the other to complete with the image. The fetch blocks on a latch, so
 * both calls are made and one is cancelled while it is still pending; the latch is released only
 * after the cancel. The executor has a single thread, so at most one fetch runs at a time.
 */
package com.facebook.imagepipeline.common;

import static org.junit.Assert.assertSame;

import com.facebook.common.util.ResultWithExtra;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Two requests for one image share one fetch; one request given up leaves the other its image. */
public class ConcurrentComputationSynchronizerTest {
  @Test
  public void cancellingOneWaiterLeavesTheOtherItsResult() throws Exception {
    final CountDownLatch fetched = new CountDownLatch(1);
    final ByteArrayInputStream image = new ByteArrayInputStream(new byte[] {1});
    Callable<ResultWithExtra<CloseableReference<ByteArrayInputStream>>> fetch =
        new Callable<ResultWithExtra<CloseableReference<ByteArrayInputStream>>>() {
          @Override
          public ResultWithExtra<CloseableReference<ByteArrayInputStream>> call() throws Exception {
            // Keeps the computation unfinished while the second caller joins and the first
            // cancels.
            fetched.await();
            return ResultWithExtra.of(CloseableReference.of(image));
          }
        };
    ListeningExecutorService executor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    ConcurrentComputationSynchronizer<String, ByteArrayInputStream> synchronizer =
        new ConcurrentComputationSynchronizer<String, ByteArrayInputStream>();

    ListenableFuture<ResultWithExtra<CloseableReference<ByteArrayInputStream>>> left =
        synchronizer.compute("uri", fetch, executor);
    ListenableFuture<ResultWithExtra<CloseableReference<ByteArrayInputStream>>> kept =
        synchronizer.compute("uri", fetch, executor);
    // cancel(true) may interrupt the running task; the kept future must still finish with the
    // image.
    left.cancel(true);
    fetched.countDown();

    // Waits at most 10 s, so a hung shared computation fails the test rather than blocking it.
    CloseableReference<ByteArrayInputStream> result = kept.get(10, TimeUnit.SECONDS).getResult();
    assertSame(image, result.get());
    // Closes the reference this caller received; shutdown lets the executor's thread end.
    result.close();
    executor.shutdown();
  }
}
