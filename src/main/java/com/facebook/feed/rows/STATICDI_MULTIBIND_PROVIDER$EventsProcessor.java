/*
 * Builds a new set on each call holding the like and friending processors, each from its own
 * getInstance. The constructor argument of 2 matches the two entries added.
 */
package com.facebook.feed.rows;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * The multibound set of feed events processors.
 */
public class STATICDI_MULTIBIND_PROVIDER$EventsProcessor {
  public static Set<EventsProcessor> getSet(InjectorLike injector) {
    MultiBinderSet<EventsProcessor> set = new MultiBinderSet<EventsProcessor>(2);
    set.add(LikeProcessor.getInstance(injector));
    set.add(FriendingProcessor.getInstance(injector));
    return set;
  }
}
