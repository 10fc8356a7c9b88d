/*
 * Keeps a two-level map, class to annotation type to result, filled on first lookup. Misses are
 * stored too, so that every question about a class and annotation type is answered by reflection
 * only once. Every class asked about stays referenced for the life of the cache.
 */
package com.facebook.common.annotationcache;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Looks up class annotations by reflection once per class and annotation type, as activity
 * listeners ask the same question on every activity start.
 */
public class AnnotationCache {
  /**
   * Sentinel meaning "no such annotation", so a miss is cached as well. A null value would look
   * the same as a pair never looked up.
   */
  private static final Object NONE = new Object();

  private final Map<Class<?>, Map<Class<? extends Annotation>, Object>> cache =
      new HashMap<Class<?>, Map<Class<? extends Annotation>, Object>>();

  /**
   * The whole lookup is synchronized because the HashMaps are not thread-safe, so concurrent
   * callers wait for each other.
   */
  @Nullable
  public final synchronized <T extends Annotation> T getAnnotation(
      Class<?> klass, Class<T> annotationClass) {
    Map<Class<? extends Annotation>, Object> annotations = cache.get(klass);
    if (annotations == null) {
      annotations = new HashMap<Class<? extends Annotation>, Object>();
      cache.put(klass, annotations);
    }
    Object annotation = annotations.get(annotationClass);
    // Example: the first time Foo is asked about AuthNotRequired and lacks it, NONE is stored.
    // Later calls return null without any reflection.
    if (annotation == null) {
      T found = klass.getAnnotation(annotationClass);
      annotation = found != null ? found : NONE;
      annotations.put(annotationClass, annotation);
    }
    // The cast always succeeds, because every stored value other than NONE came from getAnnotation
    // for this same annotation type.
    return annotation == NONE ? null : annotationClass.cast(annotation);
  }

  public final boolean hasAnnotation(Class<?> klass, Class<? extends Annotation> annotationClass) {
    return getAnnotation(klass, annotationClass) != null;
  }
}
