/*
 * Renders a story's content text and expands it in place when a "continue reading" click arrives
 * for that story. attachContext must run before bind: it reads the story's ContinueReadingState
 * from the context and builds the inner contentBinder. That binder uses the expanded text style if
 * the state is expanded and the regular groups style otherwise. The click handler, keyed by the
 * story's cache id, shares that same state object; on the first click it marks the state expanded,
 * builds and attaches the expanded binder, then rebinds the row view.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.view.View;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.sections.BaseTextPartDefinitionProvider;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.Assisted;
import com.google.common.base.Optional;

import javax.inject.Inject;

public class ExpandingContentTextBinder extends BaseBinder {
  private final GraphQLStory story;
  private final BaseTextPartDefinitionProvider textPartDefinitionProvider;
  @Override
  public final void bind(View view) {
    // The cast throws ClassCastException for any view that is not a ContentTextView; contentBinder
    // is null until attachContext has run.
    bindContentView((ContentTextView) view);
  }
  @Inject
  public ExpandingContentTextBinder(@Assisted GraphQLStory story,
                                    BaseTextPartDefinitionProvider textPartDefinitionProvider) {
    this.story = story;
    this.textPartDefinitionProvider = textPartDefinitionProvider;
  }

  /**
   * Replaced by the click handler on expansion, so bind always goes through whichever binder was
   * built last.
   */
  Binder<ContentTextView> contentBinder;

  @Override
  public final void attachContext(final BinderContext context) {
    // The same state object is captured by the handler below, so marking it expanded there also
    // drives createBinderForState.
    final ContinueReadingState continueReadingState =
        context.getState(new ContinueReadingStateKey(story));
    contentBinder = createBinderForState(continueReadingState);
    contentBinder.attachContext(context);
    context.subscribe(ContinueReadingClicked.class, story.getCacheId(),
        new BinderAction<ContinueReadingClicked, ContentTextView>() {

          @Override
          public void handle(ContinueReadingClicked event, Optional<ContentTextView> targetView) {
            expand(targetView);
          }

          private void expand(Optional<ContentTextView> targetView) {
            // After the first expansion, further clicks change nothing and cause no rebind.
            if (!continueReadingState.isExpanded()) {
              continueReadingState.markExpanded();
              contentBinder = createBinderForState(continueReadingState);
              // The replacement binder gets the context before the rebind, which binds through it.
              contentBinder.attachContext(context);
              Binders.rebind(ExpandingContentTextBinder.this, targetView);
            }
          }
        });
  }

  private Binder<ContentTextView> createBinderForState(ContinueReadingState state) {
    if (state.isExpanded()) {
      return textPartDefinitionProvider.get(FeedUnitViewStyle.GROUPS_EXPANDED_STORY)
          .createBinder(story);
    } else {
      return textPartDefinitionProvider.get(FeedUnitViewStyle.GROUPS_STORY)
          .createBinder(story);
    }
  }
  private void bindContentView(ContentTextView contentView) {
    contentBinder.bind(contentView);
  }
}
