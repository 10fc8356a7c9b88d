/*
 * Supplies the cache visitors used after media edits: the text and removal visitors wrap a
 * transform in a plain MediaVisitor, while tag add and tag delete return visitor subclasses that
 * build their own transforms. Each visitor carries the media id, which limits both the cache
 * entries it visits and the models its transform changes. A single shared factory is created
 * lazily through getInstance.
 */
package com.facebook.photos.mediagallery.mutation;

import android.graphics.PointF;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.tagging.model.TaggingProfile;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;

/**
 * Builds visitors whose transforms change text, tags or remove media in the cache.
 */
@Singleton
public class MediaVisitorFactory {
    /**
     * An instance method because the transform keeps a reference to this factory; the two tag
     * factories below are static and need none.
     */
    public final MediaVisitor createTextVisitor(final String mediaId, final String text) {
        return new MediaVisitor(mediaId, new MediaVisitorFactory$1(this, mediaId, text));
    }

    public static MediaVisitor createTagAddVisitor(String mediaId, TaggingProfile taggingprofile, PointF pointf) {
        return new MediaVisitorTagAdd(mediaId, taggingprofile, pointf);
    }

    public static MediaVisitor createTagDeleteVisitor(String mediaId, PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node node) {
        return new MediaVisitorTagDelete(mediaId, node);
    }

    public final MediaVisitor createRemoveVisitor(final String mediaId) {
        // The remove transform returns null for the matching media.
        return new MediaVisitor(mediaId, new MediaVisitorFactory$2(this, mediaId));
    }

    /**
     * Volatile so a thread reading it outside the lock sees a fully built factory, as
     * double-checked locking requires.
     */
    private static volatile MediaVisitorFactory instance;

    private static MediaVisitorFactory create() {
        return new MediaVisitorFactory();
    }

    @Inject
    public MediaVisitorFactory(){}

    // Lazily creates the shared instance inside the singleton scope.
    public static MediaVisitorFactory getInstance(@Nullable InjectorLike injectorLike) {
        // With a null injector nothing is created, so a first call without one returns null, and a
        // later call with an injector still creates it.
        if (instance == null) {
            synchronized(MediaVisitorFactory.class) {
                // Re-checked under the lock so only one instance is ever created.
                if (instance == null && injectorLike != null) {
                    // The scope state saved here is restored in the outer finally, and the
                    // singleton scope entered below is exited in the inner one, so creation never
                    // leaves the injector inside the singleton scope.
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte scopeState = scopeSet.getState();
                    try {
                        InjectorThreadStack injectorthreadstack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getInjector();
                            instance = create();
                        } finally {
                            SingletonScope.exitScope(injectorthreadstack);
                        }
                    } finally {
                        // Restores the scope state even when creation throws.
                        scopeSet.restoreState(scopeState);
                    }
                }
            }
        }
        return instance;
    }
}
