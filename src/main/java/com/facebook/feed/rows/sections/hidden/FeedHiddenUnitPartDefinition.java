/*
 * Defines the single feed row that draws a hidden unit. ROW_TYPE builds a FeedHiddenUnitView,
 * matches accepts every unit, and getBinder creates a new
 * FeedHiddenUnitPartDefinition$HiddenUnitBinder for each unit. The definition itself holds only
 * the event bus, curation flow manager, curation util and intent builder, and the binder reads
 * them through its partDefinition field. getInstance keeps one instance per context property bag,
 * or in a static field when no bag exists, and createInstance resolves each dependency from the
 * injector.
 */
package com.facebook.feed.rows.sections.hidden;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.hidden.ui.FeedHiddenUnitView;
import com.facebook.feed.ui.curationflow.CurationFlowManager;
import com.facebook.feed.ui.curationflow.CurationFlowUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;

import javax.inject.Inject;

@ContextScoped
public class FeedHiddenUnitPartDefinition<T extends HideableUnit & NegativeFeedbackActionsUnit> implements SinglePartDefinition<T, FeedHiddenUnitView> {
    /**
     * Shared by all instances; each view is created with the parent ViewGroup's context.
     */
    public static final FeedRowType ROW_TYPE = new FeedRowType() {
        @Override
        public final View createView(ViewGroup viewGroup) {
            return new FeedHiddenUnitView(viewGroup.getContext());
        }
    };
    /**
     * Used only when the current context has no property bag.
     */
    private static FeedHiddenUnitPartDefinition instance;
    /**
     * Both the monitor for getInstance and the key for the instance in a property bag; it is a
     * separate object from the group definition's lock, so both instances can sit in one bag.
     */
    private static final Object INSTANCE_LOCK = new Object();
    /**
     * Left package-private so that the binder can read it directly through partDefinition.
     */
    final FeedEventBus feedEventBus;
    final CurationFlowManager curationFlowManager;
    final CurationFlowUtil curationFlowUtil;
    final IFeedIntentBuilder feedIntentBuilder;

    private static FeedHiddenUnitPartDefinition createInstance(InjectorLike injectorLike) {
        // The intent builder is taken from DefaultFeedIntentBuilder and cast to the
        // IFeedIntentBuilder interface that the constructor expects.
        return new FeedHiddenUnitPartDefinition<>(FeedEventBus.getInstance(injectorLike),
                CurationFlowManager.getInstance(injectorLike),
                CurationFlowUtil.getInstance(injectorLike),
                (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(injectorLike));
    }

    @Override
    public final FeedRowType getRowType() {
        return ROW_TYPE;
    }

    @Override
    public final Binder getBinder(T obj) {
        return newHiddenUnitBinder(obj);
    }

    @Override
    public final boolean matches(T obj) {
        // Always true; the group definition only returns this part for units that are not VISIBLE.
        return true;
    }

    @Inject
    public FeedHiddenUnitPartDefinition(FeedEventBus feedEventBus, CurationFlowManager curationFlowManager, CurationFlowUtil curationFlowUtil, IFeedIntentBuilder feedIntentBuilder) {
        this.feedEventBus = feedEventBus;
        this.curationFlowManager = curationFlowManager;
        this.curationFlowUtil = curationFlowUtil;
        this.feedIntentBuilder = feedIntentBuilder;
    }

    private Binder<FeedHiddenUnitView> newHiddenUnitBinder(T t) {
        return new FeedHiddenUnitPartDefinition$HiddenUnitBinder(this, t);
    }

    /**
     * Returns the instance kept for the current context, creating it on first use.
     */
    public static FeedHiddenUnitPartDefinition getInstance(InjectorLike injectorLike) {
        ScopeSet scopeSet = ScopeSet.get();
        // As in the group definition, the dependencies are built inside context scope, and the
        // previous scope is restored in finally.
        byte previousScopes = scopeSet.enterScope(ScopeSet.CONTEXT);
        FeedHiddenUnitPartDefinition definition;
        try {
            Context context = injectorLike.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            // The lookup and the creation happen under a single lock, so concurrent callers for
            // the same bag get one shared instance.
            synchronized (INSTANCE_LOCK) {
                if (propertyBag != null) {
                    definition = (FeedHiddenUnitPartDefinition) propertyBag.getProperty(INSTANCE_LOCK);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(INSTANCE_LOCK, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScopes);
        }
        return definition;
    }
}
