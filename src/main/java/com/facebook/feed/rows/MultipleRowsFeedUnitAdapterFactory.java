/*
 * Builds a FeedUnitAdapter for each feed item by choosing a group part definition and passing it
 * to the adapter, along with the shared binding, recycling, diagnostics, threading and
 * tree-walking collaborators. The constructor collects the root part definitions. The story
 * selector is registered for GraphQLStory first, and then each RootPartsDeclaration in the
 * injected set registers through a controller over the same builder. Every entry is then wrapped
 * in a lazy gap decorator. selectPartDefinition checks for hidden units and holdout units before
 * it scans the root map in registration order. getInstance keeps one factory per Context property
 * bag, or a single static instance when the context has no bag.
 */
package com.facebook.feed.rows;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.abtest.NewsFeedHideFlowExperiment;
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
import com.facebook.feed.rows.sections.GapDecoratorGroupPartDefinition;
import com.facebook.feed.rows.sections.GapDecoratorGroupPartDefinitionProvider;
import com.facebook.feed.rows.sections.GraphQLStorySelectorPartDefinition;
import com.facebook.feed.rows.sections.HoldoutUnitPartDefinition;
import com.facebook.feed.rows.sections.hidden.FeedHiddenUnitGroupPartDefinition;
import com.facebook.feed.rows.sections.hidden.HiddenUnitGroupPartDefinition;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLHoldoutAdFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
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
import com.facebook.feed.rows.abtest.NewsFeedHideFlowExperiment$Config;

/**
 * Context scoped: getInstance below stores the instance per Context property bag rather than once
 * per process.
 */
@ContextScoped
public class MultipleRowsFeedUnitAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {

    private final PartDefinitionsTreeWalker partDefinitionsTreeWalker;

    /**
     * Keyed by feed unit class and iterated in registration order, starting with GraphQLStory.
     * Because selection returns the first accepting entry, this order sets priority when a unit
     * fits several classes.
     */
    private final Map<Class<?>, Lazy<GapDecoratorGroupPartDefinition>> rootPartDefinitions;
    /**
     * Package-private, and read from inside the anonymous Lazy built in wrapWithGapDecorators.
     */
    final GapDecoratorGroupPartDefinitionProvider gapDecoratorProvider;
    private final HiddenUnitGroupPartDefinition hiddenUnitGroupPartDefinition;
    private final FeedHiddenUnitGroupPartDefinition feedHiddenUnitGroupPartDefinition;
    private final HoldoutUnitPartDefinition holdoutUnitPartDefinition;
    private final BinderContextFactory binderContextFactory;
    private final ViewBindingsMap viewBindingsMap;
    private final MultipleRowsStoriesRecycleCallback recycleCallback;
    private final DiagnosticsRunner diagnosticsRunner;
    private final AndroidThreadUtil androidThreadUtil;
    private final QuickExperimentController quickExperimentController;
    private final NewsFeedHideFlowExperiment newsFeedHideFlowExperiment;
    /**
     * Used only when the context has no property bag.
     */
    private static MultipleRowsFeedUnitAdapterFactory instance;
    /**
     * Serves as both the property bag key and the lock for lookup and creation. It is created once
     * through double-checked locking, and volatile makes the published reference visible to other
     * threads.
     */
    private static volatile Object scopeKey;

    @Override
    public final FeedUnitAdapter createAdapter(Object item, ReferenceMode referenceMode, FeedListType feedListType) {
        // The cast to T is unchecked and erased, so it never throws here. selectPartDefinition
        // tests the item's real class with instanceof.
        return createAdapterForUnit((T) item, referenceMode, feedListType);
    }

