/*
 * Lets each app choose the span objects; LinkifyUtil calls getClickSpan, through a Lazy, for the
 * see-more label it appends.
 */
package com.facebook.ufiservices.util;

import android.text.style.CharacterStyle;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Makes the spans that linkified text carries: one that opens a story, and one that runs a click
 * listener. Each app binds its own factory.
 */
public interface LinkifySpanFactory {
  CharacterStyle getStorySpan(GraphQLStory story);

  CharacterStyle getClickSpan(View.OnClickListener listener);
}
