/*
 * Keeps one process-wide resolver that turns a story into the binder that styles its header view.
 * getInstance builds it lazily from the injector, and createBinder hands the work to the
 * experimental styler without reading the story.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.sections.header.ui.HasExperimentalHeaderDesign;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks the styler of a story's header. Every story header follows the experimental header
 * design's gate, so the experimental styler's binder is the one given.
 */
@Singleton
public class HeaderStylerResolver {
  private static volatile HeaderStylerResolver instance;

  private final ExperimentalHeaderStyler experimentalHeaderStyler;

  @Inject
  public HeaderStylerResolver(ExperimentalHeaderStyler experimentalHeaderStyler) {
    this.experimentalHeaderStyler = experimentalHeaderStyler;
  }

  /**
   * If no resolver exists yet and the injector is null, nothing is built and null is returned; a
   * later call with an injector still creates it.
   */
  public static HeaderStylerResolver getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HeaderStylerResolver.class) {
        if (instance == null && injector != null) {
          instance = new HeaderStylerResolver(ExperimentalHeaderStyler.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public final <V extends View & HasExperimentalHeaderDesign> Binder<V> createBinder(GraphQLStory story) {
    return experimentalHeaderStyler.<V>createBinder();
  }
}
