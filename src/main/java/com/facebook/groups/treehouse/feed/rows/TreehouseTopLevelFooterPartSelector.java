/*
 * Chooses the footer part for a top-level story. The treehouse footer is used when feedback is
 * enabled, or when FeedStoryUtil reports the footer as both supported and enabled; otherwise the
 * empty footer part is used. Instances are context scoped: getInstance makes sure a lock key
 * exists, pushes a scope, and finds or creates the instance for the current Context, then restores
 * the scope state.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class TreehouseTopLevelFooterPartSelector<V extends View & Footer> implements GroupPartDefinition<GraphQLStory> {

    /**
     * Used only when the current context has no property bag; all such contexts then share this
     * one instance.
     */
    private static TreehouseTopLevelFooterPartSelector instance;

    /**
     * Serves both as the lock for lookups and as the property bag key, so it must exist before
     * getScopedInstance runs.
     */
    private static volatile Object scopeKey;

    private final FeedStoryUtil feedStoryUtil;

    private final StoryEmptyFooterPartDefinition emptyFooterPartDefinition;

    private final TreehouseRowsFooterPartDefinition footerPartDefinition;

    private static TreehouseTopLevelFooterPartSelector createInstance(InjectorLike injectorLike) {
        return new TreehouseTopLevelFooterPartSelector(FeedStoryUtil.getInstance(injectorLike), TreehouseRowsFooterPartDefinition.getInstance(injectorLike), StoryEmptyFooterPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final boolean matches(GraphQLStory story) {
        return true;
    }

    @Inject
    public TreehouseTopLevelFooterPartSelector(FeedStoryUtil feedStoryUtil, TreehouseRowsFooterPartDefinition treehouseRowsFooterPartDefinition, StoryEmptyFooterPartDefinition storyEmptyFooterPartDefinition) {
        this.feedStoryUtil = feedStoryUtil;
        this.footerPartDefinition = treehouseRowsFooterPartDefinition;
        this.emptyFooterPartDefinition = storyEmptyFooterPartDefinition;
    }

    @Override
    public final ImmutableList getParts(GraphQLStory graphQLStory) {
        // Feedback being enabled is checked first; FeedStoryUtil is consulted only when feedback
        // is off.
        return (graphQLStory.isFeedbackEnabled() || isFooterAvailable(graphQLStory)) ? ImmutableList.of(this.footerPartDefinition) : ImmutableList.of(this.emptyFooterPartDefinition);
    }

    private boolean isFooterAvailable(GraphQLStory graphQLStory) {
        // Both checks must pass; isFooterEnabled is not called when the footer is unsupported.
        return this.feedStoryUtil.isFooterSupported(graphQLStory) && this.feedStoryUtil.isFooterEnabled(graphQLStory);
    }

    public static TreehouseTopLevelFooterPartSelector getInstance(InjectorLike injectorLike) {
        if (scopeKey == null) {
            synchronized (TreehouseTopLevelFooterPartSelector.class) {
                // Checked again under the lock so that two threads racing past the first check
                // create only one key.
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope state returned by push is restored in finally, even if provisioning
        // throws.
        byte savedScopes = scopeSet.push((byte) 8);
        try {
            return getScopedInstance(injectorLike);
        } finally {
            scopeSet.restore(savedScopes);
        }
    }

    // One instance per context, kept in the context's property bag; falls back to a static instance.
    private static TreehouseTopLevelFooterPartSelector getScopedInstance(InjectorLike injectorLike) {
        TreehouseTopLevelFooterPartSelector selector;
        Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
        if (context != null) {
            injectorLike.getScope(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation run under one lock, so concurrent callers for the same context
            // cannot each create and store their own instance.
            synchronized (scopeKey) {
                if (propertyBag != null) {
                    selector = (TreehouseTopLevelFooterPartSelector) propertyBag.getProperty(scopeKey);
                } else {
                    selector = instance;
                }
                // The first request for this context, or for the static fallback, creates the
                // instance and stores it where it was looked up.
                if (selector == null) {
                    selector = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, selector);
                    } else {
                        instance = selector;
                    }
                }
            }
            return selector;
        }
        // Thrown when the injector's thread stack carries no Context.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
    }
}
