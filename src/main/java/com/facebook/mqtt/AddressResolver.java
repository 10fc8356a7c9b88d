/*
 * Resolves a host name to a single address on a background executor. When a preference flag is on,
 * it also keeps a cache of host and address entries, ordered by priority and stored as JSON in
 * shared preferences. resolve blocks on resolveEntry, which schedules a lookup, wraps it so the
 * result is merged into the cache, and may answer at once with the cached head entry. Callers
 * report outcomes through penalize and markReachable, which rewrite an entry's priority or failure
 * count. Every access to the queue happens under this object's lock, and each change is written
 * back to preferences at once.
 */
package com.facebook.mqtt;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.network.DNSResolveStatus;
import com.facebook.common.network.DNSUnresolvedException;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.MinMaxPriorityQueue;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Singleton;

/*
 Resolves host names and keeps a priority-ordered cache of address entries,
 persisted in shared preferences.
*/
@Singleton
public class AddressResolver {
  static final Class<?> TAG = AddressResolver.class;

  private final FbSharedPreferences prefs;
  private final ObjectMapper objectMapper;
  private final ListeningExecutorService executor;
  private final DNSResolver dnsResolver;
  /**
   * Cached address entries. Order is priority, and head of queue is highest priority. The queue
   * is persisted to shared preferences and reloaded from there when empty. Access to the entry
   * queue is guarded by an intrinsic lock.
   */
  @Nonnull
  @GuardedBy("this")
  private final MinMaxPriorityQueue<AddressEntry> entryQueue;

  private static volatile AddressResolver instance;

  @Inject
  public AddressResolver(
      FbSharedPreferences prefs,
      ObjectMapper objectMapper,
      @DefaultExecutorService ListeningExecutorService executor,
      DNSResolver dnsResolver) {
    this.prefs = prefs;
    this.objectMapper = objectMapper;
    this.executor = executor;
    // The queue starts empty; entries are read from preferences lazily, on first access through
    // getEntries.
    entryQueue = createQueueBuilder().create();
    this.dnsResolver = dnsResolver;
  }

