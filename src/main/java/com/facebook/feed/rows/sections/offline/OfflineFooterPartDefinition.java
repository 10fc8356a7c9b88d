/*
 * Defines the feed footer row for stories whose optimistic publish succeeded and which the regular
 * footer definition also accepts. The row type nests a default footer view inside an offline
 * wrapper. Each story's binder combines a section binder, which delegates to the regular footer
 * binder, with an animation binder from the shared factory, and both reach the offline part
 * animator. Instances are context scoped, one per Android context through its property bag, with a
 * static fallback when the context has none.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.animators.OfflinePartAnimator;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.offline.ui.OfflineFooterView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.FooterPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

@ContextScoped
public class OfflineFooterPartDefinition implements SinglePartDefinition<GraphQLStory, OfflineFooterView> {
    /**
     * Creates the wrapper from the parent's context and nests the default footer row view as its
     * child.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(ViewGroup viewGroup) {
            OfflineFooterView offlineFooterView = new OfflineFooterView(viewGroup.getContext());
            offlineFooterView.addView(DefaultFooterView.ROW_TYPE.createView(offlineFooterView));
            return offlineFooterView;
        }
    };
    /**
     * Fallback instance for contexts without a property bag, guarded by the instanceKey lock.
     */
    private static OfflineFooterPartDefinition instance;
    /**
     * Created once on first use, then used as the property bag key and as the lock; volatile so
     * the unlocked check sees it.
     */
    private static volatile Object instanceKey;
    final FooterPartDefinition footerPartDefinition;
    /**
     * Package visible so the section binder can register views with it.
     */
    final OfflinePartAnimator partAnimator;
    private final OfflinePartAnimationBinderFactory animationBinderFactory;

    private static OfflineFooterPartDefinition createInstance(InjectorLike injectorLike) {
        return new OfflineFooterPartDefinition(FooterPartDefinition.getInstance(injectorLike), OfflinePartAnimator.getInstance(injectorLike), OfflinePartAnimationBinderFactory.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createSectionBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isPublished(obj);
    }

    public static OfflineFooterPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked, so concurrent first calls share a single key object.
        if (instanceKey == null) {
            synchronized (OfflineFooterPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // The previous scope is restored in the finally block even if provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getInjector().getInjectorThreadStack().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when it has one.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (instanceKey) {
                OfflineFooterPartDefinition offlineFooterPartDefinition;
                if (propertyBag != null) {
                    offlineFooterPartDefinition = (OfflineFooterPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    offlineFooterPartDefinition = instance;
                }
                // Creation happens under the lock, so at most one instance is made per context.
                if (offlineFooterPartDefinition == null) {
                    offlineFooterPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, offlineFooterPartDefinition);
                    } else {
                        instance = offlineFooterPartDefinition;
                    }
                }
                return offlineFooterPartDefinition;
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
    }

    @Inject
    public OfflineFooterPartDefinition(FooterPartDefinition footerPartDefinition, OfflinePartAnimator offlinePartAnimator, OfflinePartAnimationBinderFactory offlinePartAnimationBinderFactory) {
        this.footerPartDefinition = footerPartDefinition;
        this.partAnimator = offlinePartAnimator;
        this.animationBinderFactory = offlinePartAnimationBinderFactory;
    }

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    public final boolean isPublished(GraphQLStory graphQLStory) {
        // Both conditions are needed. A successful story that the regular footer rejects gets no
        // row here, and neither does one the regular footer accepts while it is in another publish
        // state.
        return footerPartDefinition.matches(graphQLStory) && graphQLStory.getPublishState() == FeedOptimisticPublishState.SUCCESS;
    }

    public final Binder<OfflineFooterView> createSectionBinder(GraphQLStory graphQLStory) {
        // The returned binder combines the section binder with an animation binder for the same
        // story.
        return Binders.combine(new OfflineFooterPartDefinition$OfflineFooterSectionBinder(this, graphQLStory), this.animationBinderFactory.createBinder(graphQLStory));
    }
}
