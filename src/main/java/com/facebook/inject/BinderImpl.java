/*
 * Records module configuration in collections that start null and are made on first write. Every
 * bind call creates a Binding, appends it to the bindings list, sets any singleton or default flag
 * and only then wraps it in a builder that the caller completes. install and requireLibraryModule
 * both feed the shared module-class set, while install also keeps one PrivateModule instance per
 * class. Once a collection exists, its getter returns that same collection rather than a copy, so
 * later writes show through to a caller holding it.
 */
package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.AnnotatedBindingBuilderImpl;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collections are created lazily; until first use, getters return empty immutable defaults.
 */
public class BinderImpl
  implements Binder
{
  private final boolean libraryMode;
  private List<Binding> bindings;
  private Set<Key> providedKeys;
  private Set<Key> exposedKeys;
  private Set<Key> requiredKeys;
  /**
   * Lets install detect a second instance of an already installed class; as a hash set it keeps no
   * install order.
   */
  private Set<Class<? extends PrivateModule>> privateModuleClasses;
  /**
   * A linked hash set, so getLibraryModuleClasses yields classes in the order they were first
   * required.
   */
  private Set<Class<? extends LibraryModule>> libraryModuleClasses;
  /**
   * Union of required library classes and installed private module classes, without duplicates.
   */
  private Set<Class<? extends Module>> moduleClasses;
  private Map<Class<? extends Annotation>, Scope> scopes;
  /**
   * Holds the first instance installed for each class in privateModuleClasses, in install order.
   */
  private List<PrivateModule> privateModules;
  private List<ComponentBinding> componentBindings;
  /**
   * Keyed by the element type's key, with one MultiBinding per declared type.
   */
  private Map<Key, MultiBinding> multiBindings;

  /**
   * Public callers always get a normal binder; the library-mode constructor is package-private.
   */
  public BinderImpl()
  {
    this(false);
  }

  /**
   * In library mode install() is refused, so a library module cannot pull in other modules.
   */
  BinderImpl(boolean libraryMode)
  {
    this.libraryMode = libraryMode;
  }

  @Override
  public final <T> AnnotatedBindingBuilder<T> bind(Class<T> type)
  {
    // The Binding is already in the list before the builder exists, so it stays recorded even if
    // the caller never completes the builder.
    return new AnnotatedBindingBuilderImpl(createBinding(Key.get(type)));
  }

  @Override
  public final <T> AnnotatedBindingBuilder<T> bind(TypeLiteral<T> typeLiteral)
  {
    return new AnnotatedBindingBuilderImpl(createBinding(Key.get(typeLiteral)));
  }

  @Override
  public final <T> AnnotatedBindingBuilder<T> bindSingleton(Class<T> type)
  {
    Binding binding = createBinding(Key.get(type));
    binding.setSingleton();
    return new AnnotatedBindingBuilderImpl(binding);
  }

  @Override
  public final <T> AnnotatedBindingBuilder<T> bindDefault(Class<T> type)
  {
    Binding binding = createBinding(Key.get(type));
    binding.setDefault();
    return new AnnotatedBindingBuilderImpl(binding);
  }

  @Override
  public final <T> void declareMultiBinding(Class<T> type)
  {
    if (this.multiBindings == null)
      this.multiBindings = Maps.newHashMap();
    Key<T> elementKey = Key.get(type);
    // A repeat declaration for the same type keeps the first MultiBinding object instead of
    // replacing it, and otherwise does nothing.
    if (!this.multiBindings.containsKey(elementKey))
      this.multiBindings.put(elementKey, new MultiBinding(elementKey));
  }

  @Override
  public final <T> LinkedBindingBuilder<T> bind(Key<T> key)
  {
    // Key bindings are always marked singleton, unlike bind(Class) and bind(TypeLiteral).
    Binding binding = createBinding(key);
    binding.setSingleton();
    return new AnnotatedBindingBuilderImpl(binding);
  }

  @Override
  public final void bindAssistedProvider(Class<? extends AssistedProvider> providerClass)
  {
    // Goes through bind(Class), so this binding is not marked singleton; its target is an
    // AssistedProviderProvider made for the same class.
    bind(providerClass).toProvider(new AssistedProviderProvider(providerClass));
  }

  @Override
  public final void bindScope(Class<? extends Annotation> annotation, Scope scope)
  {
    if (this.scopes == null)
      this.scopes = Maps.newHashMap();
    // A later bindScope for the same annotation replaces the earlier scope.
    this.scopes.put(annotation, scope);
  }

  @Override
  public final List<Binding> getBindings()
  {
    return this.bindings != null ? this.bindings : ImmutableList.of();
  }

  @Override
  public final List<ComponentBinding> getComponentBindings()
  {
    return this.componentBindings != null ? this.componentBindings : ImmutableList.of();
  }

  @Override
  public final Set<Key> getProvidedKeys()
  {
    return this.providedKeys != null ? this.providedKeys : ImmutableSet.of();
  }

  @Override
  public final Map<Key, MultiBinding> getMultiBindings()
  {
    return this.multiBindings != null ? this.multiBindings : ImmutableMap.of();
  }

  private <T> Binding<T> createBinding(Key<T> key)
  {
    if (this.bindings == null)
      this.bindings = Lists.newArrayList();
    // Bindings are kept in call order, and binding the same key twice adds two entries.
    Binding binding = new Binding();
    binding.setKey(key);
    this.bindings.add(binding);
    return binding;
  }

  @Override
  public final <T> void addExposedKey(Class<T> type)
  {
    if (this.exposedKeys == null)
      this.exposedKeys = Sets.newHashSet();
    this.exposedKeys.add(Key.get(type));
  }

  @Override
  public final <T> void addAnnotatedKey(Class<T> type, Class<? extends Annotation> annotation)
  {
    // Annotated keys go into the exposed set, beside addExposedKey.
    if (this.exposedKeys == null)
      this.exposedKeys = Sets.newHashSet();
    // Key.get(type) and Key.get(type, annotation) are different keys, so a class can sit in the
    // exposed set both plain and annotated; repeating either call adds nothing new.
    this.exposedKeys.add(Key.get(type, annotation));
  }

  @Override
  public final Set<Key> getExposedKeys()
  {
    return this.exposedKeys != null ? this.exposedKeys : ImmutableSet.of();
  }

  @Override
  public final <T> void addRequiredKey(Class<T> type)
  {
    if (this.requiredKeys == null)
      this.requiredKeys = Sets.newHashSet();
    this.requiredKeys.add(Key.get(type));
  }

  @Override
  public final Set<Key> getRequiredKeys()
  {
    return this.requiredKeys != null ? this.requiredKeys : ImmutableSet.of();
  }

  private void addModuleClass(Class<? extends Module> moduleClass)
  {
    if (this.moduleClasses == null)
      this.moduleClasses = Sets.newHashSet();
    this.moduleClasses.add(moduleClass);
  }

  @Override
  public final Set<Class<? extends Module>> getAllModuleClasses()
  {
    return this.moduleClasses != null ? this.moduleClasses : ImmutableSet.of();
  }

  @Override
  public final void requireLibraryModule(Class<? extends LibraryModule> moduleClass)
  {
    // Uses a different set factory from the other key sets; every required library also counts
    // among all module classes.
    if (this.libraryModuleClasses == null)
      this.libraryModuleClasses = Sets.newLinkedHashSet();
    this.libraryModuleClasses.add(moduleClass);
    addModuleClass(moduleClass);
  }

  @Override
  public final Set<Class<? extends PrivateModule>> getPrivateModuleClasses()
  {
    return this.privateModuleClasses != null ? this.privateModuleClasses : ImmutableSet.of();
  }

  @Override
  public final Set<Class<? extends LibraryModule>> getLibraryModuleClasses()
  {
    return this.libraryModuleClasses != null ? this.libraryModuleClasses : ImmutableSet.of();
  }

  @Override
  public final void install(PrivateModule module)
  {
    // Library modules are only named through requireLibraryModule, never installed as instances.
    if ((module instanceof LibraryModule))
      throw new IllegalArgumentException("Library modules cannot be installed (only required): " + module.getClass());
    // Tested after the LibraryModule check, so a library instance gets the first message even when
    // this binder is in library mode.
    if (this.libraryMode)
      throw new IllegalArgumentException("Library modules cannot install modules");
    if (this.privateModuleClasses == null)
      this.privateModuleClasses = Sets.newHashSet();
    // add is false for a class seen before, so a later instance of the same class is dropped
    // without error: installing new A() twice keeps only the first instance.
    if (!this.privateModuleClasses.add(module.getClass()))
      return;
    if (this.privateModules == null)
      this.privateModules = Lists.newArrayList();
    this.privateModules.add(module);
    // Reached only for a newly seen class, so each installed class is added to moduleClasses once.
    addModuleClass(module.getClass());
  }

  @Override
  public final List<PrivateModule> getInstalledModules()
  {
    // Unlike the other getters, the empty default here is a new mutable list, so additions to it
    // are lost.
    return this.privateModules != null ? this.privateModules : Lists.newArrayList();
  }

  @Override
  public final Map<Class<? extends Annotation>, Scope> getScopes()
  {
    return this.scopes != null ? this.scopes : ImmutableMap.of();
  }
}
