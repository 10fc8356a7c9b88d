/*
 * Presents a group part to callers holding a different input type by converting each input with a
 * function before delegating. Matching and child lookup both apply the function. Every returned
 * child is itself mapped with the same function, so the children still accept the original,
 * unconverted input when they are later called.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public class MappedGroupPartDefinition implements GroupPartDefinition {
    private final Function function;
    private final GroupPartDefinition definition;

    public MappedGroupPartDefinition(Function function, GroupPartDefinition groupPartDefinition) {
        this.function = function;
        this.definition = groupPartDefinition;
    }

    @Override
    public final ImmutableList getParts(Object obj) {
        // The function runs again here, independently of any earlier matches call.
        ImmutableList parts = this.definition.getParts(this.function.apply(obj));
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Each child part is wrapped so it receives the mapped input as well
            builder.add(PartDefinitions.map((PartDefinition) it.next(), this.function));
        }
        return builder.build();
    }

    @Override
    public final boolean matches(Object obj) {
        return this.definition.matches(this.function.apply(obj));
    }

    @Override
    public String toString() {
        return "mapped " + this.definition.toString();
    }
}
