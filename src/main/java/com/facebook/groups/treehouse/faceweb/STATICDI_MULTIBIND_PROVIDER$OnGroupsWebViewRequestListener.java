/*
 * Each call returns a new MultiBinderSet constructed with 0; the injector argument is never read.
 */
package com.facebook.groups.treehouse.faceweb;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * Supplies the set of every OnGroupsWebViewRequestListener the app binds. This app binds none, so
 * the set is empty and the web view treats no URL as a close or back request.
 */
public class STATICDI_MULTIBIND_PROVIDER$OnGroupsWebViewRequestListener {
  public static Set<OnGroupsWebViewRequestListener> getSet(InjectorLike injector) {
    return new MultiBinderSet<OnGroupsWebViewRequestListener>(0);
  }
}
