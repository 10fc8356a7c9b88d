/*
 * Builds the binder for a story header's options menu and picks the menu helper by feed list type.
 * The provider itself is handed out once per context, in the same way as the header part
 * definitions. createBinder gives the menu binder factory two callbacks. The first maps a list
 * type to the helper of the first registered menu provider that applies to it, and fails if none
 * does. The second uses the story and that helper to choose a HIDDEN, VISIBLE or CLICKABLE menu
 * config.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderOptionsMenu;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfig;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfigCallback;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Inject;

@ContextScoped
public class MenuBinderProvider<V extends View & CanShowHeaderOptionsMenu> {

    private static MenuBinderProvider instance;
    // Lock and property bag key for the context scoped instance
    private static volatile Object scopeKey;

    final FeedStoryUtil feedStoryUtil;
    private final MenuBinderFactory menuBinderFactory;

    /**
     * Multibound set of menu providers; getMenuHelper returns the helper of the first provider
     * that applies, in the set's iteration order.
     */
    private final Set<MenuProvider> menuProviders;

    /**
     * Builds an instance from the multibound MenuProvider set, the story util and the menu binder
     * factory.
     */
    private static MenuBinderProvider createInstance(InjectorLike injector) {
        return new MenuBinderProvider(STATICDI_MULTIBIND_PROVIDER$MenuProvider.getSet(injector), FeedStoryUtil.getInstance(injector), MenuBinderFactory.getInstance(injector));
    }

    @Inject
    public MenuBinderProvider(
            Set<MenuProvider> menuProviders,
            FeedStoryUtil feedStoryUtil,
            MenuBinderFactory menuBinderFactory) {
        this.menuProviders = menuProviders;
        this.feedStoryUtil = feedStoryUtil;
        this.menuBinderFactory = menuBinderFactory;
    }

    /**
     * Same per-context lookup as the other part definitions: lazily created scopeKey lock, context scope
     * entered and always exited.
     */
    public static MenuBinderProvider getInstance(InjectorLike injector) {
        if (scopeKey == null) {
            synchronized (MenuBinderProvider.class) {
                if (scopeKey == null) {
                    scopeKey = new Object();
                }
            }
        }
        ScopeSet scopeSet = ScopeSet.get();
        byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
        MenuBinderProvider provider;
        try {
            Context context = injector.getInjector().getScopeAwareInjector().getContext();
            if (context == null) {
                throw new ProvisioningException("Called context scoped provider outside of context scope");
            }
            injector.getInstance(ContextScope.class);
            PropertyBag bag = ContextScope.getPropertyBag(context);
            // Holding the key lock across both lookup and creation gives at most one provider per
            // property bag.
            synchronized (scopeKey) {
                if (bag != null) {
                    provider = (MenuBinderProvider) bag.getProperty(scopeKey);
                } else {
                    provider = instance;
                }
                if (provider == null) {
                    provider = createInstance(injector);
                    if (bag != null) {
                        bag.setProperty(scopeKey, provider);
                    } else {
                        instance = provider;
                    }
                }
            }
        } finally {
            scopeSet.exit(previousScope);
        }
        return provider;
    }

    public final Binder<V> createBinder(final GraphQLStory story) {
        // The function maps the binder's feed list type to a menu helper, and the callback then
        // chooses a menu config for that helper.
        return this.menuBinderFactory.createBinder(story, null, new Function() {
            @Override
            public Object apply(Object input) {
                return requireMenuHelper((FeedListType) input);
            }

            private BaseFeedStoryMenuHelper requireMenuHelper(FeedListType feedListType) {
                BaseFeedStoryMenuHelper baseFeedStoryMenuHelper = MenuBinderProvider.this.getMenuHelper(feedListType);
                // Throws a NullPointerException naming the list when no registered provider
                // applies to that list type.
                Preconditions.checkNotNull(baseFeedStoryMenuHelper, "No menu for " + feedListType.getFeedListName());
                return baseFeedStoryMenuHelper;
            }
        }, new MenuBinderFactory$MenuConfigCallback() {
            @Override
            public final MenuBinderFactory$MenuConfig getMenuConfig(BaseFeedStoryMenuHelper menuHelper) {
                MenuBinderFactory$MenuConfig config;
                // The story is passed as both story arguments; when canShowMenu refuses, the menu
                // is hidden whatever the publish state.
                if (!feedStoryUtil.canShowMenu(story, story, menuHelper, false)) {
                    config = MenuBinderFactory$MenuConfig.HIDDEN;
                } else {
                    // Example: a story that is still POSTING, or that FAILED, gets VISIBLE; any
                    // other publish state gets CLICKABLE.
                    config = isPublishedStory(story) ? MenuBinderFactory$MenuConfig.CLICKABLE
                            : MenuBinderFactory$MenuConfig.VISIBLE;
                }
                return config;
            }
        });
    }

    private BaseFeedStoryMenuHelper getMenuHelper(FeedListType feedListType) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            MenuProvider menuProvider = (MenuProvider)it.next();
            // Providers that don't apply are skipped and the first match wins, so when providers
            // overlap the result depends on the set's order.
            if (!menuProvider.appliesTo(feedListType)) continue;
            return menuProvider.getMenuHelper();
        }
        // Null when no provider applies, which requireMenuHelper turns into an exception.
        return null;
    }

    /**
     * Published means neither optimistically posting nor failed; a null publish state also counts
     * as published.
     */
    static boolean isPublishedStory(GraphQLStory story) {
        return story.getPublishState() != FeedOptimisticPublishState.POSTING && story.getPublishState() != FeedOptimisticPublishState.FAILED;
    }

}
