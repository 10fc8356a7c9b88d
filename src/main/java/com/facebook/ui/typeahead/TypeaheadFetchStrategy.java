/*
 * Receives the raw typed text and reports back through the controller's deliverResults, one batch
 * per source, and its onFetchStateChanged.
 */
package com.facebook.ui.typeahead;

import java.util.List;

/**
 * Fetches a typeahead's results for a text from its sources, and hands each source's results and
 * the server fetch's state back to the controller.
 */
public interface TypeaheadFetchStrategy<T extends List<R>, R> {
  void fetch(String text, BaseTypeaheadController<T, R> controller);
}
