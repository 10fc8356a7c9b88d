/*
 * An immutable event that carries only a header title. The builder creates it through the
 * package-private constructor.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.ufiservices.event.FlyoutEvent;

/**
 * Posted on the flyout's event bus to change what the flyout's header shows, e.g. its title when
 * going back from replies to all comments.
 */
public class UFIFlyoutHeaderParams extends FlyoutEvent {
  public final String title;

  UFIFlyoutHeaderParams(String title) {
    this.title = title;
  }
}
