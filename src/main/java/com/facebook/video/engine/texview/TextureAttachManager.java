/*
 * Exposes one eagerly built instance, whatever injector is passed, and records which holder
 * containers are attached now. attach and detach are synchronized on that instance, so calls from
 * different threads do not interleave on the set.
 */
package com.facebook.video.engine.texview;

import android.view.View;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;
import com.facebook.video.view.TextureViewHolder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The one manager of the video players' texture views, handed to each player and placed in every
 * activity's listener set; it keeps the base class's behaviour for activity events. The ExoPlayer
 * path's texture view holders report to it when their container enters or leaves a window.
 */
public class TextureAttachManager extends AbstractFbActivityListener implements TextureViewHolder.AttachManager {
  /**
   * Built when the class loads, so getInstance needs no locking.
   */
  private static final TextureAttachManager INSTANCE = new TextureAttachManager();

  /** The holders' containers that are in a window now. */
  private final Set<View> attachedContainers = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

  public static TextureAttachManager getInstance(InjectorLike injector) {
    // The injector is not used.
    return INSTANCE;
  }

  @Override
  public synchronized void attach(View containerView) {
    // Adding a view already present changes nothing; the set holds its views weakly, so a
    // container no longer referenced elsewhere drops out even without a detach.
    attachedContainers.add(containerView);
  }

  @Override
  public synchronized void detach(View containerView) {
    // Removing a view that was never attached does nothing.
    attachedContainers.remove(containerView);
  }
}
