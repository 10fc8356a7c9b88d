/*
 * A Service base that is also a property bag. It hands every set and get to a helper it owns, so
 * stored values live exactly as long as the service. getInjector looks up the injector with this
 * service as the context.
 */
package com.facebook.base.service;

import android.app.Service;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.propertybag.PropertyBagHelper;
import com.facebook.inject.FbInjector;

/**
 * The base of the app's services: a Service that keeps the context-scoped objects made for it in
 * its own property bag, as FbIntentService does, so they live as long as the service.
 */
public abstract class FbService extends Service implements PropertyBag {
  private final PropertyBagHelper propertyBagHelper = new PropertyBagHelper();

  public final FbInjector getInjector() {
    return FbInjector.get(this);
  }

  @Override
  public final void setProperty(Object key, Object value) {
    propertyBagHelper.setProperty(key, value);
  }

  @Override
  public final Object getProperty(Object key) {
    return propertyBagHelper.getProperty(key);
  }
}
