package com.facebook.reviews.event;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber to one kind of review event.
 */
public abstract class ReviewEventSubscriber<T extends ReviewEvent> extends FbEventSubscriber<T> {
}
