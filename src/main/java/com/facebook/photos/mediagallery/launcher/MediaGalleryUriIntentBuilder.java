/*
 * Maps two photo deep-link patterns to MediaGalleryActivity and reports whether they are enabled.
 * The constructor registers both patterns with the base class, and isEnabled passes on the
 * injected experiment manager's answer. The singleton is built through getInstance, which resolves
 * that manager from the application injector.
 */
package com.facebook.photos.mediagallery.launcher;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;
import com.facebook.photos.mediagallery.MediaGalleryActivity;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An intent builder that launches the media gallery.
 */
@Singleton
public class MediaGalleryUriIntentBuilder extends UriIntentBuilder
{
  private static volatile MediaGalleryUriIntentBuilder instance;
  /**
   * Read again on each isEnabled call; its answer is not stored in this class.
   */
  private MediaGalleryExperimentManager experimentManager;

  private static MediaGalleryUriIntentBuilder createInstance(InjectorLike injector) {
    // The experiment manager comes from the treehouse experiment manager singleton, resolved from
    // the same injector.
    return new MediaGalleryUriIntentBuilder(TreehouseMediaGalleryExperimentManager.getInstance(injector));
  }

  @Inject
  public MediaGalleryUriIntentBuilder(MediaGalleryExperimentManager experimentManager) {
    this.experimentManager = experimentManager;

    // Fills the %s slots with parameter names, giving a link with {#photo_fbid} in the path and
    // {photoset_token} as the set query value. This mapping covers links that carry a photo set
    // token.
    registerUriMapping(
        StringLocaleUtil.format(
            FBLinks.buildLink("photo/{#%s}/?set={%s}"),
            new Object[] {"photo_fbid", "photoset_token"}),
        MediaGalleryActivity.class);

    // Same photo path with no set query, for links that name only the photo.
    registerUriMapping(
        StringLocaleUtil.format(
            FBLinks.buildLink("photo/{#%s}/"),
            new Object[] {"photo_fbid"}),
        MediaGalleryActivity.class);
  }

  /**
   * Returns the singleton, creating it inside the injector's singleton scope on first use.
   */
  public static MediaGalleryUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MediaGalleryUriIntentBuilder.class) {
        // Creation needs a non-null injector to resolve the experiment manager. If the injector is
        // null and no instance exists yet, nothing is created and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.pushScope();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Override
  protected final boolean isEnabled() {
    return experimentManager.isEnabled();
  }
}
