/*
 * Base contract for all parts: decide whether a part handles a given item.
 */
package com.facebook.feed.rows.core.parts;

public interface PartDefinition<T> {
    boolean matches(T t);
}
