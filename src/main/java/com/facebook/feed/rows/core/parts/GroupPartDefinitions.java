/*
 * Wraps a group part over S so it accepts T items, converting each through the given function.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.base.Function;

public class GroupPartDefinitions {
    public static <T, S> GroupPartDefinition<T> map(GroupPartDefinition<S> groupPartDefinition, Function<T, S> function) {
        return new MappedGroupPartDefinition(function, groupPartDefinition);
    }
}
