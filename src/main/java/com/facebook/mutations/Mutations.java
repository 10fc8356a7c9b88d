package com.facebook.mutations;

import com.facebook.common.executors.AndroidThreadUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * An abstract class for objects to maintain their own sets of locally-generated mutations to their
 * internal state that are not yet reflected in updated results from the server.
 *
 * Mutations are grouped by the key returned from {@link #getKey}. Applying them runs each stored
 * mutation in order; a mutation that reports itself as stale is dropped afterwards.
 */
public abstract class Mutations<T> {

  // The record bookkeeping methods (applyMutations(), addRecord() and removeRecord()) are
  // synchronized so that concurrent edits see a consistent set of records.

  private static int nextRecordId = 0;
  private final AndroidThreadUtil threadUtil;

  /**
   * Never edited in place. Each bookkeeping method builds a new map and assigns it, so any
   * reference to an earlier map keeps an unchanged snapshot.
   */
  private ImmutableMap<String, ImmutableList<Record<T>>> recordsByKey;

  public Mutations(AndroidThreadUtil threadUtil) {
    this.threadUtil = threadUtil;
    recordsByKey = ImmutableMap.of();
  }

  /**
   * Apply all mutations associated with T's reference returned by the getKey method.
   */
  public final synchronized T applyMutations(T subject) {
    // With no records for this key, the subject comes back unchanged and the map is left alone.
    String key = getKey(subject);
    if (!recordsByKey.containsKey(key)) return subject;
    T object = subject;
    // ImmutableMap.Builder rejects duplicate keys, so the subject's key is skipped here and put
    // back once, after its list is rebuilt.
    ImmutableMap.Builder<String, ImmutableList<Record<T>>> mapBuilder = ImmutableMap.builder();
    for (String allKey : recordsByKey.keySet()) {
      if (!allKey.equals(key)) {
        mapBuilder.put(allKey, recordsByKey.get(allKey));
      }
    }

    ImmutableList.Builder<Record<T>> mutationBuilder = ImmutableList.builder();
    // Each mutation gets the previous one's output, so records apply in the order they were added.
    // For records A then B the result is B(A(subject)).
    for (Record<T> record : recordsByKey.get(key)) {
      Mutation$MutationResult<T> result = record.mutation.apply(object);
      object = result.value;
      // A record that reports STALE is dropped. Its key stays in the map, even if its list ends up
      // empty.
      if (result.state != Mutation$MutationState.STALE) {
        mutationBuilder.add(record);
      }
    }
    mapBuilder.put(key, mutationBuilder.build());
    recordsByKey = mapBuilder.build();


    return object;
  }

  /**
   * @param key the key for the mutation's reference
   * @param mutation the mutation to be performed
   * @param pendingMutationTask the ListenableFuture that is running while the mutation is occurring
   * @param options not used; the mutation is discarded only when the pending task fails
   */
  public final void addMutation(final String key, Mutation<T> mutation,
      ListenableFuture pendingMutationTask,
      final int options) {
    // The record is stored before the callback is registered, so a task that has already finished
    // still finds the record to remove.
    final int id = addRecord(key, mutation);
    // Bit 1 discards the record on success, bit 2 on failure
    final int discardFlags = 2;
    // The pending task's outcome decides whether the record is discarded, according to the flags
    // above.
    threadUtil.addCallback(pendingMutationTask, new FutureCallback() {
      @Override
      public final void onSuccess(@Nullable Object result) {
        if ((discardFlags & 1) != 0) {
          removeRecord(key, id);
        }
      }

      @Override
      public final void onFailure(@Nullable Throwable failure) {
        if ((discardFlags & 2) != 0) {
          removeRecord(key, id);
        }
      }
    });
  }

  /**
   * Removes a mutation.
   */
  private synchronized void removeRecord(String key, int id) {
    ImmutableMap.Builder<String, ImmutableList<Record<T>>> mapBuilder = ImmutableMap.builder();
    if (recordsByKey.containsKey(key)) {
      for (String allKey : recordsByKey.keySet()) {
        if (allKey.equals(key)) {
          ImmutableList.Builder<Record<T>> mutationBuilder = ImmutableList.builder();
          // Only the record with this id is removed. Ids come from one increasing counter, so they
          // do not repeat.
          for (Record<T> record : recordsByKey.get(allKey)) {
            if (record.id != id) {
              mutationBuilder.add(record);
            }
          }
          mapBuilder.put(allKey, mutationBuilder.build());
        } else {
          mapBuilder.put(allKey, recordsByKey.get(allKey));
        }
      }
    }
    recordsByKey = mapBuilder.build();
  }

  private synchronized int addRecord(String key, Mutation<T> mutation) {
    ImmutableMap.Builder<String, ImmutableList<Record<T>>> mapBuilder = ImmutableMap.builder();
    // The counter is static, so ids start at 0 and increase across every Mutations instance.
    Record<T> record = new Record<T>(nextRecordId++, mutation);
    if (recordsByKey.containsKey(key)) {
      for (String allKey : recordsByKey.keySet()) {
        if (allKey.equals(key)) {
          ImmutableList.Builder<Record<T>> mutationBuilder = ImmutableList.builder();
          mutationBuilder.addAll(recordsByKey.get(allKey));
          mutationBuilder.add(record);
          mapBuilder.put(allKey, mutationBuilder.build());
        } else {
          mapBuilder.put(allKey, recordsByKey.get(allKey));
        }
      }
    } else {
      // A new key is added after all existing entries, with a one-element list.
      mapBuilder.putAll(recordsByKey);
      mapBuilder.put(key, ImmutableList.of(record));
    }
    recordsByKey = mapBuilder.build();
    return record.id;
  }

  /**
   * Subjects that return equal keys share one list of mutations.
   */
  protected abstract String getKey(T subject);

  private class Record<T> {
    public final int id;
    public final Mutation<T> mutation;

    public Record(int id, Mutation<T> mutation) {
      this.id = id;
      this.mutation = mutation;
    }
  }
}
