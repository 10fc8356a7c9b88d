/*
 * Keeps values in a map keyed by whatever the subclass's extractKey derives from each value, so a
 * later value with the same key replaces the earlier one. Every map access holds the instance
 * monitor. onContentChanged runs after each mutation once the lock is released, giving subclasses
 * a change hook. Snapshots are immutable copies, so callers iterate without holding the lock, and
 * sortedSnapshot requires a comparator supplied at construction.
 */
package com.facebook.notifications.cache;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class BaseCache<K, V> {
    @GuardedBy("this")
    private final Map<K, V> entries = Maps.newHashMap();
    @Nullable
    private final Comparator<V> comparator;

    protected abstract K extractKey(V v);

    /**
     * Invoked after put, putAll, retainKeys and clear without the lock held, so state it reads may
     * already include other threads' changes.
     */
    protected void onContentChanged() {
    }

    public BaseCache(@Nullable Comparator<V> comparator) {
        this.comparator = comparator;
    }

    public final void put(@Nonnull V v) {
        Preconditions.checkNotNull(v, "Can't add null value to the cache!");
        // The key is derived before locking, so subclass code never runs while this monitor is
        // held.
        K extractKey = extractKey(v);
        Preconditions.checkState(extractKey != null);
        synchronized (this) {
            this.entries.put(extractKey, v);
        }
        onContentChanged();
    }

    public final void putAll(@Nonnull Iterable<V> iterable) {
        Preconditions.checkNotNull(iterable);
        // Staging into a local map locks the shared map only once, and duplicate keys within the
        // iterable resolve to the last value: two values keyed "x" leave only the second.
        Map map = Maps.newHashMap();
        for (V v : iterable) {
            map.put(extractKey(v), v);
        }
        synchronized (this) {
            this.entries.putAll(map);
        }
        onContentChanged();
    }

    @Nullable
    public final V get(@Nonnull K k) {
        V v;
        Preconditions.checkNotNull(k, "Can't query cache with null key");
        synchronized (this) {
            v = this.entries.get(k);
        }
        return v;
    }

    /**
     * The order follows the hash map's iteration and is not specified.
     */
    public final Collection<V> snapshot() {
        ImmutableList list;
        synchronized (this) {
            list = ImmutableList.copyOf(this.entries.values());
        }
        return list;
    }

    public final Collection<V> sortedSnapshot() {
        Preconditions.checkNotNull(this.comparator, "Must be constructed with non-null Comparator to use this function");
        List list = Lists.newArrayList();
        synchronized (this) {
            list.addAll(this.entries.values());
        }
        // Sorting a private copy outside the lock keeps comparator work from blocking writers.
        Collections.sort(list, this.comparator);
        return ImmutableList.copyOf(list);
    }

    public final void retainKeys(@Nonnull Collection<K> collection) {
        Preconditions.checkNotNull(collection, "Can't retain null collection");
        synchronized (this) {
            // Entries whose key is absent from the collection are removed, so an empty collection
            // empties the cache.
            this.entries.keySet().retainAll(collection);
        }
        onContentChanged();
    }

    public final synchronized int size() {
        return this.entries.size();
    }

    public final void clear() {
        synchronized (this) {
            this.entries.clear();
        }
        onContentChanged();
    }
}
