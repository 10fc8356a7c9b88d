/*
 * Builds permalink adapters for a story, and is built once per Android context through
 * getInstance. getInstance keeps the instance in the context's property bag under a static key, or
 * in a static field when the context has no bag, and creates it through createInstance on the
 * first request. The constructor stores the injected collaborators and reads the multi-row
 * permalink experiment config once. createPermalinkAdapter logs exposure, then either builds a
 * MultiRowStoryPermalinkAdapter from the stored collaborators or hands the same four arguments to
 * FeedAdapterFactoryImpl.
 */
package com.facebook.feed.rows;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.analytics.view.tracking.ClickTargetFinder;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.analytics.conversion.MultiRowConversionTracker;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.megaphone.FeedMegaphoneController;
import com.facebook.feed.model.FeedBaseRowTypes;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.abtest.MultiRowPermalinkExperiment;
import com.facebook.feed.rows.core.Boolean_IsInCursorBackedFeedGatekeeperAutoProvider;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.MultipleRowsStoriesRecycleCallback;
import com.facebook.feed.rows.core.ViewBindingsMap;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.core.gk.IsInCursorBackedFeed;
import com.facebook.feed.rows.permalink.MultiRowStoryPermalinkAdapter;
import com.facebook.feed.rows.permalink.PermalinkFeedUnitAdapterFactory;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.FeedAdapterFactory;
import com.facebook.feed.ui.FeedAdapterFactoryImpl;
import com.facebook.feed.ui.FeedUnitViewFactory;
import com.facebook.feed.ui.NewStoriesAnimationChoreographerProvider;
import com.facebook.feed.ui.controllers.ListItemRowController;
import com.facebook.feed.ui.heighttracking.FeedUnitHeightTrackerProvider;
import com.facebook.feed.ui.permalink.PermalinkAdapter;
import com.facebook.feed.ui.permalink.PermalinkAdapterUtil;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.widget.viewadapterpreallocator.ViewAdapterPreallocatorProvider;
import com.facebook.widget.viewdiagnostics.DiagnosticsRunner;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiRowPermalinkExperiment$Config;

/**
 * Context-scoped factory that builds permalink adapters. An experiment chooses between the
 * multi-row permalink adapter and the one from FeedAdapterFactoryImpl.
 */
@ContextScoped
public class MultipleRowsStoriesFeedAdapterFactory implements FeedAdapterFactory {

    /**
     * Filled from the first IFeedUnitRenderer constructor parameter; the multi-row adapter gets it
     * as its second renderer argument, after feedUnitViewFactory.
     */
    private final IFeedUnitRenderer feedUnitRenderer;
    private final BaseFeedStoryMenuHelper feedStoryMenuHelper;
    private final FbErrorReporter fbErrorReporter;
    private final FeedUnitViewFactory feedUnitViewFactory;
    private final AnalyticsTagger analyticsTagger;
    private final ListItemRowController listItemRowController;
    /**
     * createInstance fills this from MultipleRowsFeedUnitAdapterFactory.getInstance, so it is that
     * factory's instance for the same context.
     */
    private final FeedUnitAdapterFactory feedUnitAdapterFactory;
    /**
     * Passed to the multi-row permalink adapter, so rows for permalink stories come from this
     * factory rather than from feedUnitAdapterFactory.
     */
    private final PermalinkFeedUnitAdapterFactory permalinkFeedUnitAdapterFactory;
    private final MultipleRowsStoriesRecycleCallback recycleCallback;
    /**
     * Used only when the multi-row permalink experiment is off; it then builds the whole permalink
     * adapter.
     */
    private final FeedAdapterFactoryImpl feedAdapterFactoryImpl;
    private final DiagnosticsRunner diagnosticsRunner;
    private final ViewBindingsMap viewBindingsMap;
    /**
     * Injected Context, checked in the constructor and passed first to every multi-row permalink
     * adapter.
     */
    private final Context context;
    private final AnalyticsConfig analyticsConfig;
    private final FbSharedPreferences fbSharedPreferences;
    private final FeedBaseRowTypes feedBaseRowTypes;
    private final FeedMegaphoneController feedMegaphoneController;
    private final FeedEdgeListItemComparator feedEdgeListItemComparator;
    private final FeedUnitHeightTrackerProvider feedUnitHeightTrackerProvider;
    private final NewStoriesAnimationChoreographerProvider newStoriesAnimationChoreographerProvider;
    private final ViewAdapterPreallocatorProvider viewAdapterPreallocatorProvider;
    private final PermalinkAdapterUtil permalinkAdapterUtil;
    private final MultiRowPermalinkExperiment multiRowPermalinkExperiment;
    /**
     * Snapshot of the experiment config taken in the constructor; createPermalinkAdapter reads
     * isEnabled from here rather than asking the controller again.
     */
    private final MultiRowPermalinkExperiment$Config multiRowPermalinkConfig;
    private final MultiRowConversionTracker multiRowConversionTracker;
    private final QuickExperimentController quickExperimentController;
    private final EventsStream eventsStream;
    /**
     * Filled from the second IFeedUnitRenderer constructor parameter; it is the first renderer
     * given to the multi-row adapter.
     */
    private final IFeedUnitRenderer permalinkFeedUnitRenderer;
    private final FeedStoryUtil feedStoryUtil;
    private final ClickTargetFinder clickTargetFinder;
    private final AdaptersCollectionProvider adaptersCollectionProvider;
    /**
     * Stored as a primitive, so it holds the gatekeeper value as it was when this factory was
     * built.
     */
    @IsInCursorBackedFeed
    private final boolean isInCursorBackedFeed;
    /**
     * Used only for contexts without a property bag; every such context shares this one instance.
     */
    private static MultipleRowsStoriesFeedAdapterFactory instance;
    /**
     * Identity-only key: the same object indexes the factory in every context's property bag and
     * is also the lock for lookup and creation.
     */
    private static volatile Object scopeKey;