  public static AddressResolver getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (AddressResolver.class) {
        if (instance == null) {
          if (injectorLike != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte scopeState = scopeSet.pushScope();
            try {
              InjectorThreadStack stack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.popScope(scopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  private static AddressResolver createInstance(InjectorLike injectorLike) {
    return new AddressResolver(
        FbSharedPreferencesImpl.getInstance(injectorLike),
        FbObjectMapper.getInstance(injectorLike),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injectorLike),
        DNSResolver.getInstance(injectorLike));
  }

  /**
   * Warning: this function may make a network call and will block for up to the given timeout
   * in milliseconds.
   * @throws DNSUnresolvedException if DNS fails to resolve
   */
  @Nonnull
  public final AddressEntry resolve(String host, long timeout) {
    // The wait is bounded, but the lookup keeps running on the executor after a timeout; only this
    // caller stops waiting.
    try {
      ListenableFuture<AddressEntry> future = resolveEntry(host);
      return future.get(timeout, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // An interrupted wait is reported with the ExecutionException status, the same as a failed
      // lookup.
      throw new DNSUnresolvedException(DNSResolveStatus.ExecutionException);
    } catch (TimeoutException e) {
      throw new DNSUnresolvedException(DNSResolveStatus.TimedOut);
    } catch (ExecutionException e) {
      if (e.getCause() instanceof DNSUnresolvedException) {
        /**
         * Propagate DNSUnresolvedException, to avoid wrapping it inside another DNSUnresolvedException.
         */
        throw (DNSUnresolvedException) e.getCause();
      }

      // Any other failure, such as a runtime exception from the lookup, gets the generic
      // ExecutionException status.
      throw new DNSUnresolvedException(DNSResolveStatus.ExecutionException);
    }
  }

  /**
   * Asynchronously resolves the specified host. May return a future immediately if there is a
   * previously cached result for the host.
   */
  @Nonnull
  private synchronized ListenableFuture<AddressEntry> resolveEntry(String host) {
    // The lookup is scheduled before the cache is checked. So even when a cached entry is
    // returned, a fresh lookup still runs, and with caching on its result is merged into the
    // cache.
    ListenableFuture<AddressEntry> future = scheduleResolve(host);
    // With caching off, the raw lookup future is returned and the cache is neither read nor
    // written.
    if (!isEnabled()) {
      return future;
    }

    // Attach a callback to handle successful DNS resolution
    future = transformFuture(future);

    MinMaxPriorityQueue<AddressEntry> entries = getEntries();
    // Only the head entry, the one with the highest priority, is considered. It is served only if
    // it is for the same host and has failed at most 3 times. For example, a head entry with
    // failure count 4 makes the caller wait on the fresh lookup instead.
    if (!entries.isEmpty()) {
      AddressEntry existingEntry = entries.peekFirst();
      if (existingEntry.getHost().equals(host) && existingEntry.getFailureCount() <= 3) {
        return Futures.immediateFuture(existingEntry);
      }
    }

    return future;
  }

  public final synchronized void penalize(@Nonnull AddressEntry entry) {
    if (!isEnabled()) {
      return;
    }

    // An entry not found in the cache is ignored, so penalizing an unknown address changes
    // nothing.
    AddressEntry existingEntry = findEntry(entry);
    if (existingEntry != null) {
      MinMaxPriorityQueue<AddressEntry> entries = getEntries();
      // The entry is removed and a new one added because the priority queue places an element only
      // when it is inserted. Each penalty lowers priority by 10 and adds one failure: an entry at
      // priority 8 with 1 failure becomes priority -2 with 2 failures, so other entries can move
      // ahead of it.
      entries.remove(existingEntry);
      entries.add(new AddressEntry(
          existingEntry.getHost(),
          existingEntry.getAddress(),
          existingEntry.getPriority() - 10,
          existingEntry.getFailureCount() + 1));
      persistEntries();
    }
  }

  public final synchronized void markReachable(@Nonnull AddressEntry entry) {
    if (!isEnabled()) {
      return;
    }

    AddressEntry existingEntry = findEntry(entry);
    if (existingEntry != null) {
      MinMaxPriorityQueue<AddressEntry> entries = getEntries();
      // Resetting the failure count lets the entry pass the failure check in resolveEntry again;
      // its priority is kept unchanged.
      entries.remove(existingEntry);
      entries.add(new AddressEntry(
          existingEntry.getHost(),
          existingEntry.getAddress(),
          existingEntry.getPriority(),
          0));
      persistEntries();
    }
  }

  @Nonnull
  @GuardedBy("this")
  private MinMaxPriorityQueue<AddressEntry> getEntries() {
    // An empty queue is treated as not yet loaded, so an empty cache rereads preferences on every
    // access. Callers must hold the lock.
    if (entryQueue.isEmpty()) {
      loadEntries();
    }
    return entryQueue;
  }

  /**
   * Returns a comma-separated dump of the cache, respecting the current internal priority order.
   */
  @Nonnull
  @GuardedBy("this")
  public synchronized final String dump() {
    StringBuilder sb = new StringBuilder();
    // Every entry is followed by a comma, including the last one; an empty cache gives Cache{} and
    // a newline.
    sb.append("Cache{");
    for (AddressEntry entry : getEntries()) {
      sb.append(entry.toString());
      sb.append(',');
    }
    sb.append("}\n");
    return sb.toString();
  }

  @VisibleForTesting
  private static MinMaxPriorityQueue.Builder<AddressEntry> createQueueBuilder() {
    return MinMaxPriorityQueue.orderedBy(new Comparator<AddressEntry>() {
      @Override
      public int compare(AddressEntry o1, AddressEntry o2) {
        // Higher priority sorts first, so the head holds the largest priority. Comparing the
        // values instead of subtracting them avoids int overflow when priorities are far apart.
        // For priorities 5 and 3, the entry with 5 is at the head.
        return o1.getPriority() > o2.getPriority() ? -1 : o1.getPriority() < o2.getPriority() ? 1 : 0;
      }
    });
  }

  @VisibleForTesting
  final synchronized void putEntry(AddressEntry entry) {
    // Inserts and writes to preferences at once, both under the lock.
    insertEntry(entry);
    persistEntries();
  }

  private void insertEntry(AddressEntry entry) {
    MinMaxPriorityQueue<AddressEntry> entries = getEntries();
    // A new or refreshed entry gets one more than the current head's priority, so it becomes the
    // new head; in an empty queue it starts at 0. With the head at priority 7, the entry gets 8.
    // Callers must hold this object's lock.
    int priority = entries.isEmpty() ? 0 : entries.peekFirst().getPriority() + 1;
    AddressEntry existingEntry = findEntry(entry);
    if (existingEntry == null) {
      entries.add(new AddressEntry(entry.getHost(), entry.getAddress(), priority));
    } else {
      entries.remove(existingEntry);
      entries.add(
          new AddressEntry(
              entry.getHost(),
              entry.getAddress(),
              priority,
              existingEntry.getFailureCount()
          ));
    }
  }

  private ListenableFuture<AddressEntry> transformFuture(ListenableFuture<AddressEntry> future) {
    return Futures.transformAsync(future, new AsyncFunction<AddressEntry, AddressEntry>() {
      @Override
      public ListenableFuture<AddressEntry> apply(AddressEntry addressEntry) throws Exception {
        // This runs on the executor only after a successful lookup; failed lookups pass through
        // unchanged. The lock is taken explicitly because the callback runs outside any
        // synchronized method.
        synchronized (AddressResolver.this) {
          AddressEntry existingEntry = findEntry(addressEntry);
          // An entry already cached is left at its place in the queue.
          if (existingEntry == null) {
            insertEntry(addressEntry);
          }
          persistEntries();
          // The future resolves to the cached entry for the address just looked up.
          AddressEntry cachedEntry = findEntry(addressEntry);
          // An entry that was already cached keeps the priority and failure count from earlier
          // calls, not fresh values from this lookup.
          return cachedEntry == null
              ? Futures.<AddressEntry>immediateFailedFuture(new IllegalStateException())
              : Futures.immediateFuture(cachedEntry);
        }
      }
    }, executor);
  }

  private boolean isEnabled() {
    // The default is false, so caching stays off unless the preference has been set.
    return prefs.getBoolean(MqttConstants.DNS_CACHE_ENABLED, false);
  }

  private ListenableFuture<AddressEntry> scheduleResolve(final String host) {
    BLog.d(TAG, "resolveAsync scheduled");

    return executor.submit(new Callable<AddressEntry>() {
      @Override
      public AddressEntry call() {
        ImmutableList<InetAddress> addresses = lookupAddresses(host);
        // Only the first returned address is kept. A DNSUnresolvedException thrown by the lookup
        // fails the future, and resolve later unwraps it from the ExecutionException.
        return new AddressEntry(host, addresses.get(0));
      }
    });
  }

  @Nonnull
  private ImmutableList<InetAddress> lookupAddresses(String host) {
    // Both failure kinds become DNSUnresolvedException with a status that names the cause, so
    // callers handle a single exception type.
    try {
      return dnsResolver.resolveAllAddresses(host);
    } catch (UnknownHostException e) {
      throw new DNSUnresolvedException(DNSResolveStatus.UnknownHost);
    } catch (SecurityException e) {
      throw new DNSUnresolvedException(DNSResolveStatus.SecurityException);
    }
  }

  private synchronized void loadEntries() {
    // With no stored key, the queue is left as it is. Otherwise it is cleared and refilled only
    // with entries that pass isValid.
    if (prefs.contains(MqttConstants.DNS_CACHE)) {
      List<AddressEntry> entries = parseEntries(prefs.getString(MqttConstants.DNS_CACHE, ""));
      entryQueue.clear();
      for (AddressEntry entry : entries) {
        if (entry.isValid()) {
          entryQueue.add(entry);
        }
      }
    }
  }

  private List<AddressEntry> parseEntries(String entriesString) {
    // The result starts as an empty list, so unreadable JSON is logged and yields no entries,
    // which leaves the cache empty after loadEntries clears it.
    List<AddressEntry> entries = ImmutableList.of();
    try {
      entries = objectMapper.readValue(
          entriesString,
          new TypeReference<List<AddressEntry>>() { });
    } catch (Exception e) {
      BLog.e(TAG, e.getMessage());
    }
    return entries;
  }

  private void persistEntries() {
    try {
      // Serializes the whole queue and replaces the stored string; commit writes it synchronously
      // while the lock is held. A serialization failure is only logged and leaves the previously
      // stored value in place.
      String entriesString = objectMapper.writeValueAsString(getEntries());

      prefs
        .edit()
        .putString(MqttConstants.DNS_CACHE, entriesString)
        .commit();
    } catch (IOException e) {
      BLog.e(TAG, e.getMessage());
    }
  }

  @Nullable
  private AddressEntry findEntry(AddressEntry entry) {
    // A linear scan that matches by AddressEntry.equals, not by host alone; callers must hold the
    // lock.
    for (AddressEntry existingEntry : getEntries()) {
      if (existingEntry.equals(entry)) {
        return existingEntry;
      }
    }
    return null;
  }
}
