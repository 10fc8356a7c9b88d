/*
 * A single factory method taking the usual view constructor arguments, so players get their
 * drawing surface without building it themselves.
 */
package com.facebook.video.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Makes the view a player draws its frames on.
 */
public interface VideoPlayerViewProvider {
  TextureView createVideoView(Context context, AttributeSet attrs, int defStyle);
}
