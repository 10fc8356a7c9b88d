/*
 * Fluent builder that collects a selector's options in order, starting from the first part and
 * ending when setDefault installs the finished list on the selector. Each option is stored as a
 * one-element list, which is the shape getParts returns.
 */
package com.facebook.feed.rows.core.parts;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public class SelectorPartDefinition$Instructions {
    List options;
    final SelectorPartDefinition selector;

    SelectorPartDefinition$Instructions(SelectorPartDefinition selectorPartDefinition, PartDefinition partDefinition) {
        this.selector = selectorPartDefinition;
        this.options = Lists.newArrayList();
        append(partDefinition);
    }

    public final SelectorPartDefinition$Instructions add(PartDefinition partDefinition) {
        append(partDefinition);
        return this;
    }

    public final void setDefault(PartDefinition partDefinition) {
        append(partDefinition);
        // Until this runs, the selector's options stay null.
        this.selector.options = ImmutableList.copyOf(this.options);
    }

    private boolean append(PartDefinition partDefinition) {
        return this.options.add(ImmutableList.of(partDefinition));
    }
}
