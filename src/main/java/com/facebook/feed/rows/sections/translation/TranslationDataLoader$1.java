/*
 * Callback for one story's translation fetch. On a result with data, it passes the returned id and
 * translated message to the loader's onTranslationFetched. On a null result, missing data or
 * failure, it posts a ShowTranslationEvent with a null translation for the story id captured at
 * construction. handleResult asserts it runs on the UI thread.
 */
package com.facebook.feed.rows.sections.translation;

import com.facebook.debug.log.BLog;
import com.facebook.feed.protocol.FetchTranslationsGraphQLModels;
import com.facebook.feed.protocol.FetchTranslationsGraphQLModels$TranslatedStoryMessageModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class TranslationDataLoader$1 implements FutureCallback {
    final GraphQLStory story;
    String storyId;
    final TranslationDataLoader loader;

    TranslationDataLoader$1(TranslationDataLoader translationDataLoader, GraphQLStory graphQLStory) {
        this.loader = translationDataLoader;
        this.story = graphQLStory;
        // Captured now so failure events can carry the story's id even when no result arrives.
        this.storyId = this.story.getId();
    }

    @Override
    public final void onSuccess(Object result) {
        handleResult((GraphQLResult) result);
    }

    private void handleResult(@Nullable GraphQLResult<FetchTranslationsGraphQLModels$TranslatedStoryMessageModel> graphQLResult) {
        this.loader.androidThreadUtil.assertOnUiThread();
        if (graphQLResult == null || graphQLResult.getData() == null) {
            this.loader.eventsStream.post(new ShowTranslationEvent(this.storyId, null));
            return;
        }
        // The id here comes from the response data, not from the captured storyId.
        this.loader.onTranslationFetched(graphQLResult.getData().getId(),
                graphQLResult.getData().getTranslatedMessageForViewer());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        BLog.e(TranslationDataLoader.TAG, "Cannot fetch translation for story.", throwable);
        this.loader.eventsStream.post(new ShowTranslationEvent(this.storyId, null));
    }
}
