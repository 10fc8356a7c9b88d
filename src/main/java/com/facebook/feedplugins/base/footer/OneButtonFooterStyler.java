/*
 * Builds the background binder for one-button footers. It always uses the TOP definition and a
 * SEEN_AND_READ state, so no story is read and nothing is registered for fringing. Instances are
 * kept per Android context in the property bag, with a static fallback when none exists, following
 * the same lookup scheme as the other context-scoped stylers in this package.
 */
package com.facebook.feedplugins.base.footer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.groups.treehouse.feed.rows.TreehouseFooterBackgroundStyleResolver;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class OneButtonFooterStyler {
  private Resources resources;
  private FooterBackgroundStyleResolver styleResolver;

  // Used when no context property bag is available
  private static OneButtonFooterStyler fallbackInstance;
  // Lock and property bag key for the context scoped instance
  private static volatile Object lockKey;

  @Inject
  public OneButtonFooterStyler(Resources resources, FooterBackgroundStyleResolver styleResolver) {
    this.resources = resources;
    this.styleResolver = styleResolver;
  }

  /**
   * Each call resolves the definition again and builds a new drawable. The drawable is null when
   * the TOP definition has no background id.
   */
  public final Binder<View> createBinder() {
    FooterBackgroundStyleDefinition footerBackgroundStyleDefinition = styleResolver.getDefinition(FooterLevel.TOP);
    Drawable backgroundDrawable = footerBackgroundStyleDefinition.createBackgroundDrawable(
        resources,
        GraphQLStorySeenState.SEEN_AND_READ);
    return new OneButtonFooterBackgroundStylerBinder(
        footerBackgroundStyleDefinition,
        backgroundDrawable);
  }

  /**
   * Always wires in the Treehouse resolver.
   */
  private static OneButtonFooterStyler createInstance(InjectorLike injector) {
    return new OneButtonFooterStyler(
        ResourcesMethodAutoProvider.getResources(injector),
        TreehouseFooterBackgroundStyleResolver.getInstance(injector));
  }

  /**
   * Creates lockKey once with double-checked locking, then uses it as both the lock and the
   * property bag key. Outside a context, the method throws ProvisioningException. Under the lock,
   * it reuses the context's instance or the fallback and creates one only when neither exists. The
   * scope set addition is restored in finally.
   */
  public static OneButtonFooterStyler getInstance(InjectorLike injector) {
    if (lockKey == null) {
      synchronized (OneButtonFooterStyler.class) {
        if (lockKey == null) {
          lockKey = new Object();
        }
      }
    }
    final ScopeSet scopeSet = ScopeSet.get();
    final byte scopeSetSize = scopeSet.add((byte) 8);
    OneButtonFooterStyler ret;
    try {
      final Context androidContext = injector.getApplicationInjector().getInjectorThreadStack().getContext();
      if (androidContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      final PropertyBag propertyBag = ContextScope.getPropertyBag(androidContext);
      synchronized (lockKey) {
        if (propertyBag != null) {
          ret = (OneButtonFooterStyler) propertyBag.getProperty(lockKey);
        } else {
          ret = fallbackInstance;
        }
        if (ret == null) {
          ret = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(lockKey, ret);
          } else {
            fallbackInstance = ret;
          }
        }
      }
    } finally {
      scopeSet.restore(scopeSetSize);
    }
    return ret;
  }

}
