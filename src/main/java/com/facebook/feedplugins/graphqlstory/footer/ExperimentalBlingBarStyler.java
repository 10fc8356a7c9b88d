/*
 * Decides the bling bar text size and whether the experimental style is applied, based on two
 * gatekeeper flags that are read once at construction. getInstance lazily builds one shared styler
 * through the injector. Callers then read getTextSizePx and getExtraPadding, and attach the binder
 * from createBinder to views that implement HasExperimentalBlingBarStyle. A flag change after
 * construction has no effect on an existing instance.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.SizeUtil;
import com.facebook.feed.rows.abtest.Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsInVeyronStoryFormatDesignUpdate;
import com.facebook.feed.rows.abtest.gk.IsSendAsMessageUFIEnabled;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feedplugins.graphqlstory.footer.ui.HasExperimentalBlingBarStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Styles the bling bar for the story format design update.
 */
@Singleton
public class ExperimentalBlingBarStyler {
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully published
     * instance written by another thread.
     */
    private static volatile ExperimentalBlingBarStyler instance;
    /**
     * Package-visible so that ExperimentalStyleBinder can read dimensions when it binds.
     */
    final Resources resources;
    private final int textSizePx;
    private final int extraPadding;
    private final boolean isDesignUpdateEnabled;
    private final boolean isSendAsMessageEnabled;

    private static ExperimentalBlingBarStyler createInstance(InjectorLike injectorLike) {
        return new ExperimentalBlingBarStyler(ResourcesMethodAutoProvider.getInstance(injectorLike), Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider.getProvider(injectorLike), Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider.getInstance(injectorLike));
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads from both creating it. A null injector with no instance yet
     * returns null and builds nothing. Both scopes are entered around creation and restored in
     * finally blocks, so a failing createInstance leaves them as they were.
     */
    public static ExperimentalBlingBarStyler getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ExperimentalBlingBarStyler.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ExperimentalBlingBarStyler(Resources resources, @IsInVeyronStoryFormatDesignUpdate Provider<Boolean> provider, @IsSendAsMessageUFIEnabled Boolean bool) {
        // The provider is read once here, so later changes to the flag do not reach this instance.
        this.isDesignUpdateEnabled = provider.get().booleanValue();
        this.isSendAsMessageEnabled = bool.booleanValue();
        this.resources = resources;
        // Sum of three pixel values: the font size (experimental or regular dimension, chosen by
        // the design-update flag), one and a half grid sizes, and a half-grid offset. For example,
        // a 14 px font with 12 px and 4 px grid values gives 30 px. getDimensionPixelSize rounds,
        // and keeps a nonzero size at least 1 px, while getDimensionPixelOffset truncates.
        this.textSizePx = (resources.getDimensionPixelSize(this.isDesignUpdateEnabled ? R.dimen.feed_experimental_bling_bar_font_size : R.dimen.feed_bling_bar_font_size) + resources.getDimensionPixelSize(R.dimen.one_and_half_grid_size)) + resources.getDimensionPixelOffset(R.dimen.half_grid_size);
        // Always 0, so getExtraPadding returns 0 for every instance.
        this.extraPadding = 0;
    }

    public final int getTextSizePx() {
        return this.textSizePx;
    }

    public final int getExtraPadding() {
        return this.extraPadding;
    }

    /**
     * Returns the style binder only when the design update is on and send-as-message is off.
     * Design update on with send-as-message on, or design update off, gives Binders.noOp().
     */
    public final <V extends View & HasExperimentalBlingBarStyle> Binder<V> createBinder() {
        if (this.isDesignUpdateEnabled && !this.isSendAsMessageEnabled) {
            return new ExperimentalBlingBarStyler$ExperimentalStyleBinder<>(this, (byte) 0);
        }
        return Binders.noOp();
    }
}