    /**
     * Parameter order here must match the argument order in createInstance, because the two
     * IFeedUnitRenderer parameters are told apart only by position.
     */
    @Inject
    public MultipleRowsStoriesFeedAdapterFactory(Context context, FeedBaseRowTypes feedBaseRowTypes, IFeedUnitRenderer iFeedUnitRenderer, @ForNewsfeed BaseFeedStoryMenuHelper baseFeedStoryMenuHelper, FbErrorReporter fbErrorReporter, FeedUnitViewFactory feedUnitViewFactory, AnalyticsTagger analyticsTagger, ListItemRowController listItemRowController, FeedUnitAdapterFactory feedUnitAdapterFactory, PermalinkFeedUnitAdapterFactory permalinkFeedUnitAdapterFactory, MultipleRowsStoriesRecycleCallback multipleRowsStoriesRecycleCallback, FeedAdapterFactoryImpl feedAdapterFactoryImpl, DiagnosticsRunner diagnosticsRunner, ViewBindingsMap viewBindingsMap, ClickTargetFinder clickTargetFinder, QuickExperimentController quickExperimentController, MultiRowPermalinkExperiment multiRowPermalinkExperiment, EventsStream eventsStream, IFeedUnitRenderer iFeedUnitRenderer2, FeedStoryUtil feedStoryUtil, AnalyticsConfig analyticsConfig, FeedMegaphoneController feedMegaphoneController, FeedEdgeListItemComparator feedEdgeListItemComparator, FeedUnitHeightTrackerProvider feedUnitHeightTrackerProvider, NewStoriesAnimationChoreographerProvider newStoriesAnimationChoreographerProvider, ViewAdapterPreallocatorProvider viewAdapterPreallocatorProvider, PermalinkAdapterUtil permalinkAdapterUtil, FbSharedPreferences fbSharedPreferences, AdaptersCollectionProvider adaptersCollectionProvider, MultiRowConversionTracker multiRowConversionTracker, @IsInCursorBackedFeed Boolean bool) {
        // Checks the context before storing it, because the permalink adapters built here are
        // given this context.
        ContextPrecondition.checkContext(context);
        this.context = context;
        this.feedBaseRowTypes = feedBaseRowTypes;
        this.clickTargetFinder = clickTargetFinder;
        this.eventsStream = eventsStream;
        // The second renderer parameter becomes the permalink renderer; swapping the two arguments
        // in createInstance would swap their roles in the multi-row adapter.
        this.permalinkFeedUnitRenderer = iFeedUnitRenderer2;
        this.quickExperimentController = quickExperimentController;
        this.feedStoryUtil = feedStoryUtil;
        this.analyticsConfig = analyticsConfig;
        this.fbSharedPreferences = fbSharedPreferences;
        this.feedUnitRenderer = iFeedUnitRenderer;
        this.feedStoryMenuHelper = baseFeedStoryMenuHelper;
        this.fbErrorReporter = fbErrorReporter;
        this.feedUnitViewFactory = feedUnitViewFactory;
        this.analyticsTagger = analyticsTagger;
        this.listItemRowController = listItemRowController;
        this.feedUnitAdapterFactory = feedUnitAdapterFactory;
        this.permalinkFeedUnitAdapterFactory = permalinkFeedUnitAdapterFactory;
        this.recycleCallback = multipleRowsStoriesRecycleCallback;
        this.feedAdapterFactoryImpl = feedAdapterFactoryImpl;
        this.diagnosticsRunner = diagnosticsRunner;
        this.viewBindingsMap = viewBindingsMap;
        this.feedUnitHeightTrackerProvider = feedUnitHeightTrackerProvider;
        this.newStoriesAnimationChoreographerProvider = newStoriesAnimationChoreographerProvider;
        this.viewAdapterPreallocatorProvider = viewAdapterPreallocatorProvider;
        this.feedMegaphoneController = feedMegaphoneController;
        this.adaptersCollectionProvider = adaptersCollectionProvider;
        this.multiRowPermalinkExperiment = multiRowPermalinkExperiment;
        // The experiment config is read once at construction, so for this factory's lifetime every
        // permalink adapter takes the same branch.
        this.multiRowPermalinkConfig = this.quickExperimentController.getConfig(this.multiRowPermalinkExperiment);
        this.feedEdgeListItemComparator = feedEdgeListItemComparator;
        this.permalinkAdapterUtil = permalinkAdapterUtil;
        this.multiRowConversionTracker = multiRowConversionTracker;
        // Unboxing throws NullPointerException if the provider returns a null Boolean.
        this.isInCursorBackedFeed = bool.booleanValue();
    }

