/*
 * Runs a wrapper's work on the calling thread's next frame in two ways. postFrameCallback posts
 * the wrapper's one cached callback as it is, so repeated posts can each fire. queueFrameCallback
 * tracks waiting wrappers in the queued set, so the work runs at most once per frame.
 * removeFrameCallback clears both kinds.
 */
package com.facebook.ui.choreographer;

import android.view.Choreographer;

import com.facebook.inject.InjectorLike;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Posts frame callbacks to the UI thread's Choreographer; to be used on the UI thread.
 */
public class DefaultChoreographerWrapper implements ChoreographerWrapper {
  /**
   * Wrappers waiting for a queued frame. The weak keys mean an entry can drop out once nothing
   * else holds its wrapper.
   */
  private final Set<FrameCallbackWrapper> queued =
      Collections.newSetFromMap(new WeakHashMap<FrameCallbackWrapper, Boolean>());

  @Inject
  public DefaultChoreographerWrapper() {
  }

  public static DefaultChoreographerWrapper getInstance(InjectorLike injector) {
    return new DefaultChoreographerWrapper();
  }

  @Override
  public void postFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    Choreographer.getInstance().postFrameCallback(frameCallbackWrapper.getFrameCallback());
  }

  @Override
  public void queueFrameCallback(final FrameCallbackWrapper frameCallbackWrapper) {
    // add returns false for a wrapper that is already waiting, so a second call before the frame
    // posts nothing.
    if (queued.add(frameCallbackWrapper)) {
      Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
          // The work runs only if the wrapper is still queued, so removeFrameCallback cancels a
          // queued frame just by taking the wrapper out of the set.
          if (queued.remove(frameCallbackWrapper)) {
            frameCallbackWrapper.doFrame();
          }
        }
      });
    }
  }

  @Override
  public void removeFrameCallback(FrameCallbackWrapper frameCallbackWrapper) {
    queued.remove(frameCallbackWrapper);
    Choreographer.getInstance().removeFrameCallback(frameCallbackWrapper.getFrameCallback());
  }
}
