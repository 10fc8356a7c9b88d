/*
 * Each method makes a new helper on every call, with nothing shared. create returns it raw-typed,
 * while get lets the caller fix the view type.
 */
package com.facebook.photos.tagging.shared.layout;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Makes a layout helper for the tag views of one container.
 */
public class TagsViewLayoutHelperProvider extends AbstractAssistedProvider<TagsViewLayoutHelper> {
  public final TagsViewLayoutHelper create(ViewGroup container) {
    return new TagsViewLayoutHelper(container);
  }

  /** A helper for the tag views of the given type in the container. */
  public final <T extends View> TagsViewLayoutHelper<T> get(ViewGroup container) {
    return new TagsViewLayoutHelper<T>(container);
  }
}
