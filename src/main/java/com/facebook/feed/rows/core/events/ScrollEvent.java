package com.facebook.feed.rows.core.events;

/**
 * Event fired when the scroll state of a list changes.
 */
public class ScrollEvent implements KeyedEvent<Void>{

  /**
   * The scroll events are listened on a global basis so a static final
   * null key is set as the key for all the instances of this event.
   * */
  public static final Void NULL_KEY = null;


  /**
   * The key is always null, so every scroll event is delivered only to listeners subscribed
   * without a key.
   */
  @Override
  public final Void getKey() {
    return NULL_KEY;
  }
}
