/*
 * Supplies the story memory cache size. Both get and the static getStoryMemoryCacheSize ask
 * NewsFeedModule afresh on each call and hold no copy.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;

/**
 * The number of stories the in-memory feed cache holds, from NewsFeedModule.
 */
public final class Integer_StoryMemoryCacheSizeMethodAutoProvider extends AbstractProvider<Integer> {

  public static Integer getStoryMemoryCacheSize() {
    return NewsFeedModule.provideStoryMemoryCacheSize();
  }

  @Override
  public final Integer get() {
    return getStoryMemoryCacheSize();
  }
}
