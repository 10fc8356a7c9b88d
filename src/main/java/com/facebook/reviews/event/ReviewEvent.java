package com.facebook.reviews.event;

import com.facebook.content.event.FbEvent;

/**
 * An event of page reviews (a review written or changed, a page's rating updated), posted on the
 * review event bus.
 */
public abstract class ReviewEvent implements FbEvent {
}
