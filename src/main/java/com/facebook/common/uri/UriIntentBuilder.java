/*
 * Subclasses add mappings only through the protected final register methods, and buildIntent asks
 * each mapping in the order it was added, returning the first non-null intent. isEnabled and
 * supportsShortcuts are hooks that subclasses override to turn the builder off or to allow
 * shortcuts.
 */
package com.facebook.common.uri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Maps app URIs to the activities that show them. A URI template names its variable parts in
 * braces, such as fb://group/{group_id}; {#name} only matches digits. Each matched part is put in
 * the intent's extras under its name, together with the fragment type ("target_fragment") and any
 * fixed extras the mapping was registered with.
 */
public abstract class UriIntentBuilder {
  /**
   * Kept in the order they were added. A template added twice keeps both entries, and the earlier
   * one wins in buildIntent.
   */
  private final List<UriIntentBuilder$Mapping> mMappings = new ArrayList<UriIntentBuilder$Mapping>();

  /**
   * Whether this builder's mappings are in use now; a disabled builder builds no intents.
   */
  protected boolean isEnabled() {
    return true;
  }

  /**
   * Whether this builder's intents may be put on the home screen as shortcuts.
   */
  protected boolean supportsShortcuts() {
    return false;
  }

  protected final void registerUriMapping(String uriTemplate, Class<? extends Activity> activity) {
    // Passes -1 as the fragment type and no fixed extras.
    registerUri(uriTemplate, activity, -1, null);
  }

  protected final void registerUriMapping(
      String uriTemplate, Class<? extends Activity> activity, int fragmentType) {
    registerUri(uriTemplate, activity, fragmentType, null);
  }

  /**
   * Maps the template to the activity; a fragment type of -1 is not put in the extras.
   */
  protected final void registerUri(
      String uriTemplate,
      Class<? extends Activity> activity,
      int fragmentType,
      @Nullable Bundle extras) {
    mMappings.add(new UriIntentBuilder$Mapping(uriTemplate, activity, fragmentType, extras));
  }

  /**
   * The intent of the first registered template that the URI matches, or null.
   */
  @Nullable
  public Intent buildIntent(Context context, String uri) {
    // A null uri or a disabled builder returns before any mapping is tried.
    if (uri == null || !isEnabled()) {
      return null;
    }
    // The first match wins, so when two templates both match a uri, the one added earlier decides
    // the intent.
    for (UriIntentBuilder$Mapping mapping : mMappings) {
      Intent intent = mapping.buildIntent(context, uri);
      if (intent != null) {
        return intent;
      }
    }
    return null;
  }
}
