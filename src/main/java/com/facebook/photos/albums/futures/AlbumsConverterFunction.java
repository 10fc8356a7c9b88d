/*
 * Converts a GraphQL album-list query result into an OperationResult, as a Guava Function that can
 * be chained onto a query future. apply delegates to a static converter that accepts two
 * album-list model types and unwraps their album list; anything else becomes an API error. One
 * shared instance is built lazily by getInstance. getLazy wraps access to it in a provider that
 * creates it on the first get.
 */
package com.facebook.photos.albums.futures;

import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.albums.protocols.AlbumListQueryModels;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.photos.albums.protocols.AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel;
import com.facebook.photos.albums.protocols.AlbumListQueryModels$AlbumListQueryModel;

@Singleton
public class AlbumsConverterFunction implements Function<GraphQLResult<?>, OperationResult> {
    private static volatile AlbumsConverterFunction instance;

    private static AlbumsConverterFunction createInstance() {
        return new AlbumsConverterFunction();
    }

    /**
     * Passed as the transform function in AlbumsFuturesGenerator, so this runs once per completed
     * album-list query.
     */
    @Override
    public OperationResult apply(GraphQLResult<?> input) {
        return toOperationResult(input);
    }

    @Inject
    public AlbumsConverterFunction() {
    }

    /**
     * Three outcomes: API_ERROR for a null result or null data, success carrying getAlbums() when
     * the data is either album-list model, and API_ERROR for any other data type, such as a result
     * whose data is some unrelated model.
     */
    private static OperationResult toOperationResult(@Nullable GraphQLResult<?> graphQLResult) {
        if (graphQLResult == null || graphQLResult.getData() == null) {
            return OperationResult.forError(ErrorCode.API_ERROR);
        }
        if ((graphQLResult.getData() instanceof AlbumListQueryModels$AlbumListQueryModel) || (graphQLResult.getData() instanceof AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel)) {
            // The type is tested again here so the matching cast is used; both models expose
            // getAlbums, and the success result carries that album list unchanged.
            return OperationResult.forSuccess(graphQLResult.getData() instanceof AlbumListQueryModels$AlbumListQueryModel ? ((AlbumListQueryModels$AlbumListQueryModel) graphQLResult.getData()).getAlbums() : ((AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel) graphQLResult.getData()).getAlbums());
        }
        return OperationResult.forError(ErrorCode.API_ERROR);
    }

    public static AlbumsConverterFunction getInstance(@Nullable InjectorLike injector) {
        // Lazily creates the singleton inside the singleton scope; the scope state is always restored.
        if (instance == null) {
            synchronized (AlbumsConverterFunction.class) {
                // Both checks are needed: the provider class first calls with a null injector to
                // read an existing instance, and that call must return null instead of creating
                // one.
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
     * The returned object does no work until get is called, and then resolves to this same shared
     * instance.
     */
    public static Lazy<AlbumsConverterFunction> getLazy(InjectorLike injector) {
        return new Provider_AlbumsConverterFunction__com_facebook_photos_albums_futures_AlbumsConverterFunction__INJECTED_BY_TemplateInjector(injector);
    }
}
