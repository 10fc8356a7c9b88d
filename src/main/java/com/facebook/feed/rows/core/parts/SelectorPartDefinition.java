/*
 * Picks one child list for an item from options built with startWith, add and setDefault. getParts
 * tests each non-default option's first part in order and returns the first option that matches,
 * otherwise the last option.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class SelectorPartDefinition<T> implements GroupPartDefinition<T> {
    ImmutableList<ImmutableList<PartDefinition<T>>> options;

    protected final SelectorPartDefinition$Instructions startWith(PartDefinition<T> partDefinition) {
        return new SelectorPartDefinition$Instructions(this, partDefinition);
    }

    @Override
    public final ImmutableList<PartDefinition<T>> getParts(T t) {
        Preconditions.checkNotNull(this.options, "Selector was not initialized, make sure you set a default.");
        // The last option is the default and is returned when no earlier option matches
        int i = 0;
        // Example: with options [A], [B], [D], only A and B are tested; if neither matches, [D] is
        // returned without being tested.
        while (i < this.options.size() - 1) {
            ImmutableList immutableList = (ImmutableList) this.options.get(i);
            if (((PartDefinition) immutableList.get(0)).matches(t)) {
                return immutableList;
            }
            i++;
        }
        return (ImmutableList) this.options.get(this.options.size() - 1);
    }
}
