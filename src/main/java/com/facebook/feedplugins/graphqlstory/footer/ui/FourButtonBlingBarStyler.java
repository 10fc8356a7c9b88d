/*
 * Supplies a binder that resets the bling bar's font size and typeface when sending as a message
 * is enabled. The gatekeeper value is read once, when the shared instance is built. From then on
 * createBinder returns either a binder that does nothing or the resetting one.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.rows.abtest.Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsSendAsMessageUFIEnabled;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Styles the bling bar above the four-button footer (like, comment, share, send): while sending
 * as a message is on, the bar keeps the plain bling bar font, whatever other stylers set.
 */
@Singleton
public class FourButtonBlingBarStyler {
  /**
   * volatile so the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile FourButtonBlingBarStyler instance;

  private final Resources resources;
  private final boolean isSendAsMessageEnabled;

  @Inject
  public FourButtonBlingBarStyler(Resources resources, @IsSendAsMessageUFIEnabled Boolean isSendAsMessageEnabled) {
    this.resources = resources;
    // Unboxed once here; a null value would throw at construction.
    this.isSendAsMessageEnabled = isSendAsMessageEnabled.booleanValue();
  }

  public static FourButtonBlingBarStyler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FourButtonBlingBarStyler.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scope is saved so the finally block can restore it even if construction
          // throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector rather than the injector passed
              // in.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new FourButtonBlingBarStyler(
                  ResourcesMethodAutoProvider.getInstance(applicationInjector),
                  Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  public final <V extends View & HasExperimentalBlingBarStyle> Binder<V> createBinder() {
    // With the feature off, bind changes nothing.
    if (!isSendAsMessageEnabled) {
      return Binders.noOp();
    }
    return new BaseBinder<V>() {
      @Override
      public void bind(V view) {
        // Read on each bind; getDimension returns pixels, matching setFontSizePx.
        view.setFontSizePx(resources.getDimension(R.dimen.feed_bling_bar_font_size));
        view.setTypeface(Typeface.DEFAULT);
      }
    };
  }
}
