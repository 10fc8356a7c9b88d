/*
 * Defines a feed row that shows the standard bling bar inside an offline wrapper for stories whose
 * optimistic publish state is anything other than NONE. Its row type builds the wrapper and nests
 * a regular bling bar view inside it. Each story gets a section binder that forwards to the
 * regular bling bar binder. Instances are context scoped: getInstance keeps one per Android
 * context and falls back to a single static instance when the context has no property bag.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.offline.ui.OfflineBlingBarView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarPartDefinition;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class OfflineBlingBarPartDefinition implements SinglePartDefinition<GraphQLStory, OfflineBlingBarView> {
    /**
     * Creates the wrapper from the parent's context and adds the regular bling bar row view as its
     * child, built with the wrapper as its parent.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(ViewGroup viewGroup) {
            OfflineBlingBarView offlineBlingBarView = new OfflineBlingBarView(viewGroup.getContext());
            offlineBlingBarView.addView(BlingBarPartDefinition.ROW_TYPE.createView(offlineBlingBarView));
            return offlineBlingBarView;
        }
    };
    /**
     * Fallback instance, used only for contexts without a property bag; it is read and written
     * while holding the instanceKey lock.
     */
    private static OfflineBlingBarPartDefinition instance;
    /**
     * Created lazily once, then used both as the property bag key and as the lock for lookups;
     * volatile so the unlocked null check sees the published object.
     */
    private static volatile Object instanceKey;
    final BlingBarPartDefinition blingBarPartDefinition;

    private static OfflineBlingBarPartDefinition createInstance(InjectorLike injectorLike) {
        return new OfflineBlingBarPartDefinition(BlingBarPartDefinition.getInstance(injectorLike));
    }

    @Override
    public final Binder getBinder(GraphQLStory obj) {
        return createSectionBinder(obj);
    }

    @Override
    public final boolean matches(GraphQLStory obj) {
        return isPublished(obj);
    }

    public static OfflineBlingBarPartDefinition getInstance(InjectorLike injectorLike) {
        // Double-checked creation, so concurrent first calls agree on one key object.
        if (instanceKey == null) {
            synchronized (OfflineBlingBarPartDefinition.class) {
                if (instanceKey == null) {
                    instanceKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Enters context scope for the lookup and creation; the finally block restores whichever
        // scope was active before, even when provisioning throws.
        byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
        try {
            Context context = injectorLike.getInjector().getInjectorThreadStack().getContext();
            // Context-scoped objects can only be provided while the injector has a current
            // context.
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injectorLike.getInstance(ContextScope.class);
            // One instance per context, kept in the context's property bag when it has one.
            PropertyBag propertyBag = ContextScope.getPropertyBag(context);
            synchronized (instanceKey) {
                OfflineBlingBarPartDefinition offlineBlingBarPartDefinition;
                if (propertyBag != null) {
                    offlineBlingBarPartDefinition = (OfflineBlingBarPartDefinition) propertyBag.getProperty(instanceKey);
                } else {
                    offlineBlingBarPartDefinition = instance;
                }
                // The first request for this context, or for the fallback slot, creates the
                // instance under the lock, so two threads cannot both create one.
                if (offlineBlingBarPartDefinition == null) {
                    offlineBlingBarPartDefinition = createInstance(injectorLike);
                    if (propertyBag != null) {
                        propertyBag.setProperty(instanceKey, offlineBlingBarPartDefinition);
                    } else {
                        instance = offlineBlingBarPartDefinition;
                    }
                }
                return offlineBlingBarPartDefinition;
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
    }

    @Inject
    public OfflineBlingBarPartDefinition(BlingBarPartDefinition blingBarPartDefinition) {
        this.blingBarPartDefinition = blingBarPartDefinition;
    }

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    public final boolean isPublished(GraphQLStory graphQLStory) {
        BlingBarPartDefinition.isAvailable();
        // SUCCESS and every other non-NONE state match; a story whose state is NONE does not.
        return graphQLStory.getPublishState() != FeedOptimisticPublishState.NONE;
    }

    public final Binder<OfflineBlingBarView> createSectionBinder(GraphQLStory graphQLStory) {
        return new OfflineBlingBarPartDefinition$OfflineBlingBarSectionBinder(this, graphQLStory);
    }
}
