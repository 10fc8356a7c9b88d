/*
 * Pools idle views per registered class within one Context. register sets a class's cap and builds
 * its prefill views, obtainView hands out the most recently pooled view or a fresh one, and
 * recycleView detaches a view and pools it if there is room. The three maps share one key and are
 * filled together in register, so a class is in all of them or in none.
 */
package com.facebook.ui.recyclableviewpool;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.diagnostics.VMMemoryInfoMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps idle views of registered classes for reuse, one pool per class, so lists and feed rows do
 * not inflate a view each time they show one. Each class is registered with its pool size, a
 * prefill amount built ahead, and a factory for new views. One manager per Context, since views
 * belong to the Context that built them.
 */
@ContextScoped
public class RecyclableViewPoolManager {
  /**
   * Serves both as the lock for getInstance and as the key under which the manager is stored in a
   * Context's property bag.
   */
  private static final Object CONTEXT_SCOPE_KEY = new Object();

  private final Context context;
  /**
   * Read once, at construction; register uses it to choose each limit and prefill count.
   */
  private final boolean lowMemory;
  private final Map<Class<?>, IRecyclableViewFactory<?>> factories = Maps.newHashMap();
  private final Map<Class<?>, Integer> limits = Maps.newHashMap();
  private final Map<Class<?>, List<View>> idleViews = Maps.newHashMap();

  /**
   * Shared by all Contexts without a bag, but reused only for the Context it was built with; any
   * other bagless Context replaces it.
   */
  private static RecyclableViewPoolManager contextlessManager;

  private final Set<RecyclableViewsDeclaration> declarations;

  @Inject
  public RecyclableViewPoolManager(
      Context context, VMMemoryInfo memoryInfo, Set<RecyclableViewsDeclaration> declarations) {
    this.context = context;
    this.lowMemory = memoryInfo.isLowMemoryDevice();
    this.declarations = declarations;
  }

  /**
   * The manager of the current Context, built on first use and kept in the Context's bag (for a
   * Context without a bag, the last such Context's manager). It is kept before the declarations
   * register their views, since the views that they prefill ask for it again.
   */
  public static RecyclableViewPoolManager getInstance(InjectorLike injector) {
    Context context = injector.getInstance(Context.class);
    PropertyBag bag = ContextScope.getPropertyBag(context);
    synchronized (CONTEXT_SCOPE_KEY) {
      RecyclableViewPoolManager manager =
          bag != null ? (RecyclableViewPoolManager) bag.getProperty(CONTEXT_SCOPE_KEY)
              : contextlessManager != null && contextlessManager.context == context ? contextlessManager : null;
      if (manager == null) {
        manager = new RecyclableViewPoolManager(context,
            VMMemoryInfoMethodAutoProvider.provideMemoryInfo(),
            STATICDI_MULTIBIND_PROVIDER$RecyclableViewsDeclaration.getSet(injector));
        // In the nested getInstance call made during prefill, the same thread takes this lock
        // again, which Java monitors allow, and finds the manager stored here.
        if (bag != null) {
          bag.setProperty(CONTEXT_SCOPE_KEY, manager);
        } else {
          contextlessManager = manager;
        }
        for (RecyclableViewsDeclaration declaration : manager.declarations) {
          declaration.registerViews(manager);
        }
      }
      return manager;
    }
  }

  /**
   * Registers a class with its pool size, builds its prefill views, and keeps its factory for
   * views the pool lacks. A class registered again keeps its first registration.
   */
  public final <V extends View> void register(
      Class<V> viewClass,
      RecyclableViewPoolManager$ViewPoolLimit limit,
      RecyclableViewPoolManager$ViewPoolPrefillAmount prefill,
      IRecyclableViewFactory<? extends V> factory) {
    if (factories.containsKey(viewClass)) {
      return;
    }
    factories.put(viewClass, factory);
    int maxIdle = limit.get(lowMemory);
    limits.put(viewClass, maxIdle);
    List<View> idle = Lists.newArrayList();
    // Example: limit (6, 3) with prefill (8, 2) builds 6 views on a regular device (the smaller of
    // 8 and 6) and 2 on a low-memory device.
    int prefillCount = Math.min(prefill.get(lowMemory), maxIdle);
    for (int i = 0; i < prefillCount; i++) {
      idle.add(factory.createView(context));
    }
    idleViews.put(viewClass, idle);
  }

  /** An idle view of the class when the pool has one, else a new one from its factory. */
  public final <V extends View> V obtainView(Class<V> viewClass) {
    IRecyclableViewFactory<?> factory = factories.get(viewClass);
    // Throws IllegalStateException for a class that was never registered; once a factory exists,
    // idleViews holds a list for the class, so the next line never gets null.
    Preconditions.checkState(factory != null, "No view pool registered for " + viewClass);
    List<View> idle = idleViews.get(viewClass);
    if (!idle.isEmpty()) {
      // Takes from the end, so the most recently recycled view is reused first and the removal is
      // cheap for an ArrayList.
      return viewClass.cast(idle.remove(idle.size() - 1));
    }
    return viewClass.cast(factory.createView(context));
  }

  /**
   * Takes the view out of its parent and keeps it for reuse while the class's pool has room; a
   * full pool, or a class never registered, lets the view go. A custom layout detaches it as its
   * attachRecyclableViewToParent puts it back: the view does not leave the window, as some views
   * (the sticker's) let go of what their next bind needs when they do.
   */
  public final void recycleView(Class<?> viewClass, View view, ViewGroup parent) {
    // Only a view whose parent is this parent is detached; a view with no parent or a different
    // parent stays where it is but can still be pooled below.
    if (view.getParent() == parent && parent instanceof CustomLinearLayout) {
      ((CustomLinearLayout) parent).detachRecyclableViewFromParent(view);
    } else if (view.getParent() == parent) {
      parent.removeViewInLayout(view);
    }
    List<View> idle = idleViews.get(viewClass);
    // The contains check keeps the same view from entering the pool twice, which would let
    // obtainView hand it out twice. Example: with a cap of 3 and 3 idle views, the view is not
    // kept.
    if (idle != null && idle.size() < limits.get(viewClass) && !idle.contains(view)) {
      idle.add(view);
    }
  }
}