    @Inject
    public MultipleRowsFeedUnitAdapterFactory(Lazy<GraphQLStorySelectorPartDefinition> lazy, FeedHiddenUnitGroupPartDefinition feedHiddenUnitGroupPartDefinition, HiddenUnitGroupPartDefinition hiddenUnitGroupPartDefinition, HoldoutUnitPartDefinition holdoutUnitPartDefinition, BinderContextFactory binderContextFactory, ViewBindingsMap viewBindingsMap, MultipleRowsStoriesRecycleCallback multipleRowsStoriesRecycleCallback, DiagnosticsRunner diagnosticsRunner, AndroidThreadUtil androidThreadUtil, PartDefinitionsTreeWalker partDefinitionsTreeWalker, Set<RootPartsDeclaration> set, QuickExperimentController quickExperimentController, GapDecoratorGroupPartDefinitionProvider gapDecoratorGroupPartDefinitionProvider, NewsFeedHideFlowExperiment newsFeedHideFlowExperiment) {
        this.hiddenUnitGroupPartDefinition = hiddenUnitGroupPartDefinition;
        this.feedHiddenUnitGroupPartDefinition = feedHiddenUnitGroupPartDefinition;
        this.holdoutUnitPartDefinition = holdoutUnitPartDefinition;
        this.binderContextFactory = binderContextFactory;
        this.viewBindingsMap = viewBindingsMap;
        this.recycleCallback = multipleRowsStoriesRecycleCallback;
        this.diagnosticsRunner = diagnosticsRunner;
        this.androidThreadUtil = androidThreadUtil;
        this.partDefinitionsTreeWalker = partDefinitionsTreeWalker;
        this.gapDecoratorProvider = gapDecoratorGroupPartDefinitionProvider;
        // A raw builder lets lazies of different part definition types share one map. A second
        // registration for the same class, including GraphQLStory, makes build throw
        // IllegalArgumentException.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Put first, so stories are matched against the selector before any declared root part.
        builder.put(GraphQLStory.class, PartDefinitionLazys.cast(lazy));
        RootPartRegistrationController rootPartRegistrationController = new RootPartRegistrationController(builder);
        for (RootPartsDeclaration declaration : set) {
            declaration.declareRootParts(rootPartRegistrationController);
        }
        // The map is wrapped only after every declaration has registered, because build freezes
        // its contents.
        this.rootPartDefinitions = wrapWithGapDecorators(builder.build());
        this.quickExperimentController = quickExperimentController;
        this.newsFeedHideFlowExperiment = newsFeedHideFlowExperiment;
    }

    private FeedUnitAdapter createAdapterForUnit(@Nullable T t, ReferenceMode referenceMode, FeedListType feedListType) {
        return newAdapter(t, referenceMode, feedListType);
    }

    private FeedUnitAdapter newAdapter(@Nullable T t, ReferenceMode referenceMode, FeedListType feedListType) {
        // The part definition is chosen once, when the adapter is created. A null item reaches
        // EMPTY_GROUP_PART_DEFINITION, since instanceof and isInstance are both false for null.
        return new FeedUnitAdapter(t, selectPartDefinition(t), this.binderContextFactory, this.viewBindingsMap, this.recycleCallback, referenceMode, feedListType, this.diagnosticsRunner, this.androidThreadUtil, this.partDefinitionsTreeWalker);
    }

    // Hidden units first, then holdout ads, then the first registered root part that accepts the unit.
    private GroupPartDefinition selectPartDefinition(@Nullable T t) {
        if (t instanceof HideableUnit) {
            // When the hide-flow experiment is on, a unit that is also a
            // NegativeFeedbackActionsUnit and is not visible gets the feed hidden group. Otherwise
            // a hidden unit falls through to the plain hidden group, and a visible one continues
            // to the holdout and root checks.
            if (this.quickExperimentController.getConfig(this.newsFeedHideFlowExperiment).isEnabled() && (t instanceof NegativeFeedbackActionsUnit) && FeedHiddenUnitGroupPartDefinition.isNotVisible((HideableUnit) t)) {
                return this.feedHiddenUnitGroupPartDefinition;
            }
            if (HiddenUnitGroupPartDefinition.isHidden((HideableUnit) t)) {
                return this.hiddenUnitGroupPartDefinition;
            }
        }
        // Holdout ad units take the holdout part definition before the root map is consulted.
        if (t instanceof GraphQLHoldoutAdFeedUnit) {
            HoldoutUnitPartDefinition.isEnabled();
            return this.holdoutUnitPartDefinition;
        }
        // Example: a plain GraphQLStory fits the first key. Its selector is resolved, gap-wrapped
        // and returned if matches accepts it; otherwise later entries whose class fits are tried
        // in order.
        for (Map.Entry<Class<?>, Lazy<GapDecoratorGroupPartDefinition>> entry : this.rootPartDefinitions.entrySet()) {
            if (entry.getKey().isInstance(t)) {
                GapDecoratorGroupPartDefinition definition = entry.getValue().get();
                if (definition.matches(t)) {
                    return definition;
                }
            }
        }
        // Reached when no branch above applies, including for null items.
        return FeedUnitAdapter.EMPTY_GROUP_PART_DEFINITION;
    }

