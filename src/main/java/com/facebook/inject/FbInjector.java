/*
 * Base class of the injectors. Its static entry points find the application's injector from any
 * Context and fill @Inject fields by reflection. The lookups by class, key and annotation are left
 * abstract for subclasses such as FbInjectorImpl, each in three forms: a direct instance, a
 * Provider and a Lazy. The final alias methods only forward to getInjectorThreadStack,
 * getApplicationInjector or getScopeAwareInjector.
 */
package com.facebook.inject;

import android.content.Context;

import com.google.inject.BindingAnnotation;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;

public abstract class FbInjector
  implements InjectorLike
{
  /**
   * The injector for a Context: the application's injector (see FbInjectorProvider) for the
   * application itself, else one whose lookups run in that Context's scope.
   */
  public static FbInjector get(Context context)
  {
    // Some Contexts return null here; the given Context itself is then treated as the application.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null)
      applicationContext = context;
    // The application object must implement FbInjectorProvider; any other fails with
    // IllegalStateException.
    if (!(applicationContext instanceof FbInjectorProvider))
      throw new IllegalStateException("Application " + applicationContext.getClass() + " does not implement FbInjectorProvider");
    FbInjector injector = ((FbInjectorProvider) applicationContext).getFbInjector();
    if (context == applicationContext)
      return injector;
    // A new wrapper is made on each call, tied to the base injector and this Context, so lookups
    // through it run in that Context.
    return new ContextScopeAwareInjector(injector.getBaseInjector(), context);
  }

  /**
   * Sets the @Inject fields that type declares on instance, from the injector of the instance's
   * Context (the instance itself, or the Context of an InjectableComponentWithContext).
   */
  public static <T> void inject(Class<T> type, T instance)
  {
    // Precondition: instance is a Context or an InjectableComponentWithContext; the cast fails for
    // anything else.
    Context context = instance instanceof Context ? (Context) instance : ((InjectableComponentWithContext) instance).getContext();
    FbInjector injector = get(context);
    // Only the fields that type itself declares are visited, not those of its superclasses.
    for (Field field : type.getDeclaredFields())
    {
      if (!field.isAnnotationPresent(Inject.class))
        continue;
      Type fieldType = field.getGenericType();
      Class<?> rawType = field.getType();
      // Provider<Foo>, com.google.inject.Provider<Foo> and Lazy<Foo> are keyed by Foo; a raw
      // Provider or Lazy without a type argument is keyed by its raw class.
      boolean wrapped = (rawType == Provider.class || rawType == com.google.inject.Provider.class || rawType == Lazy.class)
        && fieldType instanceof ParameterizedType;
      Type valueType = wrapped ? ((ParameterizedType) fieldType).getActualTypeArguments()[0] : fieldType;
      Annotation qualifier = null;
      // If several qualifier or binding annotations are present, the last one returned wins.
      for (Annotation annotation : field.getAnnotations())
        if (annotation.annotationType().isAnnotationPresent(Qualifier.class)
          || annotation.annotationType().isAnnotationPresent(BindingAnnotation.class))
          qualifier = annotation;
      // Only the annotation type goes into the key, so a qualifier's attribute values play no part
      // in the lookup.
      Key<?> key = qualifier == null ? Key.get(valueType) : Key.get(valueType, qualifier.annotationType());
      Object value;
      // Example: a Lazy<Foo> field gets getLazy(Key<Foo>), a Provider<Foo> field gets getProvider,
      // and a plain Foo field gets the instance right away.
      if (!wrapped)
        value = injector.getInstance(key);
      else if (rawType == Lazy.class)
        value = injector.getLazy(key);
      else
        value = injector.getProvider(key);
      try
      {
        // Needed for private fields; a reflection failure is rethrown as ProvisioningException
        // naming the field.
        field.setAccessible(true);
        field.set(instance, value);
      }
      catch (IllegalAccessException e)
      {
        throw new ProvisioningException("Cannot inject " + field, e);
      }
    }
  }

  @Override
  public abstract <T> T getInstance(Class<T> type);

  @Override
  public abstract <T> T getAnnotatedInstance(Class<T> type, Class<? extends Annotation> annotation);

  public abstract <T> T getInstance(Key<T> key);

  public abstract <T> Provider<T> getProvider(Class<T> type);

  @Override
  public abstract <T> Provider<T> getAnnotatedProvider(Class<T> type, Class<? extends Annotation> annotation);

  public abstract <T> Provider<T> getProvider(Key<T> key);

  public abstract <T> Lazy<T> getLazy(Class<T> type);

  public abstract <T> Lazy<T> getAnnotatedLazy(Class<T> type, Class<? extends Annotation> annotation);

  public abstract <T> Lazy<T> getLazy(Key<T> key);

  public abstract <T> Provider<T> getScopeAwareProvider(Class<T> type);

  @Override
  public abstract <T> Provider<T> getScopeAwareProvider(Key<T> key);

  public abstract <T> boolean hasAnnotatedBinding(Class<T> type, Class<? extends Annotation> annotation);

  public abstract boolean hasBinding(Key<?> key);

  protected abstract <T> void putInstance(Class<T> type, T instance);

  public abstract Map<Class<? extends Module>, Binder> getModuleBinders();

  public abstract FbInjector getModuleInjector(Class<? extends Module> moduleClass);

  @Override
  public abstract FbInjector getInjector();

  @Override
  public abstract FbInjector getBaseInjector();

  public abstract ScopeUnawareInjector getScopeUnawareInjector();

  @Override
  public abstract ScopeAwareInjector getScopeAwareInjector();

  public abstract InjectorThreadStack getThreadStack();

  /**
   * Overload of getLazy that forwards to getAnnotatedLazy.
   */
  public final <T> Lazy<T> getLazy(Class<T> type, Class<? extends Annotation> annotation)
  {
    return getAnnotatedLazy(type, annotation);
  }

  // Other names that the generated code uses for the thread stack, the application injector and
  // the scope-aware injector.

  public final InjectorThreadStack getContextStack() { return getInjectorThreadStack(); }
  public final InjectorThreadStack getContextHolder() { return getInjectorThreadStack(); }
  public final FbInjector getProviderInjector() { return getApplicationInjector(); }
  public final FbInjector checkState() { return getApplicationInjector(); }
  public final FbInjector ensureReady() { return getApplicationInjector(); }
  public final FbInjector verifyInjectionAllowed() { return getApplicationInjector(); }
  public final ScopeAwareInjector getLazyInjector() { return getScopeAwareInjector(); }
  public final ScopeAwareInjector getScopeContext() { return getScopeAwareInjector(); }
  public final ScopeAwareInjector getInjectorForLazy() { return getScopeAwareInjector(); }
  public final ScopeAwareInjector getCurrentScopeAwareInjector() { return getScopeAwareInjector(); }
}
