/*
 * Lets a single part over one input type serve another by passing every input through a function
 * before delegating matches and getBinder. The row type comes straight from the wrapped part.
 * Getters expose the wrapped part and the function so callers can unwrap it.
 */
package com.facebook.feed.rows.core.parts;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.google.common.base.Function;

public class MappedSinglePartDefinition implements SinglePartDefinition {
    private final SinglePartDefinition definition;
    private final Function function;

    public MappedSinglePartDefinition(SinglePartDefinition singlePartDefinition, Function function) {
        this.definition = singlePartDefinition;
        this.function = function;
    }

    public final SinglePartDefinition getDefinition() {
        return this.definition;
    }

    @Override
    public final FeedRowType getRowType() {
        return this.definition.getRowType();
    }

    @Override
    public final Binder getBinder(Object obj) {
        // The function is applied on each call; its result is not kept between matches and
        // getBinder.
        return this.definition.getBinder(this.function.apply(obj));
    }

    @Override
    public final boolean matches(Object obj) {
        return this.definition.matches(this.function.apply(obj));
    }

    @Override
    public String toString() {
        return "mapped " + this.definition.toString();
    }

    public final Function getFunction() {
        return this.function;
    }
}
