/*
 * Callers get the adapter's filter here and pass it the query text.
 */
package com.facebook.widget.filter;

/**
 * An adapter whose items are narrowed by a {@link CustomFilter}.
 */
public interface CustomFilterable {
  CustomFilter getCustomFilter();
}