    /**
     * The root part set comes from the static multibinding provider. The hide-flow experiment
     * comes from a static getInstance that does not use the injector.
     */
    private static MultipleRowsFeedUnitAdapterFactory createInstance(InjectorLike injectorLike) {
        return new MultipleRowsFeedUnitAdapterFactory<>(GraphQLStorySelectorPartDefinition.getLazyInstance(injectorLike),
                FeedHiddenUnitGroupPartDefinition.getInstance(injectorLike),
                HiddenUnitGroupPartDefinition.getInstance(injectorLike),
                HoldoutUnitPartDefinition.getInstance(injectorLike),
                BinderContextFactory.getInstance(injectorLike),
                ViewBindingsMap.getInstance(injectorLike),
                MultipleRowsStoriesRecycleCallback.getInstance(injectorLike),
                DiagnosticsRunner.getInstance(injectorLike),
                (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injectorLike),
                PartDefinitionsTreeWalker.getInstance(injectorLike),
                STATICDI_MULTIBIND_PROVIDER$RootPartsDeclaration.getSet(injectorLike),
                (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike),
                injectorLike.getInstance(GapDecoratorGroupPartDefinitionProvider.class),
                NewsFeedHideFlowExperiment.getInstance());
    }

    public static MultipleRowsFeedUnitAdapterFactory getInstance(InjectorLike injectorLike) {
        // The outer check skips the lock once the key exists. The inner check stops two threads
        // from creating different keys.
        if (scopeKey == null) {
            synchronized (MultipleRowsFeedUnitAdapterFactory.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        // Entering the context scope for the lookup; the previous scope byte is restored in
        // finally.
        ScopeSet scopeSet = ScopeSet.get();
        // Enter the context scope for the lookup; the previous state is restored afterwards.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        MultipleRowsFeedUnitAdapterFactory factory;
        try {
            // The context is read from the injector's thread stack. A null context means the call
            // came from outside any context scope.
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation share one lock, so two threads asking for the same bag cannot
            // both build a factory.
            synchronized (scopeKey) {
                // With a bag, the factory lives per context. Without one, it falls back to the
                // shared static instance.
                if (propertyBag != null) {
                    factory = (MultipleRowsFeedUnitAdapterFactory) propertyBag.getProperty(scopeKey);
                } else {
                    factory = instance;
                }
                if (factory == null) {
                    factory = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(scopeKey, factory);
                    } else {
                        instance = factory;
                    }
                }
            }
        } finally {
            // Runs even when ProvisioningException or a construction failure escapes, so the
            // caller's scope state is not left changed.
            scopeSet.restoreScope(previousScope);
        }
        return factory;
    }

    private Map<Class<?>, Lazy<GapDecoratorGroupPartDefinition>> wrapWithGapDecorators(Map<Class<?>, Lazy<GroupPartDefinition<?>>> map) {
        // A linked hash map holds the decorated entries in registration order.
        Map<Class<?>, Lazy<GapDecoratorGroupPartDefinition>> decorated = Maps.newLinkedHashMap();
        for (final Map.Entry<Class<?>, Lazy<GroupPartDefinition<?>>> entry : map.entrySet()) {
            // Each entry gets its own anonymous Lazy that captures the final entry. Nothing here
            // caches the decorator: every get resolves the original lazy and calls
            // gapDecoratorProvider again, and selectPartDefinition calls get on every selection.
            decorated.put(entry.getKey(), new Lazy<GapDecoratorGroupPartDefinition>() {
                @Override
                public final GapDecoratorGroupPartDefinition get() {
                    return MultipleRowsFeedUnitAdapterFactory.this.gapDecoratorProvider.get((PartDefinition) entry.getValue().get());
                }
            });
        }
        return decorated;
    }
}