    /**
     * Called only from getInstance while the scopeKey lock is held. It calls
     * MultipleRowsFeedUnitAdapterFactory.getInstance, which takes that class's own key lock while
     * this one is held.
     */
    private static MultipleRowsStoriesFeedAdapterFactory createInstance(InjectorLike injectorLike) {
        // Arguments are positional and several share a type. Both IFeedUnitRenderer slots come
        // from DefaultFeedUnitRenderer, and their order maps them to the feed renderer and the
        // permalink renderer.
        return new MultipleRowsStoriesFeedAdapterFactory(injectorLike.getInstance(Context.class),
                FeedBaseRowTypes.getInstance(injectorLike),
                (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injectorLike),
                (BaseFeedStoryMenuHelper) EmptyFeedStoryMenuHelper.getInstance(injectorLike),
                (FbErrorReporter) FbErrorReporterImpl.getInstance(injectorLike),
                FeedUnitViewFactory.getInstance(injectorLike),
                AnalyticsTagger.getInstance(injectorLike),
                ListItemRowController.getInstance(injectorLike),
                (FeedUnitAdapterFactory) MultipleRowsFeedUnitAdapterFactory.getInstance(injectorLike),
                PermalinkFeedUnitAdapterFactory.getInstance(injectorLike),
                MultipleRowsStoriesRecycleCallback.getInstance(injectorLike),
                FeedAdapterFactoryImpl.getInstance(injectorLike),
                DiagnosticsRunner.getInstance(injectorLike),
                ViewBindingsMap.getInstance(injectorLike),
                ClickTargetFinder.getInstance(),
                (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike),
                MultiRowPermalinkExperiment.getInstance(injectorLike),
                EventsStream.getInstance(injectorLike),
                (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injectorLike),
                FeedStoryUtil.getInstance(injectorLike),
                (AnalyticsConfig) (Object) GroupsAnalyticsConfig.getInstance(injectorLike),
                FeedMegaphoneController.getInstance(injectorLike),
                FeedEdgeListItemComparator.getInstance(),
                injectorLike.getInstance(FeedUnitHeightTrackerProvider.class),
                injectorLike.getInstance(NewStoriesAnimationChoreographerProvider.class),
                injectorLike.getInstance(ViewAdapterPreallocatorProvider.class),
                PermalinkAdapterUtil.getInstance(),
                (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injectorLike),
                injectorLike.getInstance(AdaptersCollectionProvider.class),
                MultiRowConversionTracker.getInstance(injectorLike),
                Boolean_IsInCursorBackedFeedGatekeeperAutoProvider.getInstance(injectorLike));
    }

