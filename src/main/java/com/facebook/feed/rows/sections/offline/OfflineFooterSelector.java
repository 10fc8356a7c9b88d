/*
 * Chooses the footer part for a story. This group definition accepts every story and returns
 * exactly one part: the offline footer when the optimistic publish state is SUCCESS, and the empty
 * story footer otherwise. At construction the offline footer is wrapped with a binder function
 * from the footer background styler at the TOP footer level, so styling is added without changing
 * the offline footer definition. Like the other offline parts it is context scoped, with one
 * instance per Android context and a static fallback.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.feedplugins.base.footer.DefaultFooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler;
import com.facebook.feedplugins.base.footer.FooterLevel;
import com.facebook.feedplugins.base.footer.StoryEmptyFooterPartDefinition;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

@ContextScoped
public class OfflineFooterSelector implements GroupPartDefinition<GraphQLStory> {
    /**
     * Fallback instance for contexts without a property bag, read and written under the
     * instanceKey lock.
     */
    private static OfflineFooterSelector instance;
    /**
     * Lazily created property bag key that also serves as the lock; volatile for the unlocked null
     * check.
     */
    private static volatile Object instanceKey;
    private final SinglePartDefinition<GraphQLStory, OfflineFooterView> footerPartDefinition;
    private final StoryEmptyFooterPartDefinition emptyFooterPartDefinition;

    private static OfflineFooterSelector createInstance(InjectorLike injectorLike) {
        // The default footer background styler is passed where the constructor asks for the
        // FooterBackgroundStyler type.
        return new OfflineFooterSelector(OfflineFooterPartDefinition.getInstance(injectorLike), StoryEmptyFooterPartDefinition.getInstance(injectorLike), DefaultFooterBackgroundStyler.getInstance(injectorLike));
    }

    @Override
    public final ImmutableList getParts(GraphQLStory obj) {
        return selectParts(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        // Always true, so selection happens entirely in getParts, which never returns an empty
        // list.
        return true;
    }

    @Inject
    public OfflineFooterSelector(OfflineFooterPartDefinition offlineFooterPartDefinition, StoryEmptyFooterPartDefinition storyEmptyFooterPartDefinition, FooterBackgroundStyler footerBackgroundStyler) {
        // The builder decorates the offline footer definition with an extra binder function for
        // the TOP level background; the field keeps only the decorated definition.
        this.footerPartDefinition = SinglePartDefinitions.builder(offlineFooterPartDefinition).addBinderFunction(footerBackgroundStyler.createFooterBinderFunction(FooterLevel.TOP)).build();
        this.emptyFooterPartDefinition = storyEmptyFooterPartDefinition;
    }

    public static OfflineFooterSelector getInstance(InjectorLike injectorLike) {
        if (instanceKey == null) {
            synchronized (OfflineFooterSelector.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Context scope is entered here and restored in the finally block.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getInjector().getInjectorThreadStack().getContext();
            // Fails fast outside a context, since the instance is stored per context.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when it has one.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (instanceKey) {
                OfflineFooterSelector offlineFooterSelector;
                if (propertyBag != null) {
                    offlineFooterSelector = (OfflineFooterSelector) propertyBag.getProperty(instanceKey);
                } else {
                    offlineFooterSelector = instance;
                }
                // Created under the lock on the first request for this context or for the fallback
                // slot.
                if (offlineFooterSelector == null) {
                    offlineFooterSelector = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, offlineFooterSelector);
                    } else {
                        instance = offlineFooterSelector;
                    }
                }
                return offlineFooterSelector;
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
    }

    private ImmutableList<PartDefinition<GraphQLStory>> selectParts(GraphQLStory graphQLStory) {
        // Always a single-element list.
        return ImmutableList.of(selectPart(graphQLStory));
    }

    private PartDefinition<GraphQLStory> selectPart(GraphQLStory graphQLStory) {
        // A story in SUCCESS gets the styled offline footer; one in NONE or any other state gets
        // the empty footer instead.
        return graphQLStory.getPublishState() == FeedOptimisticPublishState.SUCCESS ? this.footerPartDefinition : this.emptyFooterPartDefinition;
    }
}
