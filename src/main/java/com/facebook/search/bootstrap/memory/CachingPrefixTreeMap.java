/*
 * Stores each value once per distinct token in a sorted map, so all tokens sharing a prefix form
 * one contiguous range. search intersects, word by word, the entries found under that word as a
 * prefix, and returns their values by ascending cost. After finishBuilding, lookups of short
 * prefixes are kept in a concurrent map.
 */
package com.facebook.search.bootstrap.memory;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps words to values, each value under several tokens and with a cost. A search by words finds
 * the values that have, for every word, a token starting with it, cheapest first.
 *
 * It is filled by one thread with put() and then closed with finishBuilding(); after that it is
 * only searched, from any thread. Lookups of prefixes no longer than the given length are kept,
 * since short prefixes match the most tokens and are typed first.
 */
public class CachingPrefixTreeMap<T> {
  private final int maxCachedPrefixLength;
  private final TreeMap<String, List<Entry<T>>> tokens = new TreeMap<String, List<Entry<T>>>();
  /**
   * Filled only once building is finished, since a list cached earlier would miss entries added by
   * later puts.
   */
  private final Map<String, List<Entry<T>>> prefixCache =
      new ConcurrentHashMap<String, List<Entry<T>>>();
  private boolean finished;

  private static final class Entry<T> {
    final T value;
    final double cost;

    Entry(T value, double cost) {
      this.value = value;
      this.cost = cost;
    }
  }

  private final Comparator<Entry<T>> byCost = new Comparator<Entry<T>>() {
    @Override
    public int compare(Entry<T> a, Entry<T> b) {
      return Double.compare(a.cost, b.cost);
    }
  };

  public CachingPrefixTreeMap(int maxCachedPrefixLength) {
    this.maxCachedPrefixLength = maxCachedPrefixLength;
  }

  public final void put(List<String> valueTokens, T value, double cost) {
    if (finished) {
      throw new IllegalStateException("put() after finishBuilding()");
    }
    Entry<T> entry = new Entry<T>(value, cost);
    // The HashSet drops repeated tokens, so a value is not listed twice under one token; the same
    // Entry object is shared by all its tokens.
    for (String token : new HashSet<String>(valueTokens)) {
      List<Entry<T>> entries = tokens.get(token);
      if (entries == null) {
        entries = new ArrayList<Entry<T>>();
        tokens.put(token, entries);
      }
      entries.add(entry);
    }
  }

  public final void finishBuilding() {
    finished = true;
  }

  /**
   * The values matching every word, cheapest first; empty when there are no words.
   */
  public final ImmutableList<T> search(List<String> words) {
    if (words.isEmpty()) {
      return ImmutableList.of();
    }
    Set<Entry<T>> matches = null;
    for (String word : words) {
      // Identity set: entries match as objects, so two puts of equal value and cost stay distinct,
      // and an entry reached through two tokens with the same prefix counts once.
      Set<Entry<T>> wordMatches =
          Collections.newSetFromMap(new IdentityHashMap<Entry<T>, Boolean>());
      wordMatches.addAll(lookUp(word));
      if (matches == null) {
        matches = wordMatches;
      } else {
        matches.retainAll(wordMatches);
      }
      // Stops as soon as the intersection is empty; for words [an, zz] with no token starting zz,
      // the loop ends at zz.
      if (matches.isEmpty()) {
        return ImmutableList.of();
      }
    }
    List<Entry<T>> sorted = new ArrayList<Entry<T>>(matches);
    Collections.sort(sorted, byCost);
    ImmutableList.Builder<T> result = ImmutableList.builder();
    for (Entry<T> entry : sorted) {
      result.add(entry.value);
    }
    return result.build();
  }

  private List<Entry<T>> lookUp(String prefix) {
    // With maxCachedPrefixLength 2, a and ab are cached, but abc is looked up afresh every time.
    boolean cacheable = finished && prefix.length() <= maxCachedPrefixLength;
    if (cacheable) {
      List<Entry<T>> cached = prefixCache.get(prefix);
      if (cached != null) {
        return cached;
      }
    }
    List<Entry<T>> found = new ArrayList<Entry<T>>();
    // The range runs from prefix up to prefix plus U+FFFF, exclusive, so for ab it covers ab and
    // abc but not ac.
    SortedMap<String, List<Entry<T>>> range = tokens.subMap(prefix, prefix + Character.MAX_VALUE);
    for (List<Entry<T>> entries : range.values()) {
      found.addAll(entries);
    }
    if (cacheable) {
      // Two threads may compute the same prefix at once; both lists hold the same entries, and the
      // later put replaces the earlier.
      prefixCache.put(prefix, found);
    }
    return found;
  }
}
