/*
 * Exercises the data source's one-shot completion: the first setResult or setError wins and later
 * calls return false. Recorder logs each callback as a string so the tests compare exact order;
 * the direct executor runs callbacks synchronously, so the logs are complete right after each
 * call. The first test also tracks ownership: the source holds its own reference, so closing the
 * caller's reference and a getResult() copy leaves the value open, and only closing the source
 * closes it.
 */
package com.facebook.imagepipeline.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.imagepipeline.common.CloseableReference;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A data source hands its one result or failure to every subscriber, and frees it on close. */
public class SettableDataSourceTest {
  /**
   * Records whether close() ran, so the test can tell when the source released the value.
   */
  private static class Value implements Closeable {
    boolean closed;

    @Override
    public void close() {
      closed = true;
    }
  }

  private static class Recorder implements DataSubscriber<CloseableReference<Value>> {
    final List<String> calls = new ArrayList<String>();

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<Value>> dataSource) {
      // Logs hasResult() too, so the log shows the result was already set when progress was
      // reported.
      calls.add("progress:" + dataSource.hasResult());
    }

    @Override
    public void onSuccess(DataSource<CloseableReference<Value>> dataSource) {
      calls.add("success");
    }

    @Override
    public void onFailure(DataSource<CloseableReference<Value>> dataSource) {
      calls.add("failure");
    }
  }

  @Test
  public void resultReachesEarlyAndLateSubscribersOnceAndIsFreedOnClose() {
    SettableDataSource<Value> source = SettableDataSource.create();
    Recorder early = new Recorder();
    source.subscribe(early, MoreExecutors.directExecutor());
    Value value = new Value();
    CloseableReference<Value> mine = CloseableReference.of(value);

    assertTrue(source.setResult(mine));
    // The caller closes its own reference right after handing it over; the value stays open
    // because the source holds another.
    mine.close();
    assertFalse(source.setResult(CloseableReference.of(new Value())));
    assertFalse(source.setError(new RuntimeException()));
    Recorder late = new Recorder();
    // Subscribed after completion, this one must still get the same progress and success calls.
    source.subscribe(late, MoreExecutors.directExecutor());

    assertEquals(Arrays.asList("progress:true", "success"), early.calls);
    assertEquals(early.calls, late.calls);
    assertTrue(source.isFinished());
    CloseableReference<Value> taken = source.getResult();
    assertSame(value, taken.get());
    taken.close();
    // Closing a reference from getResult() releases only that copy.
    assertFalse(value.closed);

    source.close();
    // After close the source gives null and drops its reference, which closes the value.
    assertNull(source.getResult());
    assertTrue(value.closed);
  }

  @Test
  public void failureIsKeptAndReported() {
    SettableDataSource<Value> source = SettableDataSource.create();
    Recorder subscriber = new Recorder();
    source.subscribe(subscriber, MoreExecutors.directExecutor());
    RuntimeException cause = new RuntimeException("no image");

    assertTrue(source.setError(cause));

    assertTrue(source.isFinished());
    assertFalse(source.hasResult());
    assertSame(cause, source.getFailure());
    // Exactly one callback: a failure sends no progress update first.
    assertEquals(1, subscriber.calls.size());
    assertEquals("failure", subscriber.calls.get(0));
    // A failure is final too: a later result is refused.
    assertFalse(source.setResult(CloseableReference.of(new Value())));
  }
}