    /**
     * The same context-scoped lookup as MultipleRowsFeedUnitAdapterFactory, with its own key, so
     * each context gets one instance of each factory.
     */
    public static MultipleRowsStoriesFeedAdapterFactory getInstance(InjectorLike injectorLike) {
        // The unlocked check skips synchronization on every call after the key exists; the second
        // check inside the lock stops two threads that both saw null from creating two keys.
        if (scopeKey == null) {
            synchronized (MultipleRowsStoriesFeedAdapterFactory.class) {
                if (scopeKey == null) {
                    // Created once for the life of the class, so each property bag is looked up
                    // with the same key object.
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enter the context scope for the lookup; the previous state is restored afterwards.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        MultipleRowsStoriesFeedAdapterFactory factory;
        try {
            // The context comes from the injector's thread stack, not from the caller, so the
            // result depends on which context the injector is currently working in.
            Context context = injectorLike.getScopeAwareInjector().getInjectorThreadStack().getContext();
            // Fails fast when no injector context is active, instead of handing out an instance
            // tied to no context.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            // Called only for its effect on the injector; the returned object is discarded and the
            // static getPropertyBag is used for the lookup.
            injectorLike.getInstance(ContextScope.class);
            // A null bag switches storage from the per-context bag to the static instance field.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // Lookup and creation happen under one lock per key, so concurrent callers in one
            // context share a single instance.
            synchronized (scopeKey) {
                // Example: the first call in a context with a bag finds no entry and creates a
                // factory; later calls in that context get the same one back, while a second
                // context with its own bag gets a new factory.
                if (propertyBag != null) {
                    factory = (MultipleRowsStoriesFeedAdapterFactory) propertyBag.getProperty(scopeKey);
                } else {
                    // Without a bag the static field stands in, so all contexts without a bag
                    // share one factory.
                    factory = instance;
                }
                if (factory == null) {
                    // Construction runs inside the lock, so other callers waiting on this key
                    // block until it finishes; if it throws, nothing is stored and the next call
                    // tries again.
                    factory = createInstance(injectorLike);
                    if (propertyBag != null) {
                        // Stored only after createInstance returns, so a failed construction
                        // leaves no partial entry in the bag.
                        propertyBag.setProperty(scopeKey, factory);
                    } else {
                        instance = factory;
                    }
                }
            }
        } finally {
            // Restores the caller's scope even when createInstance throws.
            scopeSet.restoreScope(previousScope);
        }
        // Never null here: each path either found a stored factory or created one, and the
        // null-context case throws before reaching this line.
        return factory;
    }

    /**
     * Exposure is logged on every call, before the branch, so both arms of the experiment are
     * counted.
     */
    public final PermalinkAdapter createPermalinkAdapter(GraphQLStory graphQLStory, PagedCommentCollection pagedCommentCollection, FeedUnitViewStyle feedUnitViewStyle, BaseFeedStoryMenuHelper baseFeedStoryMenuHelper) {
        // Logged before the isEnabled check, and again on every call, not once per factory.
        this.quickExperimentController.logExposure(this.multiRowPermalinkExperiment);
        // The multi-row adapter gets the permalink renderer and the feed renderer as separate
        // arguments, always with StoryRenderContext.PERMALINK. The menu helper passed in by the
        // caller is used, not the field.
        if (this.multiRowPermalinkConfig.isEnabled()) {
            // When the config snapshot is enabled, the context, the permalink renderer, the feed
            // renderer and the two adapter factories all come from this instance; only the story,
            // comments, view style and menu helper come from the caller.
            return new MultiRowStoryPermalinkAdapter(this.context, graphQLStory, pagedCommentCollection, feedUnitViewStyle, this.permalinkFeedUnitRenderer, this.feedStoryUtil, baseFeedStoryMenuHelper, this.permalinkFeedUnitAdapterFactory, this.listItemRowController, this.feedUnitViewFactory, this.feedUnitRenderer, StoryRenderContext.PERMALINK, this.eventsStream, this.fbErrorReporter, this.permalinkAdapterUtil);
        }
        // When the config snapshot is disabled, the call is passed on unchanged, so this factory
        // adds only the exposure log in that branch.
        return this.feedAdapterFactoryImpl.createPermalinkAdapter(graphQLStory, pagedCommentCollection, feedUnitViewStyle, baseFeedStoryMenuHelper);
    }
}
