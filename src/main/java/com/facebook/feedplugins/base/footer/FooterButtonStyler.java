/*
 * Decides how footer buttons are laid out. The constructor picks a stacked or inline UFI style
 * from the send-as-message gatekeeper. createBinder then derives per-story parameters from the
 * like, comment and share permissions and from the width left after horizontal padding, and writes
 * button weights and icon visibility onto the footer. One instance is kept per Android context,
 * stored in that context's property bag, with a static fallback when no bag exists.
 */
package com.facebook.feedplugins.base.footer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.SizeUtil;
import com.facebook.common.util.injectable.DisplayUtil;
import com.facebook.feed.rows.abtest.Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsSendAsMessageUFIEnabled;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.ui.footer.UFIFooterButtonStyleDefinition$FooterLayoutType;
import com.facebook.feed.ui.footer.UFIParams;
import com.facebook.feed.ui.footer.UFIParams$I18nStyleType;
import com.facebook.feed.ui.footer.UFIStyle;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.annotations.VisibleForTesting;

import javax.inject.Inject;

@ContextScoped
public class FooterButtonStyler<V extends View & Footer> {
  private final DisplayUtil displayUtil;
  private final Resources resources;
  /**
   * Built once per instance, so the stacked or inline choice is fixed for the instance's lifetime.
   */
  final UFIStyle style;

  // Used when no context property bag is available
  private static FooterButtonStyler fallbackInstance;
  // Lock and property bag key for the context scoped instance
  private static volatile Object lockKey;

  /**
   * lockKey is created lazily with double-checked locking, and it serves as both the monitor and
   * the property bag key. The method throws ProvisioningException when the thread's injector stack
   * has no context. Lookup and creation happen under lockKey, so concurrent callers for the same
   * context share one instance. The scope set addition is undone in finally, even on failure.
   */
  public static FooterButtonStyler getInstance(InjectorLike injector) {
    if (lockKey == null) {
      synchronized (FooterButtonStyler.class) {
        if (lockKey == null) {
          lockKey = new Object();
        }
      }
    }
    final ScopeSet scopeSet = ScopeSet.get();
    final byte scopeSetSize = scopeSet.add((byte) 8);
    FooterButtonStyler ret;
    try {
      final Context androidContext = injector.getApplicationInjector().getInjectorThreadStack().getContext();
      if (androidContext == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getScope(ContextScope.class);
      final PropertyBag propertyBag = ContextScope.getPropertyBag(androidContext);
      synchronized (lockKey) {
        if (propertyBag != null) {
          ret = (FooterButtonStyler) propertyBag.getProperty(lockKey);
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

  private static FooterButtonStyler createInstance(InjectorLike injector) {
    return new FooterButtonStyler(
        DisplayUtil.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector),
        Boolean_IsSendAsMessageUFIEnabledGatekeeperAutoProvider.getValue(injector));
  }

  @Inject
  public FooterButtonStyler(
      DisplayUtil displayUtil,
      Resources resources,
      @IsSendAsMessageUFIEnabled Boolean isSendAsMessageUFIEnabled) {
    this.displayUtil = displayUtil;
    this.resources = resources;
    // A true gatekeeper value gives STACKED and false gives INLINE. Unboxing a null Boolean here
    // would throw NullPointerException.
    UFIFooterButtonStyleDefinition$FooterLayoutType layoutType = isSendAsMessageUFIEnabled ?
        UFIFooterButtonStyleDefinition$FooterLayoutType.STACKED :
        UFIFooterButtonStyleDefinition$FooterLayoutType.INLINE;
    this.style = new UFIStyle(resources, layoutType);
  }

  public final Binder<V> createBinder(
      final GraphQLStory story,
      final FooterBackgroundStyleDefinition definition) {
    return new BaseBinder<V>() {
      float[] buttonWeights;
      boolean showIcons;

      // The parameters are computed once per binder in attachContext and reused by bind. If bind
      // ran first, it would pass null weights and false for icons, since those are the field
      // defaults.
      @Override
      public final void attachContext(BinderContext context) {
        UFIParams ufiParams = style.createParams(
            story.canLike(),
            story.canComment(),
            story.canShare());
        // The style type is chosen from the usable footer width. Icons are shown only when that
        // type includes them, and the weights come from the same type so the two stay consistent.
        UFIParams$I18nStyleType i18nStyleType = ufiParams.getStyleType(getButtonWidth(definition));
        showIcons = UFIParams$I18nStyleType.hasIcons(i18nStyleType);
        buttonWeights = ufiParams.getButtonWeights(i18nStyleType);
      }

      @Override
      public final void bind(V footer) {
        ((Footer) footer).setButtonWeights(buttonWeights);
        ((Footer) footer).setShowIcons(showIcons);
      }
    };
  }

  /**
   * Returns the screen width minus the horizontal padding on both sides, converted from dp to
   * pixels. For example, a 1080 px screen with 12 dp padding at 3x density loses 36 px per side,
   * giving 1008.
   */
  @VisibleForTesting
  public final int getButtonWidth(FooterBackgroundStyleDefinition definition) {
    final int displayWidth = displayUtil.getScreenWidth();
    final float paddingDp = definition.padding.horizontalPadding;
    return displayWidth - (2 * SizeUtil.dpToPx(resources, paddingDp));
  }

}
