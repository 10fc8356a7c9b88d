/*
 * Declares a part that expands an item into an ordered list of child parts.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.collect.ImmutableList;

public interface GroupPartDefinition<T> extends PartDefinition<T> {
    ImmutableList<PartDefinition<T>> getParts(T t);
}
