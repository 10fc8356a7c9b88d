/*
 * Pairs a batch with the text it was fetched for, so showSuggestions can drop batches whose text
 * no longer matches the query.
 */
package com.facebook.ui.typeahead;

/**
 * Results together with the normalized text they were fetched for.
 */
public class BaseTypeaheadController$SuggestionsForText<T> {
  public final T results;
  public final String text;

  public BaseTypeaheadController$SuggestionsForText(T results, String text) {
    this.results = results;
    this.text = text;
  }
}
