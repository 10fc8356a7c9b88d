/*
 * Backs the bag with a HashMap guarded by the instance lock. A missing key and a key stored with
 * null both read as null, and setting a key again replaces its value.
 */
package com.facebook.common.propertybag;

import java.util.HashMap;
import java.util.Map;

/**
 * The map behind a PropertyBag; safe to use from several threads.
 */
public class PropertyBagHelper implements PropertyBag {
  private final Map<Object, Object> properties = new HashMap<Object, Object>();

  @Override
  public synchronized Object getProperty(Object key) {
    return this.properties.get(key);
  }

  @Override
  public synchronized void setProperty(Object key, Object value) {
    this.properties.put(key, value);
  }
}
