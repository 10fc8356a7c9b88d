/*
 * Pairs a playback position with a length, where UNSET stands for neither being known.
 */
package com.facebook.video.engine;

import com.google.common.base.Preconditions;

public class PlayPosition {
  public static final PlayPosition UNSET = new PlayPosition();
  public final int length;
  public final int position;

  /**
   * -1 is the unset marker that hasPosition and hasLength test; the public constructor rejects
   * negative values, so only UNSET carries -1.
   */
  private PlayPosition() {
    this.position = -1;
    this.length = -1;
  }

  public PlayPosition(int position, int length) {
    Preconditions.checkArgument(position >= 0);
    Preconditions.checkArgument(length >= 0);
    this.position = position;
    this.length = length;
  }

  public final boolean hasLength() {
    return this.length != -1;
  }

  public final boolean hasPosition() {
    return this.position != -1;
  }
}
