/*
 * Value object that holds an immutable button list, stored as given and read through its public
 * field.
 */
package com.facebook.feed.ui;

import com.google.common.collect.ImmutableList;

/**
 * The buttons a publisher bar shows, one per slot in order; at most as many as it has slots.
 */
public class PublisherBar$ButtonsSpec {
  public final ImmutableList<PublisherBar$Button> buttons;

  public PublisherBar$ButtonsSpec(ImmutableList<PublisherBar$Button> buttons) {
    this.buttons = buttons;
  }
}
