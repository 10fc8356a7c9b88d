/*
 * A context-scoped row part that shows a bling bar for a story. It hands binding to
 * BlingBarPartDefinition and matches only while BlingBarPartDefinition.isAvailable() returns true.
 * getInstance keeps one instance per Android Context, stored in that context's property bag under
 * a lazily created static key. When the context has no bag, the instance is kept in a single
 * static field instead. Lookup runs inside a scope that is entered on the ScopeSet and always
 * exited in finally. It throws ProvisioningException when the injector has no current context.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBar;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBarView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public final class TreehouseRowsBlingBarPartDefinition<V extends View & BlingBar> implements SinglePartDefinition<GraphQLStory, V> {

    // Instance used when the context has no property bag
    private static TreehouseRowsBlingBarPartDefinition defaultInstance;
    // Key of the instance in the context's property bag; also guards its creation
    private static volatile Object scopeKey;

    /**
     * One static row type shared by all instances; each createView call makes a new BlingBarView
     * from the parent's context.
     */
    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(ViewGroup parent) {
            return new BlingBarView(parent.getContext());
        }
    };

    /**
     * Does all the binding work; this class adds only scoping and the enablement check.
     */
    private final BlingBarPartDefinition blingBarPartDefinition;

    /**
     * Always builds a new instance; only getInstance calls it, and getInstance caches the result.
     */
    private static TreehouseRowsBlingBarPartDefinition createInstance(InjectorLike $ui_injector) {
        return new TreehouseRowsBlingBarPartDefinition(BlingBarPartDefinition.getInstance($ui_injector));
    }

    @Inject
    public TreehouseRowsBlingBarPartDefinition(BlingBarPartDefinition blingBarPartDefinition) {
        this.blingBarPartDefinition = blingBarPartDefinition;
    }

    public static TreehouseRowsBlingBarPartDefinition getInstance(InjectorLike $ui_injector) {
        // Double-checked creation of the key: the volatile field lets other threads see it once
        // set, and the lock ensures only one key object is ever created.
        if (scopeKey == null) {
            synchronized (TreehouseRowsBlingBarPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        // Saves the scope that was active so the finally block can restore it even if provisioning
        // throws.
        byte previousScope = scopeSet.enterScope((byte) 8);
        TreehouseRowsBlingBarPartDefinition definition;
        try {
            Context context = $ui_injector.getScopedInjector().getContextStack().getContext();
            if (context == null) {
                // Thrown inside the try, so the scope is still restored before the exception
                // leaves.
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            $ui_injector.getInstance(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // One lock on the shared key covers every context, so two threads cannot both create
            // an instance for the same bag or for the static fallback.
            synchronized (scopeKey) {
                if (bag != null) {
                    definition = (TreehouseRowsBlingBarPartDefinition) bag.getProperty(scopeKey);
                } else {
                    definition = defaultInstance;
                }
                // The first request for a given bag, or for bag-less contexts, creates the
                // instance; later requests reuse it.
                if (definition == null) {
                    definition = createInstance($ui_injector);
                    if (bag != null) {
                        bag.setProperty(scopeKey, definition);
                    } else {
                        // All contexts without a property bag share this one instance.
                        defaultInstance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exitScope(previousScope);
        }
        return definition;
    }

    @Override
    public final FeedRowType getRowType() {
        return rowType;
    }

    @Override
    public final Binder<V> getBinder(GraphQLStory model) {
        return bind(model);
    }

    @Override
    public final boolean matches(GraphQLStory model) {
        // The story is not consulted; the answer depends only on the static availability check.
        return isEnabled();
    }

    private Binder<V> bind(GraphQLStory model) {
        return blingBarPartDefinition.getBinder(model);
    }

    private boolean isEnabled() {
        return BlingBarPartDefinition.isAvailable();
    }
}
