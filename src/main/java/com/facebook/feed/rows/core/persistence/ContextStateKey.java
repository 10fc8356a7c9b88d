/*
 * Names a per-context state slot and supplies its initial value when it is first read.
 */
package com.facebook.feed.rows.core.persistence;

public interface ContextStateKey<T> {
    T createDefault();

    String getKey();
}
