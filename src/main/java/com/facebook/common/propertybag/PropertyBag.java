/*
 * Key-value contract: getProperty returns what setProperty last stored under the same key.
 */
package com.facebook.common.propertybag;

/**
 * Something that keeps values by key for its own lifetime, e.g. a Context holding its
 * context-scoped instances.
 */
public interface PropertyBag {
  Object getProperty(Object key);

  void setProperty(Object key, Object value);
}
