/*
 * Turns face-box tag suggestions into tagging profiles. fetchTagSuggestions collects the node id
 * of each suggestion edge and asks TaggingProfileProvider for the matching profiles. On success it
 * passes the profiles to the caller's callback in the same order as the ids. On failure it reports
 * the error and registers a listener on DefaultSuggestionController, so the callback gets the
 * default suggestions instead once that controller notifies. getInstance keeps one instance per
 * user scope and creates it lazily inside that scope.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.data.TaggingProfileProvider;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.tagging.model.SetTagSuggestionsCallback;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges;

@UserScoped
public class TaggingProfileFactory {
    /**
     * Key under which the instance is stored in each user scope's object map. It is created once
     * under double-checked locking, and volatile makes the new object visible to other threads.
     */
    private static volatile Object userScopeKey;
    final DefaultSuggestionController defaultSuggestionController;
    final FbErrorReporter fbErrorReporter;
    private final TaggingProfileProvider taggingProfileProvider;
    private final AndroidThreadUtil androidThreadUtil;

    /**
     * Receives the injector of the entered user scope from getInstance, so each dependency is
     * resolved within that scope.
     */
    private static TaggingProfileFactory createInstance(InjectorLike injector) {
        return new TaggingProfileFactory(TaggingProfileProvider.getInstance(injector),
                DefaultSuggestionController.getInstance(injector),
                DefaultAndroidThreadUtil.getInstance(injector), FbErrorReporterImpl.getInstance(injector));
    }

    /**
     * Returns the instance kept in the current user's scope, creating it on first use.
     */
    public static TaggingProfileFactory getInstance(InjectorLike injector) {
        if (userScopeKey == null) {
            synchronized (TaggingProfileFactory.class) {
                if (userScopeKey == null) {
                    userScopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        // A user-scoped lookup needs the scope-aware injector's context, so a null context throws
        // instead of returning an instance.
        Context context = injector.getInjectorThreadStack().getScopeAwareInjector().getContext();
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo userScopeInfo = userScope.getUserScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = userScopeInfo.getScopedObjects();
            Object instance = scopedObjects.get(userScopeKey);
            // The marker means the scope stored null for this key, so callers get null rather than
            // a new instance.
            if (instance == UserScope.NULL_MARKER) {
                return null;
            }
            if (instance == null) {
                // The previous scope is saved here and restored in the finally block, so the
                // caller's scope is back in place even if creation throws.
                byte previousScope = scopeSet.enter(ScopeSet.USER);
                try {
                    InjectorThreadStack injectorThreadStack = userScope.enterScope(userScopeInfo);
                    TaggingProfileFactory created;
                    try {
                        created = createInstance(injectorThreadStack.getInjector());
                    } finally {
                        UserScope.exitScope(injectorThreadStack);
                    }
                    // If another thread stored an instance first, putIfAbsent returns it and the
                    // local one is dropped, so every caller in this scope shares a single
                    // instance.
                    instance = (TaggingProfileFactory) scopedObjects.putIfAbsent(userScopeKey, created);
                    if (instance == null) {
                        instance = created;
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
            return (TaggingProfileFactory) instance;
        } finally {
            // Runs on every path, including the early null return and any exception.
            userScopeInfo.exit();
        }
    }

    @Inject
    public TaggingProfileFactory(TaggingProfileProvider taggingProfileProvider, DefaultSuggestionController defaultSuggestionController, AndroidThreadUtil androidThreadUtil, FbErrorReporter fbErrorReporter) {
        this.taggingProfileProvider = taggingProfileProvider;
        this.defaultSuggestionController = defaultSuggestionController;
        this.androidThreadUtil = androidThreadUtil;
        this.fbErrorReporter = fbErrorReporter;
    }

    /**
     * If the query is null or has no edges, nothing is fetched and the callback is never called.
     */
    public final void fetchTagSuggestions(@Nullable PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery faceBoxSuggestionsQuery, final SetTagSuggestionsCallback setTagSuggestionsCallback) {
        if (faceBoxSuggestionsQuery != null && faceBoxSuggestionsQuery.getEdges() != null && !faceBoxSuggestionsQuery.getEdges().isEmpty()) {
            final List<String> ids = Lists.newArrayList();
            for (PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges edges : faceBoxSuggestionsQuery.getEdges()) {
                ids.add(edges.getNode().getId());
            }
            // The fetched map is keyed by profile id and is handed to the success or failure
            // handler below.
            this.androidThreadUtil.addCallback(this.taggingProfileProvider.fetchProfiles(ids), new AbstractDisposableFutureCallback<Map<String, TaggingProfile>>() {
                @Override
                protected final void handleSuccess(Map<String, TaggingProfile> map) {
                    deliverProfiles(map);
                }

                // Builds the list in the order of ids, not the map's order. A missing id yields a
                // null entry: ids [a, b] with map {a: P} gives [P, null].
                private void deliverProfiles(Map<String, TaggingProfile> map) {
                    List<TaggingProfile> profiles = Lists.newArrayList();
                    for (String id : ids) {
                        profiles.add(map.get(id));
                    }
                    setTagSuggestionsCallback.setTagSuggestions(profiles);
                }

                @Override
                protected final void handleFailure(Throwable throwable) {
                    TaggingProfileFactory.this.fbErrorReporter.report("TaggingProfileFactorytag_suggestion_lookup_failed", throwable);
                    // Each failure adds one more listener, and the callback then receives whatever
                    // default list the controller delivers to it.
                    TaggingProfileFactory.this.defaultSuggestionController.addListener(new DefaultSuggestionController$DefaultTagSuggestionsListener() {
                        @Override
                        public final void onTagSuggestionsLoaded(ImmutableList<TaggingProfile> immutableList) {
                            setTagSuggestionsCallback.setTagSuggestions(immutableList);
                        }
                    });
                }
            });
        }
    }
}
