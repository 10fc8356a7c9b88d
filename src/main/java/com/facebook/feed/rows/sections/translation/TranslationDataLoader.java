/*
 * Fetches story translations over GraphQL, caches them by story id and announces each result on
 * the event stream. fetchTranslation runs the query and hands the future to the thread util with a
 * TranslationDataLoader$1 callback. On success that callback calls onTranslationFetched, which
 * stores the message and posts a ShowTranslationEvent with its text. On failure or empty data it
 * posts an event with a null translation and caches nothing. hasTranslation and getTranslation
 * read the same unsynchronized map, which the success path fills only after asserting the UI
 * thread.
 */
package com.facebook.feed.rows.sections.translation;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.feed.protocol.FetchTranslationsGraphQL;
import com.facebook.feed.protocol.FetchTranslationsGraphQLInterfaces$TranslatedStoryMessage$TranslatedMessageForViewer;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.inject.Inject;

/**
 * Each getInstance call builds a new loader, so cached translations are not shared between
 * loaders.
 */
public class TranslationDataLoader {
    /**
     * Log tag the callback uses when a fetch fails.
     */
    static final Class<?> TAG = TranslationDataLoader.class;
    /**
     * Package-visible so the callback can assert the UI thread and post events through this
     * loader.
     */
    final AndroidThreadUtil androidThreadUtil;
    final EventsStream eventsStream;
    private final GraphQLQueryExecutor graphQLQueryExecutor;
    /**
     * Keyed by story id; entries are never removed.
     */
    private final Map<String, FetchTranslationsGraphQLInterfaces$TranslatedStoryMessage$TranslatedMessageForViewer> translations = Maps.newHashMap();

    private static TranslationDataLoader createInstance(InjectorLike injectorLike) {
        return new TranslationDataLoader(GraphQLQueryExecutor.getInstance(injectorLike),
                (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injectorLike), EventsStream.getInstance(injectorLike));
    }

    public static TranslationDataLoader getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    @Inject
    public TranslationDataLoader(GraphQLQueryExecutor graphQLQueryExecutor, AndroidThreadUtil androidThreadUtil, EventsStream eventsStream) {
        this.graphQLQueryExecutor = graphQLQueryExecutor;
        this.androidThreadUtil = androidThreadUtil;
        this.eventsStream = eventsStream;
    }

    public final void fetchTranslation(GraphQLStory graphQLStory) {
        // There is no hasTranslation check here, so calling this twice for one story sends two
        // requests and posts two events.
        ListenableFuture future = this.graphQLQueryExecutor.execute(GraphQLRequest.create((TypedGraphQlQueryString) FetchTranslationsGraphQL.createQuery()
                .withStoryId(graphQLStory.getId())));
        // The callback holds the story so a failure can still be reported under its id.
        this.androidThreadUtil.addCallback(future, new TranslationDataLoader$1(this, graphQLStory));
    }

    public final boolean hasTranslation(GraphQLStory graphQLStory) {
        // Failed fetches leave no entry, so this stays false after an error and the story can be
        // fetched again.
        return this.translations.containsKey(graphQLStory.getId());
    }

    public final String getTranslation(GraphQLStory graphQLStory) {
        // Throws NullPointerException when no translation is cached; check hasTranslation first.
        return this.translations.get(graphQLStory.getId()).getText();
    }

    final void onTranslationFetched(String storyId, FetchTranslationsGraphQLInterfaces$TranslatedStoryMessage$TranslatedMessageForViewer translatedMessageForViewer) {
        // Cached before dispatch so listeners reacting to the event already see it in
        // hasTranslation.
        this.translations.put(storyId, translatedMessageForViewer);
        // Posted under the response id, so it reaches listeners whose key from
        // ShowTranslationEvent.keyFor matches that id.
        this.eventsStream.post(new ShowTranslationEvent(storyId, translatedMessageForViewer.getText()));
    }
}
