/*
 * Builds a new AdaptersCollection on each call rather than sharing one, so each list of items gets
 * its own collection, typed by the element type T of the ListItemCollection passed in.
 */
package com.facebook.feed.rows;

import com.facebook.api.feed.data.ListItemCollection;
import com.facebook.common.idleexecutor.UiThreadIdleExecutor;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

/**
 * Assisted provider: the adapter factory, items, list type and comparator come from the caller,
 * the UI thread's idle executor and the preferences from the injector.
 */
public class AdaptersCollectionProvider extends AbstractAssistedProvider<AdaptersCollection> {
  public final <T> AdaptersCollection<T> get(FeedUnitAdapterFactory adapterFactory, ListItemCollection<T> items, FeedListType listType, ListItemComparator comparator) {
    // getInstance(this) resolves the executor and the preferences through this provider's
    // injector, so each call gets whatever instances the injector supplies for those types.
    return new AdaptersCollection<T>(adapterFactory, items, listType, comparator, UiThreadIdleExecutor.getInstance(this), FbSharedPreferencesImpl.getInstance(this));
  }
}
