/*
 * Guava Function that turns each story into a header binder, handing it the part definition
 * captured at construction.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/**
 * Builds one header binder per story, tied to the owning part definition.
 */
class FlashPostHeaderPartDefinition$2 implements Function<GraphQLStory, Binder<HeaderView>> {
    final FlashPostHeaderPartDefinition definition;

    FlashPostHeaderPartDefinition$2(FlashPostHeaderPartDefinition flashPostHeaderPartDefinition) {
        this.definition = flashPostHeaderPartDefinition;
    }

    @Override
    public Binder<HeaderView> apply(GraphQLStory obj) {
        GraphQLStory graphQLStory = obj;
        // A new binder is built on every call and nothing is cached, so applying this twice to the
        // same story yields two distinct binders.
        return new FlashPostHeaderPartDefinition$FlashPostHeaderBinder(this.definition, graphQLStory);
    }
}
