/*
 * A text change sets queryText, shows any cached server results for its normalized form, and asks
 * the fetch strategy to fetch. The strategy calls back deliverResults for each source and
 * onFetchStateChanged for the server fetch. Subclasses call showSuggestions, which combines the
 * local and server batches for the current text, merges repeats through mergeResults, and passes
 * the list to the listener with a rising id.
 */
package com.facebook.ui.typeahead;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Drives a typeahead: each text change shows what is cached for the text, then asks the fetch
 * strategy for fresh results. Local results are filtered against the text here, server results
 * come filtered. Subclasses decide which results to show and cache. Used on the UI thread.
 *
 * @param <T> a batch of results
 * @param <R> one result
 */
public abstract class BaseTypeaheadController<T extends List<R>, R> {
  /** Server results by normalized text. */
  protected final Map<String, BaseTypeaheadController$SuggestionsForText<T>> suggestionsCache =
      Maps.newHashMap();
  /** The text typed last. */
  protected String queryText = "";
  /** The last local results, filtered, and their text. */
  private BaseTypeaheadController$SuggestionsForText<T> localSuggestions;

  private final TypeaheadFetchStrategy<T, R> fetchStrategy;
  private OnNewSuggestionsListener onNewSuggestionsListener;
  private OnFetchStateChangedListener onFetchStateChangedListener;
  /**
   * Incremented only when a listener is set, so each list that is shown gets a new, larger id.
   */
  private int suggestionsId;

  protected BaseTypeaheadController(TypeaheadFetchStrategy<T, R> fetchStrategy) {
    this.fetchStrategy = fetchStrategy;
  }

  public final void setOnNewSuggestionsListener(OnNewSuggestionsListener listener) {
    this.onNewSuggestionsListener = listener;
  }

  public final void setOnFetchStateChangedListener(OnFetchStateChangedListener listener) {
    this.onFetchStateChangedListener = listener;
  }

  /** The typed text changed: shows the results cached for it at once, then fetches. */
  public final void updateQuery(String text) {
    queryText = text;
    onQueryTextChanged(text);
    // Empty or null text stops here, after onQueryTextChanged: there is no cache lookup and no
    // fetch.
    if (Strings.isNullOrEmpty(text)) {
      return;
    }
    BaseTypeaheadController$SuggestionsForText<T> cached = suggestionsCache.get(normalizeQuery(text));
    if (cached != null) {
      showSuggestions(cached);
    }
    search(text);
  }

  /** Fetches results for the text; they arrive through onResultsFetched. */
  public final void search(String text) {
    // This also sets queryText, so a direct call to search changes which batches showSuggestions
    // accepts.
    queryText = text;
    fetchStrategy.fetch(text, this);
  }

  /** Called by the fetch strategy with one source's results for a text. */
  public final void deliverResults(T results, String text, FetchSource fetchSource) {
    if (fetchSource == FetchSource.LOCAL) {
      // The filtered batch replaces any earlier local batch, whatever text that batch was for;
      // showSuggestions compares the texts before combining batches.
      results = filterResults(results, text);
      localSuggestions = new BaseTypeaheadController$SuggestionsForText<T>(results, normalizeQuery(text));
    }
    onResultsFetched(results, text, fetchSource);
  }

  /** Called by the fetch strategy as its server fetch starts, ends or fails. */
  public final void onFetchStateChanged(OnFetchStateChangedListener$FetchState fetchState) {
    if (onFetchStateChangedListener != null) {
      onFetchStateChangedListener.onFetchStateChanged(fetchState);
    }
  }

  public abstract void onQueryTextChanged(String text);

  public abstract void onResultsFetched(T results, String text, FetchSource fetchSource);

  /** Adds results to those shown for the current text. */
  public abstract void addResults(T results);

  /** The one of two equal results to keep. */
  protected abstract R mergeResults(R oldObject, R newObject);

  /** The results that match the text. */
  protected abstract T filterResults(T results, String text);

  /**
   * Null becomes ""; other text is trimmed and lower-cased in the default locale, so "  Bob " and
   * "bob" both become the key "bob".
   */
  protected static String normalizeQuery(String text) {
    return text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
  }

  /** Empty text is never cached. */
  protected boolean isExcludedFromCache(String text) {
    // Whitespace-only text normalizes to "" and so is excluded as well.
    return normalizeQuery(text).isEmpty();
  }

  /**
   * Shows the suggestions, unless the text has changed since they were fetched, with the other
   * source's for the same text: the local results first, then the server's, whichever came last.
   */
  protected final void showSuggestions(BaseTypeaheadController$SuggestionsForText<T> suggestions) {
    if (suggestions.text.equals(normalizeQuery(queryText))) {
      // A batch counts as local only if it is the very list stored in localSuggestions; the lists
      // are compared by reference, not by content.
      boolean local = localSuggestions != null && suggestions.results == localSuggestions.results;
      List<R> shown = Lists.newArrayList();
      // A server batch is preceded by the local results when both were fetched for the same
      // normalized text.
      if (!local && localSuggestions != null && localSuggestions.text.equals(suggestions.text)) {
        shown.addAll(localSuggestions.results);
      }
      shown.addAll(suggestions.results);
      // A local batch is followed by the cached server results for its text, so local results
      // always come first.
      if (local && suggestionsCache.containsKey(suggestions.text)) {
        shown.addAll(suggestionsCache.get(suggestions.text).results);
      }
      displayResults(processResults(shown));
    }
  }

  /** The results without repeats: equal results are merged into the first one's place. */
  protected final ImmutableList<R> processResults(List<R> results) {
    List<R> processed = Lists.newArrayList();
    for (R result : results) {
      // indexOf matches repeats through R's equals. Example: [A, B] followed by [B', C] becomes
      // [A, mergeResults(B, B'), C].
      int index = processed.indexOf(result);
      if (index < 0) {
        processed.add(result);
      } else {
        processed.set(index, mergeResults(processed.get(index), result));
      }
    }
    return ImmutableList.copyOf(processed);
  }

  protected final void displayResults(ImmutableList<R> results) {
    if (onNewSuggestionsListener != null) {
      // Passes the raw query text, not the normalized key; the id is boxed to an Integer.
      onNewSuggestionsListener.onNewSuggestions(queryText, results, ++suggestionsId);
    }
  }

  protected final void clearSuggestions() {
    if (onNewSuggestionsListener != null) {
      onNewSuggestionsListener.onSuggestionsCleared();
    }
  }
}
