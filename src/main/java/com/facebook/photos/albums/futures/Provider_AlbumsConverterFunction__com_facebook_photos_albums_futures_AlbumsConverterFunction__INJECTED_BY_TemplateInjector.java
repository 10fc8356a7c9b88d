/*
 * Lazy and javax Provider for the single AlbumsConverterFunction instance. get returns the
 * instance when one has already been built. Otherwise it builds it through the scope-unaware
 * injector, entering the scope of the scope-aware injector captured at construction when that
 * injector is not null.
 */
package com.facebook.photos.albums.futures;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_AlbumsConverterFunction__com_facebook_photos_albums_futures_AlbumsConverterFunction__INJECTED_BY_TemplateInjector implements Lazy<AlbumsConverterFunction>, Provider<AlbumsConverterFunction> {
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final AlbumsConverterFunction get() {
        return provide();
    }

    Provider_AlbumsConverterFunction__com_facebook_photos_albums_futures_AlbumsConverterFunction__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
        // Captured once, so every later get uses the scope-aware injector current at construction
        // time, which may be null.
        this.scopeAwareInjector = this.injector.getInjectorStack().getScopeAwareInjector();
    }

    private AlbumsConverterFunction provide() {
        // A null injector makes getInstance only read the existing instance, returning null when
        // none has been built yet.
        AlbumsConverterFunction function = AlbumsConverterFunction.getInstance(null);
        if (function == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjectorStack().getScopeUnawareInjector();
            if (this.scopeAwareInjector != null) {
                Object obj = this.scopeAwareInjector.enterScope();
                try {
                    function = AlbumsConverterFunction.getInstance(scopeUnawareInjector);
                } finally {
                    // Exiting in finally leaves the scope even when creating the instance throws.
                    this.scopeAwareInjector.exitScope(obj);
                }
            } else {
                function = AlbumsConverterFunction.getInstance(scopeUnawareInjector);
            }
        }
        return function;
    }
}
