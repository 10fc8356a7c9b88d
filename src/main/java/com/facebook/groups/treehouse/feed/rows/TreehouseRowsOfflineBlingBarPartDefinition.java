/*
 * Provides a bling bar row for Treehouse stories under its own row type. Matching and binding are
 * delegated to the general offline bling bar part definition. getInstance keeps one instance per
 * Android context. It uses a lazily created lock object both as the guard and as the key in the
 * context's property bag, and falls back to a static instance when a context has no bag.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineBlingBarPartDefinition;
import com.facebook.feed.rows.sections.offline.ui.OfflineBlingBarView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public final class TreehouseRowsOfflineBlingBarPartDefinition
    implements SinglePartDefinition<GraphQLStory, OfflineBlingBarView> {

  public static final FeedRowType rowType = new TreehouseRowsOfflineBlingBarPartDefinition$1();

  private static TreehouseRowsOfflineBlingBarPartDefinition cachedInstance;
  /**
   * Volatile and created with double-checked locking on the class, so every thread ends up sharing
   * the same lock object, which is also the bag key.
   */
  private static volatile Object lock = null;
  private final OfflineBlingBarPartDefinition offlineBlingBarPartDefinition;

  public static TreehouseRowsOfflineBlingBarPartDefinition getInstance(final InjectorLike injector) {

    if (lock == null) {
      synchronized (TreehouseRowsOfflineBlingBarPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }

    // Instances are cached per context in the context's property bag.
    final ScopeSet set = ScopeSet.getInstance();
    // The scope is entered before the context is resolved and restored in the finally block, so
    // the caller's scope is kept even when a ProvisioningException is thrown.
    final byte previousScope = set.enterScope((byte) 8);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bagOfHolding = ContextScope.getPropertyBag(context);
      // Lookup and creation happen under one lock, so two threads working in the same context
      // cannot each build an instance.
      synchronized (lock) {
        TreehouseRowsOfflineBlingBarPartDefinition instance = null;
        if (bagOfHolding != null) {
          instance = (TreehouseRowsOfflineBlingBarPartDefinition) bagOfHolding.getProperty(lock);
        } else {
          instance = cachedInstance;
        }

        // An instance is built only on a cache miss; later calls in the same context, or with no
        // bag, return the stored one.
        if (instance == null) {
          instance = createInstance(injector);
          if (bagOfHolding != null) {
            bagOfHolding.setProperty(lock, instance);
          } else {
            cachedInstance = instance;
          }
        }

        return instance;
      }
    } finally {
      set.restoreScope(previousScope);
    }
  }

  private static TreehouseRowsOfflineBlingBarPartDefinition createInstance(final InjectorLike injector) {
    return new TreehouseRowsOfflineBlingBarPartDefinition(
        OfflineBlingBarPartDefinition.getInstance(injector));
  }

  @Inject
  public TreehouseRowsOfflineBlingBarPartDefinition(
      OfflineBlingBarPartDefinition offlineBlingBarPartDefinition) {
    this.offlineBlingBarPartDefinition = offlineBlingBarPartDefinition;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final Binder getBinder(final GraphQLStory model) {
    return createBinder(model);
  }

  @Override
  public final boolean matches(final GraphQLStory model) {
    return shouldBind(model);
  }

  private Binder<OfflineBlingBarView> createBinder(GraphQLStory storyModel) {
    // Binding uses the wrapped definition's section binder for the story as it is.
    return offlineBlingBarPartDefinition.createSectionBinder(storyModel);
  }

  private boolean shouldBind(GraphQLStory storyModel) {
    // The row shows for a story only when the wrapped definition reports that story as published.
    return offlineBlingBarPartDefinition.isPublished(storyModel);
  }
}
