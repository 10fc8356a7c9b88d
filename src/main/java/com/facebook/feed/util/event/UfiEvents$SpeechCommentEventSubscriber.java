/*
 * Base for dictation handlers; its final getEventClass always reports
 * UfiEvents$SpeechCommentEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$SpeechCommentEventSubscriber extends FeedEventSubscriber<UfiEvents$SpeechCommentEvent> {
  @Override
  public final Class<UfiEvents$SpeechCommentEvent> getEventClass() {
    return UfiEvents$SpeechCommentEvent.class;
  }
}
