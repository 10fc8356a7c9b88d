/*
 * Builds row binders that turn a story row into a link to its permalink. getInstance lazily
 * creates one shared helper from the injector. createBinder picks a link binder or an empty one
 * from the story's id. The link binder's click listener builds the permalink intent through the
 * intent builder provider and starts it through the secure context helper.
 */
package com.facebook.feedplugins.graphqlstory;

import android.view.View;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Makes a story's row a link to the story: a click on the row (outside its own buttons and
 * links) opens the story's permalink.
 */
@Singleton
public class TextLinkHelper {
  /**
   * volatile so that the double-checked locking in getInstance publishes a fully built helper to
   * other threads.
   */
  private static volatile TextLinkHelper instance;

  private final Provider<IFeedIntentBuilder> feedIntentBuilderProvider;
  private final SecureContextHelper secureContextHelper;

  @Inject
  public TextLinkHelper(
      Provider<IFeedIntentBuilder> feedIntentBuilderProvider,
      SecureContextHelper secureContextHelper) {
    this.feedIntentBuilderProvider = feedIntentBuilderProvider;
    this.secureContextHelper = secureContextHelper;
  }

  public static TextLinkHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TextLinkHelper.class) {
        // With a null injector and no helper built yet, nothing is created and null is returned.
        if (instance == null && injector != null) {
          instance = new TextLinkHelper(
              DefaultFeedIntentBuilder.getProvider(injector),
              DefaultSecureContextHelper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * The link, for a story that has its own permalink (one with an id); other rows stay inert.
   */
  public final <V extends View> Binder<V> createBinder(GraphQLStory story) {
    return story.getId() != null ? this.<V>createLinkBinder(story) : Binders.<V>empty();
  }

  /** The link to the story's permalink, set on bind and taken off on unbind. */
  public final <V extends View> Binder<V> createLinkBinder(final GraphQLStory story) {
    return new BaseBinder<V>() {
      // One listener per binder, made with the binder and reused on every bind.
      private final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The intent builder is fetched from its provider on each click, not when the binder is
          // made.
          secureContextHelper.startActivity(
              feedIntentBuilderProvider.get().getPermalinkIntent(story), view.getContext());
        }
      };

      @Override
      public final void bind(V view) {
        view.setOnClickListener(listener);
      }

      @Override
      public final void unbind(V view) {
        view.setOnClickListener(null);
        // setOnClickListener makes a view clickable, so unbind clears that flag too; otherwise a
        // recycled row would stay clickable with no listener.
        view.setClickable(false);
      }
    };
  }
}
