/*
 * Lets a binding be keyed by type plus annotation before it is linked.
 */
package com.facebook.inject.binder;

import java.lang.annotation.Annotation;

public interface AnnotatedBindingBuilder<T> extends LinkedBindingBuilder<T>
{
  LinkedBindingBuilder<T> annotatedWith(Class<? extends Annotation> annotation);
}
