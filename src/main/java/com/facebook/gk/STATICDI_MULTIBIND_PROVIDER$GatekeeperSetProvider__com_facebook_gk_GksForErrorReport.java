/*
 * Builds a smaller, three-entry set of gatekeeper set providers: the media-cache, photos gating
 * and adaptive image quality ones, each taken from its getInstance. get() routes through
 * getGatekeeperSets to the static createGatekeeperSets, passing the stored injector field.
 */
package com.facebook.gk;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;
import com.facebook.photos.adaptiveimagequality.gating.AdaptiveImageQualityGateKeeperSetProvider;
import com.facebook.photos.gating.PhotosGatekeeperSetProvider;
import com.facebook.ui.media.cache.MediaCacheModuleGatekeeperSetProvider;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider__com_facebook_gk_GksForErrorReport implements Provider<Set<GatekeeperSetProvider>> {
    private InjectorLike injector;

    @Override
    public final Set<GatekeeperSetProvider> get() {
        return getGatekeeperSets();
    }

    private Set<GatekeeperSetProvider> getGatekeeperSets() {
        return createGatekeeperSets(injector);
    }

    public static Set<GatekeeperSetProvider> createGatekeeperSets(InjectorLike injector) {
        MultiBinderSet<GatekeeperSetProvider> multibinder = new MultiBinderSet<GatekeeperSetProvider>(3);
            multibinder.add(MediaCacheModuleGatekeeperSetProvider.getInstance());
            // This PhotosGatekeeperSetProvider is the com.facebook.photos.gating class named by
            // this file's import, not the com.facebook.bitmaps class of the same simple name.
            multibinder.add(PhotosGatekeeperSetProvider.getInstance());
            multibinder.add(AdaptiveImageQualityGateKeeperSetProvider.getInstance());
        return multibinder;
    }

}
