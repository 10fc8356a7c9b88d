/*
 * Starts media edits as background mutations that also patch cached GraphQL data: a caption
 * change, a tag removal, a tag addition and a media removal. Each public method builds a
 * MediaVisitor that describes how cached models change, wraps the server call in a Callable, and
 * passes both to executeMutation. That method creates a write lock from the scheduler with the
 * visitor, queues a MediaMutationGenerator$5 runnable on the executor, and returns a future for
 * the server result. The callables read photosFuturesGenerator and the runnable reads
 * graphQLQueryExecutor, which is why those two fields are package-visible.
 */
package com.facebook.photos.mediagallery.mutation;

import android.graphics.PointF;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLQueryScheduler;
import com.facebook.graphql.executor.GraphQLQueryScheduler$GraphQLWriteLock;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node;

public class MediaMutationGenerator {
    private final ExecutorService executorService;
    private final MediaVisitorFactory mediaVisitorFactory;
    final PhotosFuturesGenerator photosFuturesGenerator;
    final GraphQLQueryExecutor graphQLQueryExecutor;
    private final GraphQLQueryScheduler graphQLQueryScheduler;

    private static MediaMutationGenerator createInstance(InjectorLike injector) {
        return new MediaMutationGenerator(
                ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
                GraphQLQueryExecutor.getInstance(injector),
                GraphQLQueryScheduler.getInstance(injector),
                MediaVisitorFactory.getInstance(injector),
                PhotosFuturesGenerator.getProvider(injector));
    }

    /**
     * Builds a new generator from the injector on each call rather than returning a shared one.
     */
    public static MediaMutationGenerator getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public MediaMutationGenerator(@DefaultExecutorService ExecutorService executorService,
                                  GraphQLQueryExecutor graphQLQueryExecutor,
                                  GraphQLQueryScheduler graphQLQueryScheduler,
                                  MediaVisitorFactory mediaVisitorFactory,
                                  Provider<PhotosFuturesGenerator> photosFuturesGeneratorProvider) {
        this.executorService = executorService;
        this.graphQLQueryExecutor = graphQLQueryExecutor;
        this.graphQLQueryScheduler = graphQLQueryScheduler;
        this.mediaVisitorFactory = mediaVisitorFactory;
        // The provider is resolved once here, so every mutation from this generator uses the same
        // futures generator.
        this.photosFuturesGenerator = photosFuturesGeneratorProvider.get();
    }

    /**
     * The returned future completes with the server's OperationResult. It fails if the caption
     * call throws or reports failure.
     */
    public final ListenableFuture updateText(String mediaId, String text) {
        MediaVisitor visitor = mediaVisitorFactory.createTextVisitor(mediaId, text);
        return executeMutation(new MediaMutationGenerator$1(this, mediaId, text), visitor);
    }

    /**
     * photoId serves twice: it is the cache tag the visitor targets, and it is the id the tag is
     * deleted from on the server.
     */
    public final ListenableFuture deleteTag(final String photoId, final PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node tag) {
        MediaVisitor visitor = MediaVisitorFactory.createTagDeleteVisitor(photoId, tag);
        return executeMutation(new MediaMutationGenerator$2(this, photoId, tag), visitor);
    }

    /**
     * The point goes both to the visitor, where its x and y become the cached tag's location, and
     * to the server call.
     */
    public final ListenableFuture addTag(final String photoId, final TaggingProfile taggingProfile, final PointF point) {
        MediaVisitor visitor = MediaVisitorFactory.createTagAddVisitor(photoId, taggingProfile, point);
        return executeMutation(new MediaMutationGenerator$3(this, photoId, taggingProfile, point), visitor);
    }

    public final ListenableFuture removeMedia(final String mediaId) {
        MediaVisitor visitor = mediaVisitorFactory.createRemoveVisitor(mediaId);
        return executeMutation(new MediaMutationGenerator$4(this, mediaId), visitor);
    }

    /**
     * The future and the write lock both exist before the runnable is queued, so the caller gets
     * the future at once. It completes only when the runnable sets a result or an exception.
     */
    private ListenableFuture executeMutation(
            final Callable<Future<OperationResult>> mutation,
            MediaVisitor visitor) {
        final SettableFuture<OperationResult> resultFuture = SettableFuture.create();
        final GraphQLQueryScheduler$GraphQLWriteLock writeLock = graphQLQueryScheduler.createWriteLock(visitor);

        // execute returns at once, and all locking, waiting and cache work happen on an executor
        // thread.
        executorService.execute(new MediaMutationGenerator$5(this, writeLock, mutation, resultFuture));
        return resultFuture;
    }
}
