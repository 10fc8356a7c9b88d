/*
 * A single process-wide instance whose createBinder returns a binder for one story. When the
 * binder's context attaches, it builds the story's spannable header if it is missing and caches it
 * on the story. bind then puts that title and the sponsored flag on the view.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle$Sponsored;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Prepares the data every story header shows, the story's linked title line, and binds it to the
 * header view.
 */
@Singleton
public class HeaderPartDataProcessor {
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully built instance.
   */
  private static volatile HeaderPartDataProcessor instance;

  private final LinkifyUtil linkifyUtil;

  @Inject
  public HeaderPartDataProcessor(LinkifyUtil linkifyUtil) {
    this.linkifyUtil = linkifyUtil;
  }

  public static HeaderPartDataProcessor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HeaderPartDataProcessor.class) {
        // With a null injector and no instance yet, nothing is created and null is returned; once
        // an instance exists, later calls ignore the injector.
        if (instance == null && injector != null) {
          instance = new HeaderPartDataProcessor(LinkifyUtil.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * The title is linked once, when the binder's context attaches, and kept on the story; only a
   * top-level story's links carry the feed as their source.
   */
  public final <V extends View & CanShowHeaderTitle> Binder<V> createBinder(final GraphQLStory story) {
    return new BaseBinder<V>() {
      // Held per binder, so bind relies on attachContext having run first; before that the title
      // is null.
      private CharSequence title;

      @Override
      public final void attachContext(BinderContext binderContext) {
        // The null check keeps an existing header on the story instead of rebuilding it on every
        // attach.
        if (story.getSpannableHeader() == null) {
          linkifyUtil.buildSpannableHeader(
              story, story.getParent() != null ? null : LinkifyUtil.DEFAULT_SOURCE, null);
        }
        title = story.getSpannableHeader();
      }

      @Override
      public final void bind(V view) {
        // The sponsored state is read on each bind, while the title is the one captured at attach
        // time.
        view.setTitle(
            title,
            story.isSponsored()
                ? CanShowHeaderTitle$Sponsored.SPONSORED
                : CanShowHeaderTitle$Sponsored.NOT_SPONSORED);
      }
    };
  }
}
