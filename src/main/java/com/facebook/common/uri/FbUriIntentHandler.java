package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.facebook.common.util.FacebookUriUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Launches an Intent corresponding to a URI.
 */
@Singleton
public class FbUriIntentHandler {
  private final UriIntentMapper uriIntentMapper;
  private final SecureContextHelper secureContextHelper;
  /**
   * Lazy, so the listener set is only built when an intent is actually opened.
   */
  private final Lazy<Set<UriIntentListener>> intentListeners;

  @Inject
  public FbUriIntentHandler(
      UriIntentMapper uriIntentMapper,
      Lazy<Set<UriIntentListener>> intentListeners,
      SecureContextHelper secureContextHelper) {
    this.uriIntentMapper = uriIntentMapper;
    this.intentListeners = intentListeners;
    this.secureContextHelper = secureContextHelper;
  }

  /**
   * Handle a URI by retrieving the corresponding android.content.Intent and launching it.
   * @return true if the URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context, String uri) {
    // Same as passing null extras; no map is used on this path.
    return handleUri(context, uri, null, null);
  }


  public final boolean handleUri(Context context, String uri, Bundle extras) {
    return handleUri(context, uri, extras, null);
  }

  /**
   * Handle a URI by retrieving the corresponding android.content.Intent and launching it.
   * @return true if the URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context, String uri, FragmentManager fragmentManager) {
    // Unlike the extras variant, this one never adds extras to the intent.
    Intent intent = uriIntentMapper.getIntentForUri(context, uri);
    if (intent == null) {
      return false;
    }

    // Pending fragment transactions run first; when any ran, the top one is popped before
    // the intent is started.
    if (fragmentManager != null && fragmentManager.executePendingTransactions()) {
      fragmentManager.popBackStackImmediate();
    }

    openIntent(context, intent, uri);
    return true;
  }

  /**
   * Handle a URI by retrieving the corresponding android.content.Intent and launching it.
   * @return true if the URI was handled, false otherwise.
   */
  public final boolean handleUri(
      Context context,
      String uri,
      Bundle extras,
      Map<String, Object> param) {
    Intent intent = uriIntentMapper.getIntentForUri(context, uri);
    if (intent == null) {
      return false;
    }

    // Extras are merged into the mapped intent, and keys already on it are overwritten.
    if (extras != null) {
      intent.putExtras(extras);
    }

    openIntent(context, intent, uri);
    // true means an intent was found and handed off for starting, not that the activity actually
    // opened.
    return true;
  }

  private void openIntent(Context context, Intent intent, String uri) {
    // The listeners are loaded, but none of them is called here.
    for (UriIntentListener listener : intentListeners.get()) {
    }

    // The URI string is parsed again here to choose the launch path. Only URIs that are internal
    // and not web go through the internal start; everything else, web URIs included, goes
    // external.
    Uri uriObj = Uri.parse(uri);
    if (FacebookUriUtil.isInternalUri(uriObj)  && !FacebookUriUtil.isWebUri(uriObj)) {
      secureContextHelper.startInternalActivity(intent, context);
    } else {
      secureContextHelper.startExternalActivity(intent, context);
    }
  }

  private static volatile FbUriIntentHandler instance = null;

  public static FbUriIntentHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbUriIntentHandler.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope, which is always left again.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }

    return instance;
  }

  private static FbUriIntentHandler createInstance(InjectorLike injector) {
    // The mapper is the groups mapper, not DefaultUriIntentMapper, and the listener set is passed
    // as a provider that acts as the Lazy.
    return new FbUriIntentHandler(
        GroupsUriIntentMapper.getInstance(injector),
        STATICDI_MULTIBIND_PROVIDER$UriIntentListener.create(injector),
        DefaultSecureContextHelper.getInstance(injector));
  }

  public static Provider<FbUriIntentHandler> getProvider(InjectorLike injector) {
    return new Provider_FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector(injector);
  }

}
