/*
 * Application-wide event bus for album events, held as one lazily built instance. Callers get it
 * through getInstance and publish a selection through one of the two post helpers. Each helper
 * wraps a GraphQLAlbum in its event type and hands it to the inherited post method of FbEventBus.
 */
package com.facebook.photos.albums.events;

import com.facebook.content.event.FbEventBus;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumsEventBus extends FbEventBus<AlbumsEventSubscriber, AlbumsEvent> {
    private static volatile AlbumsEventBus instance;

    private static AlbumsEventBus createInstance() {
        return new AlbumsEventBus();
    }

    @Inject
    public AlbumsEventBus() {
    }

    public static AlbumsEventBus getInstance(@Nullable InjectorLike injector) {
        // Lazily creates the singleton inside the singleton scope; the scope state is always restored.
        if (instance == null) {
            synchronized (AlbumsEventBus.class) {
                // With a null injector and no instance yet, nothing is created and null is
                // returned, so a null injector only reads an instance that already exists.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedScopeState = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack entryState = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(entryState);
                        }
                    } finally {
                        scopeSet.restoreScope(savedScopeState);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Standard albums and video albums are told apart only by the event class posted, so
     * subscribers decide which selection happened by the event type they receive.
     */
    public final void onSelectStandardAlbum(GraphQLAlbum album) {
        post(new AlbumsEvents$AlbumSelectedEvent(album));
    }

    public final void onSelectVideoAlbum(GraphQLAlbum album) {
        post(new AlbumsEvents$VideoAlbumSelectedEvent(album));
    }
}
