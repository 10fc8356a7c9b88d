/*
 * Builds continue-reading spans. get wraps one story in a ClickableSpan that posts to the injected
 * EventsStream. getInstance makes a new provider on every call, with the events stream taken from
 * the injector.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Makes a story's "continue reading" span: a link-coloured label, not underlined, whose click posts
 * ContinueReadingClicked for the story so its text binder expands in place.
 */
public class TreehouseStoryContinueReadingSpanProvider {
  private final EventsStream eventsStream;

  @Inject
  public TreehouseStoryContinueReadingSpanProvider(EventsStream eventsStream) {
    this.eventsStream = eventsStream;
  }

  public static TreehouseStoryContinueReadingSpanProvider getInstance(InjectorLike injector) {
    return new TreehouseStoryContinueReadingSpanProvider(EventsStream.getInstance(injector));
  }

  public final CharacterStyle get(final GraphQLStory story) {
    return new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The cache id is read when the span is clicked, not when it is made.
        eventsStream.post(new ContinueReadingClicked(story.getCacheId()));
      }

      @Override
      public void updateDrawState(TextPaint paint) {
        // The span takes the paint's own link colour, so the label matches the text view's other
        // links.
        paint.setColor(paint.linkColor);
        paint.setUnderlineText(false);
      }
    };
  }
}
