/*
 * Enum constants that each carry three resource ids, read through public final fields.
 */
package com.facebook.feed.ui;

import com.facebook.R;

/**
 * A slot of the publisher bar: its label and its icon in the Caspian and the older Harrison style.
 * NONE leaves the slot hidden.
 */
public enum PublisherBar$Button {
  /**
   * NONE has 0 for every id, and 0 is never a valid Android resource id, so there is no label or
   * icon to load for it.
   */
  NONE(0, 0, 0),
  /**
   * Both styles name the same icon resource for this button, as they do for CHECKIN.
   */
  PHOTO_VIDEO(R.string.publisher_photo_video, R.drawable.composer_footer_photo, R.drawable.composer_footer_photo),
  CHECKIN(R.string.publisher_checkin, R.drawable.composer_footer_tag_place, R.drawable.composer_footer_tag_place);

  /**
   * String resource of the slot's label.
   */
  public final int buttonTextResId;
  public final int buttonIconResIdCaspian;
  public final int buttonIconResIdHarrison;

  PublisherBar$Button(int buttonTextResId, int buttonIconResIdCaspian, int buttonIconResIdHarrison) {
    this.buttonTextResId = buttonTextResId;
    this.buttonIconResIdCaspian = buttonIconResIdCaspian;
    this.buttonIconResIdHarrison = buttonIconResIdHarrison;
  }
}
