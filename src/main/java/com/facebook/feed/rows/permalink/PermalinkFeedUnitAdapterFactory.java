/*
 * Creates the feed unit adapters that render permalink rows, choosing for each unit the root part
 * group that should lay it out. At construction it gathers a map from unit class to lazily
 * supplied root part, starting with the story selector for GraphQLStory and adding whatever each
 * registered RootPartsDeclaration supplies. It then wraps every entry so that the part is preceded
 * by a gap part. createAdapter looks through those wrapped entries for one whose class the unit is
 * an instance of and whose part matches the unit, and builds a FeedUnitAdapter around it and the
 * shared binding helpers.
 */
package com.facebook.feed.rows.permalink;

import android.content.Context;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.PartDefinitionLazys;
import com.facebook.feed.rows.RootPartRegistrationController;
import com.facebook.feed.rows.RootPartsDeclaration;
import com.facebook.feed.rows.STATICDI_MULTIBIND_PROVIDER$RootPartsDeclaration;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.MultipleRowsStoriesRecycleCallback;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.feed.rows.core.ViewBindingsMap;
import com.facebook.feed.rows.core.binding.BinderContextFactory;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.traversal.PartDefinitionsTreeWalker;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.widget.viewdiagnostics.DiagnosticsRunner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class PermalinkFeedUnitAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {
    private static volatile Object scopeKey;
    private static PermalinkFeedUnitAdapterFactory instance;
    private final BinderContextFactory binderContextFactory;
    private final ViewBindingsMap viewBindingsMap;
    private final MultipleRowsStoriesRecycleCallback recycleCallback;
    private final DiagnosticsRunner diagnosticsRunner;
    private final AndroidThreadUtil androidThreadUtil;
    private final PartDefinitionsTreeWalker treeWalker;
    /**
     * Keyed by unit class; each value yields a gap-decorated root part. It is a hash map, so there
     * is no ordering among keys.
     */
    private final Map<Class<?>, Lazy<PermalinkGapDecoratorGroupPartDefinition>> decoratedPartsByClass;
    /**
     * Not private, because the anonymous Lazy built in decorateWithGaps reaches it through the
     * outer instance.
     */
    final PermalinkGapDecoratorGroupPartDefinitionProvider gapDecoratorProvider;

    private static PermalinkFeedUnitAdapterFactory createInstance(InjectorLike injectorLike) {
        // The story selector is passed as a Lazy, so it is not built until an adapter first needs
        // it. The declaration set comes from the multibinding provider.
        return new PermalinkFeedUnitAdapterFactory(PermalinkGraphQLStorySelectorPartDefinition.getLazy(injectorLike), BinderContextFactory.getInstance(injectorLike), ViewBindingsMap.getInstance(injectorLike), MultipleRowsStoriesRecycleCallback.getInstance(injectorLike), DiagnosticsRunner.getInstance(injectorLike), DefaultAndroidThreadUtil.getInstance(injectorLike), PartDefinitionsTreeWalker.getInstance(injectorLike), STATICDI_MULTIBIND_PROVIDER$RootPartsDeclaration.getSet(injectorLike), injectorLike.getInstance(PermalinkGapDecoratorGroupPartDefinitionProvider.class));
    }

    @Override
    public final FeedUnitAdapter createAdapter(Object item, ReferenceMode referenceMode, FeedListType feedListType) {
        // The cast to T is unchecked and erased, so no type check happens here; the item reaches
        // buildAdapter as given.
        return buildAdapter((T) item, referenceMode, feedListType);
    }

    @Inject
    public PermalinkFeedUnitAdapterFactory(Lazy<PermalinkGraphQLStorySelectorPartDefinition> lazy, BinderContextFactory binderContextFactory, ViewBindingsMap viewBindingsMap, MultipleRowsStoriesRecycleCallback multipleRowsStoriesRecycleCallback, DiagnosticsRunner diagnosticsRunner, AndroidThreadUtil androidThreadUtil, PartDefinitionsTreeWalker partDefinitionsTreeWalker, Set<RootPartsDeclaration> set, PermalinkGapDecoratorGroupPartDefinitionProvider permalinkGapDecoratorGroupPartDefinitionProvider) {
        this.binderContextFactory = binderContextFactory;
        this.viewBindingsMap = viewBindingsMap;
        this.recycleCallback = multipleRowsStoriesRecycleCallback;
        this.diagnosticsRunner = diagnosticsRunner;
        this.androidThreadUtil = androidThreadUtil;
        this.treeWalker = partDefinitionsTreeWalker;
        this.gapDecoratorProvider = permalinkGapDecoratorGroupPartDefinitionProvider;
        // GraphQLStory is registered first, and the declarations then add their own entries
        // through the controller. Guava's builder fails at build time if two entries share a key,
        // so a declaration that registers GraphQLStory again would make construction throw.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(GraphQLStory.class, PartDefinitionLazys.cast(lazy));
        RootPartRegistrationController rootPartRegistrationController = new RootPartRegistrationController(builder);
        // Each declaration writes into the same builder through the controller it is given.
        for (RootPartsDeclaration declaration : set) {
            declaration.declareRootParts(rootPartRegistrationController);
        }
        // The built map holds plain root parts; it is kept only in its gap-wrapped form.
        this.decoratedPartsByClass = decorateWithGaps(builder.build());
    }

    private FeedUnitAdapter buildAdapter(@Nullable T t, ReferenceMode referenceMode, FeedListType feedListType) {
        // The unit may be null; in that case no class key matches, and the adapter gets the empty
        // group definition.
        return new FeedUnitAdapter(t, getGroupPartDefinition(t), this.binderContextFactory, this.viewBindingsMap, this.recycleCallback, referenceMode, feedListType, this.diagnosticsRunner, this.androidThreadUtil, this.treeWalker);
    }

    // First registered part that accepts the unit, else the adapter's default definition.
    private GroupPartDefinition getGroupPartDefinition(@Nullable T t) {
        // The first entry whose class fits and whose part matches wins. If a unit is an instance
        // of several registered classes, which one is checked first depends on hash map iteration.
        for (Map.Entry entry : this.decoratedPartsByClass.entrySet()) {
            if (((Class) entry.getKey()).isInstance(t)) {
                // Each get builds a new decorator, because the Lazy in decorateWithGaps does not
                // cache its result.
                PermalinkGapDecoratorGroupPartDefinition groupPartDefinition = (PermalinkGapDecoratorGroupPartDefinition) ((Lazy) entry.getValue()).get();
                // The match is delegated to the decorated root part. A class hit whose part
                // rejects the unit lets the loop go on to other entries.
                if (groupPartDefinition.matchesFeedUnit(t)) {
                    return groupPartDefinition;
                }
            }
        }
        // Nothing claimed the unit, so the adapter falls back to its own empty definition.
        return FeedUnitAdapter.EMPTY_GROUP_PART_DEFINITION;
    }

    private Map<Class<?>, Lazy<PermalinkGapDecoratorGroupPartDefinition>> decorateWithGaps(Map<Class<?>, Lazy<GroupPartDefinition<?>>> map) {
        // A hash map, so the order of entries in lookup is unspecified.
        Map decorated = Maps.newHashMap();
        for (Map.Entry entry : map.entrySet()) {
            final Map.Entry partEntry = entry;
            // Wraps the original Lazy without resolving it, so the root part stays unbuilt until
            // the first lookup.
            decorated.put(partEntry.getKey(), new Lazy<PermalinkGapDecoratorGroupPartDefinition>() {
                private PermalinkGapDecoratorGroupPartDefinition createDecorated() {
                    // The provider supplies the gap part and takes the root part as the assisted
                    // argument.
                    return PermalinkFeedUnitAdapterFactory.this.gapDecoratorProvider.get((PartDefinition) ((Lazy) partEntry.getValue()).get());
                }

                @Override
                public final PermalinkGapDecoratorGroupPartDefinition get() {
                    // No memoization: every call resolves the inner Lazy and asks the provider for
                    // a fresh decorator.
                    return createDecorated();
                }
            });
        }
        return decorated;
    }

    // One instance per context, kept in the context's property bag.
    public static PermalinkFeedUnitAdapterFactory getInstance(InjectorLike injectorLike) {
        // Double-checked creation of the lock-and-key object; volatile makes it visible across
        // threads.
        if (scopeKey == null) {
            synchronized (PermalinkFeedUnitAdapterFactory.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope and keeps the previous scope bits for the finally block.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        PermalinkFeedUnitAdapterFactory factory;
        try {
            Context context = injectorLike.getScopeAwareInjector().getContextHolder().getContext();
            // Context-scoped provisioning is only possible while a context is current.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            Object key = scopeKey;
            // Holding the key lock ensures that one factory, and so one set of root part
            // registrations, is built per context.
            synchronized (key) {
                if (propertyBag != null) {
                    factory = (PermalinkFeedUnitAdapterFactory) propertyBag.getProperty(key);
                } else {
                    // Contexts without a property bag all share this static factory.
                    factory = instance;
                }
                if (factory == null) {
                    factory = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(key, factory);
                    } else {
                        instance = factory;
                    }
                }
            }
        } finally {
            // Restores the caller's scopes even if provisioning throws.
            scopeSet.restoreScope(previousScopes);
        }
        return factory;
    }
}
