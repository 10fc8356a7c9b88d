/*
 * Maps any part to a new input type, choosing the single or group wrapper by the part's runtime
 * type.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.base.Function;

public class PartDefinitions {
    public static <T, S> PartDefinition<T> map(PartDefinition<S> partDefinition, Function<T, S> function) {
        if (partDefinition instanceof SinglePartDefinition) {
            return SinglePartDefinitions.map((SinglePartDefinition) partDefinition, function);
        }
        if (partDefinition instanceof GroupPartDefinition) {
            return GroupPartDefinitions.map((GroupPartDefinition) partDefinition, function);
        }
        // A part that is neither single nor group cannot be wrapped and is rejected.
        throw new UnsupportedOperationException("Unknown PartDefinition");
    }
}
