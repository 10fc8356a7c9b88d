/*
 * Defines preference keys for graph search, each built by extending one shared prefix key under
 * the root, so all of them land in the same namespace.
 */
package com.facebook.search.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class GraphSearchPrefKeys {
    private static final PrefKey GRAPH_SEARCH_PREFIX = SharedPrefKeys.ROOT.extend("graph_search/");
    public static final PrefKey DB_BOOTSTRAP_LAST_FETCH_MS = GRAPH_SEARCH_PREFIX.extend("db_bootstrap_last_fetch_ms");
    public static final PrefKey PREFETCH_KEYWORD_SEARCH_RESULT = GRAPH_SEARCH_PREFIX.extend("prefetch_keyword_search_result");
}
