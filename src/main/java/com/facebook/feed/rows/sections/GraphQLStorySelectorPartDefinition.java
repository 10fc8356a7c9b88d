/*
 * Builds the part definition that routes a GraphQLStory to the part that renders it, chaining an
 * offline-story part, then edge-story, aggregated-story and shared-story parts, with a basic group
 * part as the default. getInstance hands out one instance per context whose property bag exists,
 * caching it in that bag, and otherwise one instance held in a static field. It creates the
 * instance through createInstance on first use. getLazyInstance wraps the same lookup so it runs
 * only when the returned Lazy is first read.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineStoryPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class GraphQLStorySelectorPartDefinition extends SelectorPartDefinition<GraphQLStory> {
    private static volatile Object lock;
    private static GraphQLStorySelectorPartDefinition instance;

    /**
     * Resolves each of the five child parts through its own static getInstance, passing the same
     * injector, in the order the constructor takes them.
     */
    private static GraphQLStorySelectorPartDefinition createInstance(InjectorLike m) {
        return new GraphQLStorySelectorPartDefinition(
                BasicGroupPartDefinition.getInstance(m),
                EdgeStoryGroupPartDefinition.getInstance(m),
                AggregatedStoryGroupPartDefinition.getInstance(m),
                SharedStoryPartDefinition.getInstance(m),
                OfflineStoryPartDefinition.getInstance(m));
    }

    @Override
    public final boolean matches(GraphQLStory feedUnit) {
        // Accepts every story; which child part handles it is decided by the chain built in the
        // constructor.
        return true;
    }

    @Inject
    public GraphQLStorySelectorPartDefinition(BasicGroupPartDefinition basicGroupPartDefinition, EdgeStoryGroupPartDefinition edgeStoryGroupPartDefinition, AggregatedStoryGroupPartDefinition aggregatedStoryGroupPartDefinition, SharedStoryPartDefinition sharedStoryPartDefinition, OfflineStoryPartDefinition offlineStoryPartDefinition) {
        // The basic group definition is registered last, as the fallback
        startWith(offlineStoryPartDefinition).add(edgeStoryGroupPartDefinition).add(aggregatedStoryGroupPartDefinition).add(sharedStoryPartDefinition).setDefault(basicGroupPartDefinition);
    }

    public static GraphQLStorySelectorPartDefinition getInstance(InjectorLike m) {
        // Creates the lock object once with double-checked locking on the class; the volatile
        // field lets other threads see it without taking the class monitor.
        if (lock == null) {
            synchronized (GraphQLStorySelectorPartDefinition.class) {
                if (lock == null) {
                    lock = new Object();
                }
            }
        }
        ScopeSet $ss = ScopeSet.getInstance();
        // Keeps the byte returned by enter so the finally block can hand it back to exit even when
        // provisioning throws.
        byte $s = $ss.enter(ScopeSet.CONTEXT);
        GraphQLStorySelectorPartDefinition graphQLStorySelectorPartDefinition;
        try {
            Context c = m.getInjector().getScopeAwareInjector().getContext();
            // A context-scoped instance has nowhere to be cached without a context, so
            // provisioning fails here.
            if (c == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            m.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(c);
            synchronized (lock) {
                // The lock object doubles as the bag key; with no bag the static field serves as
                // the cache. For example, two calls in the same context return the same object,
                // while a second context with its own bag gets a fresh one.
                graphQLStorySelectorPartDefinition = propertyBag != null ? (GraphQLStorySelectorPartDefinition) propertyBag.getProperty(lock) : instance;
                if (graphQLStorySelectorPartDefinition == null) {
                    graphQLStorySelectorPartDefinition = createInstance(m);
                    if (propertyBag != null) {
                        propertyBag.setProperty(lock, graphQLStorySelectorPartDefinition);
                    } else {
                        instance = graphQLStorySelectorPartDefinition;
                    }
                }
            }
        } finally {
            $ss.exit($s);
        }
        return graphQLStorySelectorPartDefinition;
    }

    public static Lazy<GraphQLStorySelectorPartDefinition> getLazyInstance(InjectorLike injector) {
        return new Lazy_GraphQLStorySelectorPartDefinition__com_facebook_feed_rows_sections_GraphQLStorySelectorPartDefinition__INJECTED_BY_TemplateInjector(
                injector);
    }
}
