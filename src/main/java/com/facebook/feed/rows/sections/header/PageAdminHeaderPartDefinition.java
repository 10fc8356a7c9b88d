/*
 * Header part that uses the likable header as its default definition and adds a page-admin binder
 * and a PageAdminHeaderView row type. The constructor registers a binder function that creates a
 * PageAdminBinder for each story, plus a predicate that accepts stories with a non-null admin
 * creator name. The instance is handed out once per context, with the same key, lock and fallback
 * rules as the likable header definition. The injected Context is kept in a package-visible field.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.CompoundSinglePartDefinition;
import com.facebook.feed.rows.sections.header.ui.PageAdminHeaderView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

import javax.annotation.Nullable;
import javax.inject.Inject;

@ContextScoped
public class PageAdminHeaderPartDefinition extends CompoundSinglePartDefinition<GraphQLStory, PageAdminHeaderView> {

    private static PageAdminHeaderPartDefinition instance;
    // Lock and property bag key for the context scoped instance
    private static volatile Object scopeKey;

    public static final FeedRowType rowType = new FeedRowType() {
        @Override
        public final View createView(ViewGroup parent) {
            return new PageAdminHeaderView(parent.getContext());
        }
    };

    Context context;

    private static PageAdminHeaderPartDefinition createInstance(InjectorLike injector) {
        // The likable header comes from its own per-context lookup, so for the same context this
        // definition and other users share one instance.
        return new PageAdminHeaderPartDefinition(LikableHeaderPartDefinition.getInstance(injector), injector.getInstance(Context.class));
    }

    /**
     * Per-context lookup: the lazily created scope key locks the lookup and keys the property bag,
     * and the static instance is used when the context has no bag.
     */
    public static PageAdminHeaderPartDefinition getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (PageAdminHeaderPartDefinition.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        PageAdminHeaderPartDefinition definition;
        try {
            Context scopeContext = injector.getInjector().getScopeAwareInjector().getContext();
            // Outside a context scope there is no property bag to key on, so provisioning fails
            // instead of falling back.
            if (scopeContext == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(scopeContext);
            synchronized (scopeKey) {
                if (bag != null) {
                    definition = (PageAdminHeaderPartDefinition) bag.getProperty(scopeKey);
                } else {
                    definition = instance;
                }
                if (definition == null) {
                    definition = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(scopeKey, definition);
                    } else {
                        instance = definition;
                    }
                }
            }
        } finally {
            scopeSet.exit(previousScope);
        }
        return definition;
    }

    @Inject
    public PageAdminHeaderPartDefinition(
            LikableHeaderPartDefinition likableHeaderPartDefinition,
            Context context) {
        this.context = context;
        setDefaultDefinition(likableHeaderPartDefinition);
        // The row type is replaced with one whose views are PageAdminHeaderView instances built
        // from the parent's context.
        setRowType(rowType);
        addBinderFunction(new Function<GraphQLStory, Binder<PageAdminHeaderView>>() {
            @Override
            public Binder<PageAdminHeaderView> apply(GraphQLStory story) {
                return createBinder(story);
            }

            private Binder<PageAdminHeaderView> createBinder(GraphQLStory story) {
                // Each story gets a new PageAdminBinder holding this definition and the story.
                return new PageAdminHeaderPartDefinition$PageAdminBinder(PageAdminHeaderPartDefinition.this, story);
            }
        });
        addPredicate(new Predicate<GraphQLStory>() {
            @Override
            public boolean apply(@Nullable GraphQLStory story) {
                return hasAdminCreatorName(story);
            }

            private boolean hasAdminCreatorName(@Nullable GraphQLStory story) {
                // Only a null admin creator name fails this test.
                return story.getAdminCreatorName() != null;
            }
        });
    }

}
