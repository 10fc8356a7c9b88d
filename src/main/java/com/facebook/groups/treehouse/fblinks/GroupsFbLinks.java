/*
 * Lazily created singleton that turns a link into an app intent through DefaultUriIntentMapper and
 * starts it through SecureContextHelper. getInstance builds the single instance from the injector
 * with double-checked locking, and getLazy defers that until first use. handleLink refuses links
 * that map to nothing or back to the calling activity.
 */
package com.facebook.groups.treehouse.fblinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.uri.DefaultUriIntentMapper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Opens a link with another of the app's own activities, when the app's uri mapping has one for
 * it. A link that maps back to the asking activity, or to nothing, is left to the caller.
 */
@Singleton
public class GroupsFbLinks {
  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully constructed
   * instance to other threads.
   */
  private static volatile GroupsFbLinks instance;

  private final DefaultUriIntentMapper uriIntentMapper;
  private final SecureContextHelper secureContextHelper;

  public GroupsFbLinks(DefaultUriIntentMapper uriIntentMapper, SecureContextHelper secureContextHelper) {
    this.uriIntentMapper = uriIntentMapper;
    this.secureContextHelper = secureContextHelper;
  }

  public static GroupsFbLinks getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsFbLinks.class) {
        if (instance == null) {
          // Only the first injector passed in is used; later calls return the same instance
          // whatever injector they pass.
          instance = new GroupsFbLinks(
              DefaultUriIntentMapper.getInstance(injector), DefaultSecureContextHelper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<GroupsFbLinks> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<GroupsFbLinks>() {
      @Override
      public GroupsFbLinks get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /** True when an activity of the app was started for the link. */
  public final boolean handleLink(Activity activity, Uri link) {
    Intent intent = uriIntentMapper.getIntentForUri(activity, link.toString());
    // Comparing component names stops a link that maps to the asking activity from starting
    // another copy of it. Returning false tells the caller to handle the link itself.
    if (intent == null || activity.getComponentName().equals(intent.getComponent())) {
      return false;
    }
    // The result is whatever startInternalActivity reports, so a failed start also yields false.
    return secureContextHelper.startInternalActivity(intent, activity);
  }
}
