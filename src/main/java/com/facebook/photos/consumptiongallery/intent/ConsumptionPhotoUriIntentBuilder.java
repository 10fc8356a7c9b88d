/*
 * Routes photo links to ConsumptionPhotoGalleryActivity through one shared builder. Construction
 * registers two link templates, both mapped to that activity: one carries a photo id and a
 * photoset token, and the other carries only the photo id. getInstance builds the shared object
 * lazily inside the injector's singleton scope and hands it the treehouse media gallery experiment
 * manager. isEnabled returns the inverse of that manager's flag, so the builder reports enabled
 * only while the experiment reports off.
 */
package com.facebook.photos.consumptiongallery.intent;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryActivity;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConsumptionPhotoUriIntentBuilder extends UriIntentBuilder {
    /**
     * Volatile so that the unlocked null check in getInstance sees an instance fully built by
     * another thread.
     */
    private static volatile ConsumptionPhotoUriIntentBuilder instance;
    private MediaGalleryExperimentManager mediaGalleryExperimentManager;

    private static ConsumptionPhotoUriIntentBuilder createInstance(InjectorLike injector) {
        return new ConsumptionPhotoUriIntentBuilder((MediaGalleryExperimentManager) TreehouseMediaGalleryExperimentManager.getInstance(injector));
    }

    @Inject
    public ConsumptionPhotoUriIntentBuilder(MediaGalleryExperimentManager mediaGalleryExperimentManager) {
        this.mediaGalleryExperimentManager = mediaGalleryExperimentManager;
        registerUriMapping(StringLocaleUtil.format(FBLinks.buildLink("photo/{#%s}/?set={%s}"), new Object[]{"photo_fbid", "photoset_token"}), ConsumptionPhotoGalleryActivity.class);
        registerUriMapping(StringLocaleUtil.format(FBLinks.buildLink("photo/{#%s}/"), new Object[]{"photo_fbid"}), ConsumptionPhotoGalleryActivity.class);
    }

    public static ConsumptionPhotoUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ConsumptionPhotoUriIntentBuilder.class) {
                // The second check under the lock stops two racing threads from each creating an
                // instance. With a null injector nothing is built, and the current value, possibly
                // null, is returned.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.getCurrent();
                    // The scope set state is saved before entering the singleton scope and
                    // restored in the outer finally. It is restored even if creation throws, and
                    // only after the scope itself has been exited.
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    protected final boolean isEnabled() {
        return !this.mediaGalleryExperimentManager.isEnabled();
    }
}
