/*
 * Builds the application injector in one pass in the constructor. Module instances are added
 * first, then library module classes, and each one recursively pulls in the modules it installs or
 * requires; their bindings are merged into one map. Every binding then becomes a provider, wrapped
 * by its scope and stored in a concurrent map that all later lookups read. Context, the scope
 * objects and putInstance values are added as extra providers. Each thread has its own
 * InjectorThreadStack, which gives the current Context and scope-aware injector.
 */
package com.facebook.inject;

import android.content.Context;

import com.google.inject.Key;
import com.google.inject.util.Providers;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The application's injector. It configures the given modules and every library module that they
 * name, once per class, then serves their bindings; the binding made last for a key wins, except
 * that a default binding gives way to any other. Context, SingletonScope, ContextScope and each
 * bound Scope are served by the injector itself.
 */
public class FbInjectorImpl extends AbstractInjector
  implements ScopeUnawareInjector
{
  private final Context applicationContext;
  private final ContextScopeAwareInjector applicationScopeAwareInjector;
  private final SingletonScope singletonScope;
  private final ContextScope contextScope;
  private final Map<Class<? extends Module>, Binder> moduleBinders = new LinkedHashMap<Class<? extends Module>, Binder>();
  private final Map<Class<? extends Module>, Module> modules = new LinkedHashMap<Class<? extends Module>, Module>();
  private final Map<Key<?>, Binding<?>> bindings = new LinkedHashMap<Key<?>, Binding<?>>();
  private final Map<Class<? extends Annotation>, Scope> scopes = new LinkedHashMap<Class<? extends Annotation>, Scope>();
  private final Map<Key<?>, Provider<?>> providers = new ConcurrentHashMap<Key<?>, Provider<?>>();
  /**
   * Made on first use per thread; the stack starts empty, with this injector as its base and the
   * application's scope-aware injector as its default.
   */
  private final ThreadLocal<InjectorThreadStack> threadStacks = new ThreadLocal<InjectorThreadStack>()
  {
    @Override
    protected InjectorThreadStack initialValue()
    {
      return new InjectorThreadStack(FbInjectorImpl.this, FbInjectorImpl.this.applicationScopeAwareInjector);
    }
  };

  /**
   * @param context any Context of the app; its application Context is the one injected outside
   *     every narrower scope
   * @param modules module instances, e.g. the app's own PrivateModule
   * @param libraryModuleClasses library modules to create, e.g. GeneratedModuleLists' list
   */
  public FbInjectorImpl(Context context, List<? extends Module> modules, List<Class<? extends LibraryModule>> libraryModuleClasses)
  {
    Context applicationContext = context.getApplicationContext();
    this.applicationContext = applicationContext != null ? applicationContext : context;
    // Must exist before any thread stack is made, since each new stack takes it as its default
    // scope-aware injector.
    this.applicationScopeAwareInjector = new ContextScopeAwareInjector(this, this.applicationContext);
    this.singletonScope = new SingletonScope(this.applicationScopeAwareInjector);
    this.contextScope = new ContextScope(this);
    // Both Singleton annotations map to the same SingletonScope object.
    this.scopes.put(Singleton.class, this.singletonScope);
    this.scopes.put(com.google.inject.Singleton.class, this.singletonScope);
    this.scopes.put(ContextScoped.class, this.contextScope);
    for (Module module : modules)
      addModule(module);
    // Library classes come after the instances, so a class that was already added as an instance
    // or through another module is skipped.
    for (Class<? extends LibraryModule> moduleClass : libraryModuleClasses)
      addModule(moduleClass);
    // Providers are made only after every module has been added, so scopes bound by any module are
    // known.
    for (Binding<?> binding : this.bindings.values())
      this.providers.put(binding.getKey(), scopedProvider(binding));
    // Added after the bindings, so it replaces any module binding of Context; it returns the
    // innermost Context entered on this thread, else the application Context.
    this.providers.put(Key.get(Context.class), new Provider<Context>()
    {
      @Override
      public Context get()
      {
        Context current = getThreadStack().getContext();
        return current != null ? current : FbInjectorImpl.this.applicationContext;
      }
    });
    // Each scope object can itself be injected under its own class, e.g.
    // Key.get(ContextScope.class).
    for (Scope scope : this.scopes.values())
      putProvider(scope.getClass(), scope);
    // Called last, once every provider is in place, in the order the modules were added.
    for (Module module : this.modules.values())
      module.onInjectorReady(this);
  }

  private void addModule(Class<? extends Module> moduleClass)
  {
    // Checked by class before any reflection, so each library module is constructed at most once.
    if (this.modules.containsKey(moduleClass))
      return;
    try
    {
      java.lang.reflect.Constructor<? extends Module> constructor = moduleClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      // Works for private no-argument constructors; a missing or throwing constructor becomes
      // ProvisioningException.
      addModule(constructor.newInstance());
    }
    catch (ReflectiveOperationException e)
    {
      throw new ProvisioningException("Cannot create module " + moduleClass.getName(), e);
    }
  }

  private void addModule(Module module)
  {
    if (this.modules.containsKey(module.getClass()))
      return;
    // Registered before its binder runs and before the recursion, so modules that install or
    // require each other do not loop.
    this.modules.put(module.getClass(), module);
    BinderImpl binder = new BinderImpl(module instanceof LibraryModule);
    this.moduleBinders.put(module.getClass(), binder);
    module.setBinder(binder);
    this.scopes.putAll(binder.getScopes());
    for (Binding<?> binding : binder.getBindings())
    {
      Binding<?> previous = this.bindings.get(binding.getKey());
      // Keeps the new binding unless it is a default and the old one is not. Example: old
      // non-default and new default keeps the old; old default and new default takes the new; a
      // new non-default always wins.
      if (previous == null || !binding.isDefault() || previous.isDefault())
        this.bindings.put(binding.getKey(), binding);
    }
    // Installed and required modules are added after this module's own bindings, so their
    // non-default bindings replace this module's for the same key.
    for (PrivateModule installed : binder.getInstalledModules())
      addModule(installed);
    for (Class<? extends LibraryModule> required : binder.getLibraryModuleClasses())
      addModule(required);
  }

  @SuppressWarnings("unchecked")
  private <T> Provider<T> scopedProvider(final Binding<T> binding)
  {
    Provider<T> provider;
    // A linked key is checked first and resolved on each get through getInstance, so it follows
    // whatever the linked key is bound to.
    if (binding.getLinkedKey() != null)
    {
      final Key<? extends T> linkedKey = binding.getLinkedKey();
      provider = new Provider<T>()
      {
        @Override
        public T get()
        {
          return getInstance(linkedKey);
        }
      };
    }
    else if (binding.getProvider() != null)
    {
      provider = (Provider<T>) binding.getProvider();
      // A provider that wants the injector receives it here, once per binding, while the injector
      // is being built.
      if (provider instanceof ProviderWithInjector)
        ((ProviderWithInjector<T>) provider).setInjector(this);
    }
    else
    {
      throw new ProvisioningException("Binding of " + binding.getKey() + " has no provider");
    }
    Class<? extends Annotation> scopeAnnotation = binding.getScope();
    // The singleton flag only counts when no explicit scope is set.
    if (scopeAnnotation == null && binding.isSingleton())
      scopeAnnotation = Singleton.class;
    if (scopeAnnotation == null)
      return provider;
    Scope scope = this.scopes.get(scopeAnnotation);
    // A scope annotation that neither a module nor a built-in entry maps makes the whole
    // construction fail.
    if (scope == null)
      throw new ProvisioningException("No scope is bound to " + scopeAnnotation.getName() + " for " + binding.getKey());
    return scope.scope(binding.getKey(), provider);
  }

  private void putProvider(Class<?> type, Object instance)
  {
    // The provider always returns this same instance.
    this.providers.put(Key.get(type), Providers.of(instance));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> Provider<T> getProvider(Key<T> key)
  {
    Provider<T> provider = (Provider<T>) this.providers.get(key);
    // An unknown key fails with ProvisioningException; hasBinding checks for it without throwing.
    if (provider == null)
      throw new ProvisioningException("No binding for " + key);
    return provider;
  }

  @Override
  public final <T> T getInstance(Key<T> key)
  {
    return getProvider(key).get();
  }

  /**
   * The provider's get() runs in the Context scope that is current when this is called.
   */
  @Override
  public final <T> Provider<T> getScopeAwareProvider(Key<T> key)
  {
    final Provider<T> provider = getProvider(key);
    // Taken now rather than at get time, so every later get runs in the scope that was current at
    // this call.
    final ScopeAwareInjector scopeAwareInjector = getScopeAwareInjector();
    return new Provider<T>()
    {
      @Override
      public T get()
      {
        Object token = scopeAwareInjector.enterScope();
        try
        {
          return provider.get();
        }
        finally
        {
          scopeAwareInjector.exitScope(token);
        }
      }
    };
  }

  @Override
  public final <T> Lazy<T> getLazy(Key<T> key)
  {
    // The Lazy keeps the current scope-aware injector for its first get.
    return ProviderLazy.create(getProvider(key), getScopeAwareInjector());
  }

  @Override
  public final boolean hasBinding(Key<?> key)
  {
    // Also true for Context, the scope classes and putInstance types, which are not module
    // bindings.
    return this.providers.containsKey(key);
  }

  @Override
  protected final <T> void putInstance(Class<T> type, T instance)
  {
    // Replaces any provider already stored under this class's key.
    putProvider(type, instance);
  }

  @Override
  public final Map<Class<? extends Module>, Binder> getModuleBinders()
  {
    return Collections.unmodifiableMap(this.moduleBinders);
  }

  @Override
  public final FbInjector getBaseInjector()
  {
    return this;
  }

  @Override
  public final ScopeUnawareInjector getScopeUnawareInjector()
  {
    return this;
  }

  /**
   * The injector of the innermost Context scope entered on this thread, else the application's.
   */
  @Override
  public final ScopeAwareInjector getScopeAwareInjector()
  {
    return getThreadStack().getScopeAwareInjector();
  }

  @Override
  public final InjectorThreadStack getThreadStack()
  {
    return this.threadStacks.get();
  }
}
