/*
 * Keeps one controller per user scope that fetches default tag suggestions and hands them to
 * listeners. getInstance finds the controller in the current user scope's object map, or builds it
 * with an injector taken from inside that scope. addListener gives a listener the cached
 * suggestions at once, or queues it and starts a fetch. SuggestionsCallback later fills in the
 * suggestions, notifies the queued listeners and empties the queue.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;

import com.facebook.auth.module.UserScopeMethodAutoProvider;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScopeInfo;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;

@UserScoped
public class DefaultSuggestionController {

    // Key under which the instance is kept in the user scope.
    private static volatile Object scopeKey;

    private static DefaultSuggestionController createFromInjector(InjectorLike injector) {
        return new DefaultSuggestionController(
                FetchDefaultTagSuggestions.getInstance(injector));
    }

    public static DefaultSuggestionController getInstance(InjectorLike injector) {
        // Double-checked locking on the volatile field creates the key object once for all
        // threads. Its identity, not its content, is the map key.
        if (scopeKey == null) {
            synchronized (DefaultSuggestionController.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        UserScope userScope = UserScopeMethodAutoProvider.getUserScope();
        // A context is required to look up this user's scope info, so provisioning fails fast
        // without one.
        Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
        if (context == null) {
            throw new ProvisioningException("Called user scoped provider outside of context scope");
        }
        UserScopeInfo scopeInfo = userScope.getScopeInfo(context);
        try {
            ConcurrentMap scopedObjects = scopeInfo.getScopedObjects();
            Object instance = scopedObjects.get(scopeKey);
            // A marker value in the scope stands for null.
            if (instance == UserScope.NULL_INSTANCE) {
                return null;
            }
            if (instance == null) {
                // The creation step runs in the user scope and the previous scope is always restored in
                // the finally block, even when construction throws.
                byte previousScope = scopeSet.enterScope(ScopeSet.USER);
                try {
                    InjectorThreadStack threadStack = userScope.enterScope(scopeInfo);
                    DefaultSuggestionController controller;
                    try {
                        controller = createFromInjector(threadStack.getInjector());
                    } finally {
                        UserScope.exitScope(threadStack);
                    }
                    // putIfAbsent settles races: if another thread stored a controller first, that
                    // one is returned and the one just built is dropped, so all callers share a
                    // single instance.
                    instance = (DefaultSuggestionController) scopedObjects.putIfAbsent(scopeKey, controller);
                    if (instance == null) {
                        instance = controller;
                    }
                } finally {
                    scopeSet.restoreScope(previousScope);
                }
            }
            return (DefaultSuggestionController) instance;
        } finally {
            // Runs on every exit path, including the early return for the null marker.
            scopeInfo.exit();
        }
    }

    /**
     * Stays null until a fetch returns at least one profile. SuggestionsCallback writes it
     * directly, which is why it is package-visible.
     */
    ImmutableList<TaggingProfile> suggestions = null;
    private final FetchDefaultTagSuggestions suggestionFetcher;

    /**
     * Listeners waiting for the first result. SuggestionsCallback clears the list after notifying
     * them.
     */
    final List<DefaultSuggestionController$DefaultTagSuggestionsListener> listeners = Lists.newArrayList();

    @Inject
    public DefaultSuggestionController(
     FetchDefaultTagSuggestions suggestionFetcher) {
        this.suggestionFetcher = suggestionFetcher;
    }

    public final void addListener(DefaultSuggestionController$DefaultTagSuggestionsListener listener) {
        Preconditions.checkNotNull(listener);
        // Each call made while suggestions is null starts its own fetch. Two listeners added
        // before a result arrives cause two fetches, and the first callback to finish notifies
        // both.
        if (this.suggestions == null) {
            listeners.add(listener);
            this.fetchSuggestions();
        } else {
            listener.onTagSuggestionsLoaded(this.suggestions);
        }
    }

    public final void clearListeners() {
        listeners.clear();
    }

    public final void fetchSuggestions() {
        // Each fetch gets a new callback bound to this controller.
        suggestionFetcher.fetch(new SuggestionsCallback(this));
    }
}
