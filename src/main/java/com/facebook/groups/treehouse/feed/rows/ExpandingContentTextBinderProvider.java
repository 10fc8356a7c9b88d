/*
 * Assisted provider: the caller supplies the story and the injector supplies the
 * BaseTextPartDefinitionProvider. Every call builds a new binder.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.sections.BaseTextPartDefinitionProvider;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds the content text binder of one story, with the text part definitions from this
 * provider's injector.
 */
public class ExpandingContentTextBinderProvider extends AbstractAssistedProvider<ExpandingContentTextBinder> {
  public final ExpandingContentTextBinder get(GraphQLStory story) {
    return new ExpandingContentTextBinder(
        story, getInstance(BaseTextPartDefinitionProvider.class));
  }
}
