/*
 * Keeps the story registered with the definition's PeriodicStoryRefresher while the header is
 * bound, and takes it off again on unbind. When its context attaches, it also subscribes to
 * StoryRefreshed events keyed to this story. combinedBinder wraps the regular header binder
 * together with this binder, so both run for the same view.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.feed.rows.events.StoryRefreshed;
import com.facebook.feed.rows.sections.header.ui.HeaderView;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Keeps a flash post's header current while it shows: the story is refreshed periodically while
 * its row is bound, and each refresh binds the whole header again (its time runs out).
 */
class FlashPostHeaderPartDefinition$FlashPostHeaderBinder extends BaseBinder<HeaderView> {
  final FlashPostHeaderPartDefinition definition;
  private final GraphQLStory story;
  /** The header's own binders together with this one; the part hands this out. */
  final Binder<HeaderView> combinedBinder;

  @SuppressWarnings("unchecked")
  FlashPostHeaderPartDefinition$FlashPostHeaderBinder(FlashPostHeaderPartDefinition definition, GraphQLStory story) {
    this.definition = definition;
    this.story = story;
    this.combinedBinder = Binders.<HeaderView>combine(definition.headerPartDefinition.getBinder(story), this);
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    // Subscribes once per binder context, not on every bind; the key comes from this story, so
    // only its refreshes reach the handler.
    binderContext.subscribe(StoryRefreshed.class, StoryEvent.keyFor(story), new FlashPostHeaderPartDefinition$FlashPostHeaderBinder$1(this));
  }

  @Override
  public final void bind(HeaderView view) {
    // Must stay paired with unbind, so that the refresher drops a story once its row is unbound or
    // recycled.
    definition.storyRefresher.addStory(story);
  }

  @Override
  public final void unbind(HeaderView view) {
    // Undoes the registration made in bind for the same story.
    definition.storyRefresher.removeStory(story);
  }
}
