/*
 * Keeps two process-wide flags in one shared instance: whether tagging is allowed, and whether
 * tagging mode is on. The mode can be on only while tagging is allowed, and listeners hear only of
 * changes to the value that is actually stored.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Singleton;

/**
 * Whether the media gallery is in tagging mode, where the photos show their tags and face boxes
 * and a tap on a photo starts a tag. Tagging is enabled while a gallery shows photos the viewer may
 * tag; the mode is turned on and off from the gallery's chrome.
 */
@Singleton
public class TaggingStateController {
  private static final TaggingStateController INSTANCE = new TaggingStateController();

  /**
   * A copy-on-write list, so a listener may add or remove listeners while being notified without
   * disturbing the loop.
   */
  private final List<TaggingStateController$TaggingStateListener> listeners = Lists.newCopyOnWriteArrayList();
  private boolean taggingEnabled;
  private boolean taggingModeOn;

  public static TaggingStateController getInstance(InjectorLike injector) {
    // The injector is ignored, and every caller gets the same instance.
    return INSTANCE;
  }

  public final boolean isTaggingEnabled() {
    return taggingEnabled;
  }

  /** Disabling tagging also ends tagging mode. */
  public final void setTaggingEnabled(boolean enabled) {
    taggingEnabled = enabled;
    if (!enabled) {
      setTaggingModeOn(false);
    }
  }

  public final boolean isTaggingModeOn() {
    return taggingModeOn;
  }

  public final void setTaggingModeOn(boolean on) {
    // The stored mode is on && taggingEnabled. For example, with tagging disabled,
    // setTaggingModeOn(true) leaves the mode off and notifies no one, and passing the value
    // already stored notifies no one either.
    boolean changed = taggingModeOn != (on && taggingEnabled);
    taggingModeOn = on && taggingEnabled;
    if (changed) {
      for (TaggingStateController$TaggingStateListener listener : listeners) {
        listener.onTaggingModeChanged(taggingModeOn);
      }
    }
  }

  public final void addListener(TaggingStateController$TaggingStateListener listener) {
    listeners.add(listener);
  }

  public final void removeListener(TaggingStateController$TaggingStateListener listener) {
    listeners.remove(listener);
  }
}
