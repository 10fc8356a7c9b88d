/*
 * Builds futures that fetch a user's album list through GraphQL and turn the response into an
 * OperationResult. The four collaborators are injected as Lazy handles and only resolved inside
 * fetchAlbumList. That method fills in the query parameters, runs the request and chains
 * AlbumsConverterFunction onto the result on the default executor. Instances are context scoped:
 * getInstance keeps one per Android Context in that context's property bag, or a single static
 * instance when the context has no bag.
 */
package com.facebook.photos.albums.futures;

import android.content.Context;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.albums.protocols.AlbumListQuery;
import com.facebook.photos.albums.protocols.AlbumListQuery$AlbumListCanUploadOnlyQueryString;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

@ContextScoped
public class AlbumsFuturesGenerator {
    /**
     * Used only when the context has no property bag; reads and writes happen under the lock on
     * contextScopeMarker.
     */
    private static AlbumsFuturesGenerator unscopedInstance;
    // Key under which the instance is stored in the context's property bag.
    private static volatile Object contextScopeMarker;
    private final Lazy<AlbumsConverterFunction> converterFunction;
    private final Lazy<? extends ExecutorService> executorService;
    private final Lazy<GraphQLImageHelper> graphQLImageHelper;
    private final Lazy<GraphQLQueryExecutor> graphQLQueryExecutor;

    /**
     * Each dependency is passed as a Lazy handle from its own getLazy factory, so building this
     * object does not itself resolve the executor, query executor, image helper or converter.
     */
    private static AlbumsFuturesGenerator createInstance(InjectorLike injector) {
        return new AlbumsFuturesGenerator(ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getLazy(injector), GraphQLQueryExecutor.getLazy(injector), GraphQLImageHelper.getLazy(injector), AlbumsConverterFunction.getLazy(injector));
    }

    @Inject
    public AlbumsFuturesGenerator(@DefaultExecutorService Lazy<? extends ExecutorService> executorService, Lazy<GraphQLQueryExecutor> queryExecutor, Lazy<GraphQLImageHelper> imageHelper, Lazy<AlbumsConverterFunction> converterFunction) {
        this.executorService = executorService;
        this.graphQLQueryExecutor = queryExecutor;
        this.graphQLImageHelper = imageHelper;
        this.converterFunction = converterFunction;
    }

    /**
     * A null or empty userId fails at once with IllegalStateException from
     * Preconditions.checkState. The preview size is scaled by the image helper and sent as a
     * string for both the image and the cover image, so both are requested at the same scaled
     * size.
     */
    public final ListenableFuture<OperationResult> fetchAlbumList(String userId, int previewImageSize) {
        Preconditions.checkState(!Strings.isNullOrEmpty(userId));
        AlbumListQuery$AlbumListCanUploadOnlyQueryString albumsQuery = new AlbumListQuery$AlbumListCanUploadOnlyQueryString();
        albumsQuery.setUserId(userId);
        albumsQuery.setImageSize(String.valueOf(this.graphQLImageHelper.get().scaleImageSize(previewImageSize)));
        albumsQuery.setCoverImageSize(String.valueOf(this.graphQLImageHelper.get().scaleImageSize(previewImageSize)));
        albumsQuery.setImageScale(this.graphQLImageHelper.get().getImageScale());
        // FETCH_AND_FILL is set as the request's cache policy; the converter runs on the default
        // executor service and maps the GraphQL result to success with the albums or to API_ERROR.
        return Futures.transform(this.graphQLQueryExecutor.get().execute(GraphQLRequest.create((TypedGraphQlQueryString) AlbumListQuery.createQuery()).setCachePolicy(GraphQLCachePolicy.FETCH_AND_FILL).setParams(albumsQuery.getParams())), (Function) this.converterFunction.get(), (Executor) this.executorService.get());
    }

    public static AlbumsFuturesGenerator getInstance(InjectorLike injector) {
        AlbumsFuturesGenerator result;
        // The marker is created once with double-checked locking on the class; it must exist
        // before the synchronized block below locks on it, or that lock would fail on null.
        if (contextScopeMarker == null) {
            synchronized (AlbumsFuturesGenerator.class) {
                if (contextScopeMarker == null) {
                    contextScopeMarker = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The context scope is entered here and always restored in finally, even when provisioning
        // throws.
        byte savedScopeState = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injector.getInjectorStack().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag contextScopeBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share one lock, so two threads asking for the same context get
            // the same instance instead of each building one.
            synchronized (contextScopeMarker) {
                if (contextScopeBag != null) {
                    result = (AlbumsFuturesGenerator) contextScopeBag.getProperty(contextScopeMarker);
                } else {
                    result = unscopedInstance;
                }
                if (result == null) {
                    result = createInstance(injector);
                    // Storing the new instance under the marker key makes later calls with the
                    // same Context return it from the bag.
                    if (contextScopeBag != null) {
                        contextScopeBag.setProperty(contextScopeMarker, result);
                    } else {
                        unscopedInstance = result;
                    }
                }
            }
        } finally {
            scopeSet.restoreScope(savedScopeState);
        }
        return result;
    }
}
