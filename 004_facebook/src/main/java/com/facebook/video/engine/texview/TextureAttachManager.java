package com.facebook.video.engine.texview;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

/**
 * The one manager of the video players' texture views, handed to each player and placed in every
 * activity's listener set; it keeps the base class's behaviour for activity events.
 */
public class TextureAttachManager extends AbstractFbActivityListener {
  private static final TextureAttachManager INSTANCE = new TextureAttachManager();

  public static TextureAttachManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
