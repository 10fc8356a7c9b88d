/*
 * Registers group URI patterns that resolve to GroupsChromeActivity with the groups mall fragment,
 * and keeps a single application-wide instance. getInstance creates that instance lazily inside
 * the singleton scope; once it exists, later calls return it without using the injector.
 */
package com.facebook.groups.treehouse;

import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehouseIntentUriBuilder extends UriIntentBuilder {

    @Inject
    public TreehouseIntentUriBuilder() {
        // Maps group permalink URIs with a group id and a post id to the groups mall fragment
        // inside GroupsChromeActivity; the braced names are the URI placeholders.
        registerUriMapping(StringLocaleUtil.format("fb://group/{%s}/permalink/{%s}", "group_feed_id", "soft_permalink_id"),
                GroupsChromeActivity.class, FragmentConstants.groupsMallFragmentType);

        // A group URI with only the group id maps to the same activity and fragment as a
        // permalink.
        registerUriMapping(StringLocaleUtil.format("fb://group/{%s}", "group_feed_id"),
                GroupsChromeActivity.class, FragmentConstants.groupsMallFragmentType);
    }

    protected final boolean isEnabled() {
        // Reports the builder as enabled in every case; nothing is checked.
        return true;
    }

    /**
     * Volatile so the unlocked first check sees an instance fully built by another thread.
     */
    private static volatile TreehouseIntentUriBuilder instance;

    public static TreehouseIntentUriBuilder getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (TreehouseIntentUriBuilder.class) {
                if (instance == null) {
                    // With a null injector and no instance yet, nothing is created and null is
                    // returned; a later call with an injector can still create it.
                    if (injector != null) {
                        ScopeSet scopes = ScopeSet.get();
                        // Default scope, then singleton scope, are entered and left in reverse
                        // order by the nested finally blocks, so a failing constructor still
                        // restores both.
                        byte scopeHead = scopes.applyDefaultScope();
                        InjectorThreadStack stack;
                        try {
                            stack =
                                    injector.getInstance(SingletonScope.class).enterScope();
                            try {
                                injector.getApplicationInjector();
                                instance = create();
                            } finally {
                                SingletonScope.exitScope(stack);
                            }
                        } finally {
                            scopes.restoreScope(scopeHead);
                        }
                    }
                }
            }
        }
        return instance;
    }

    private static TreehouseIntentUriBuilder create() {
        return new TreehouseIntentUriBuilder();
    }
}
