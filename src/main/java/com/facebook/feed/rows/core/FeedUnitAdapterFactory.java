/*
 * A single factory method; the item arrives as Object and the adapter is returned without a type
 * argument.
 */
package com.facebook.feed.rows.core;

/**
 * Makes the row adapter of one feed item: picks the part definition that lays out the item's rows
 * and wraps it in a FeedUnitAdapter. T is the kind of item the factory lays out; items come in
 * untyped from the list and are cast to T.
 */
public interface FeedUnitAdapterFactory<T> {
  FeedUnitAdapter createAdapter(Object item, ReferenceMode referenceMode, FeedListType feedListType);
}
