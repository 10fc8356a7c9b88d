/*
 * Adds a translation row below a story when a flag read at construction is on and the story
 * reports itself as translatable. Its binder combines the per-story translation binder with a
 * background binder from the styler, and the binder reads dataLoader through the package-visible
 * field. getInstance keeps one instance per Android context in that context's property bag, or one
 * shared instance when there is no bag. ROW_TYPE creates a new TranslationView from the parent's
 * context for each row.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.annotations.IsSeeTranslationEnabled;
import com.facebook.feed.module.Boolean_IsSeeTranslationEnabledGatekeeperAutoProvider;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.translation.TranslationDataLoader;
import com.facebook.feed.rows.sections.translation.TranslationView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class SeeTranslationPartDefinition implements
    SinglePartDefinition<GraphQLStory, TranslationView> {

  /**
   * Used only when the context has no property bag; guarded by the scopeKey lock.
   */
  private static SeeTranslationPartDefinition unscopedInstance;
  /**
   * Serves both as the property bag key and as the lock for instance lookup and creation. It is
   * created once under the class lock and never replaced.
   */
  private static volatile Object scopeKey;

  private static final PaddingStyle PADDING = PaddingStyle.DEFAULT;

  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public final View createView(ViewGroup viewGroup) {
      return new TranslationView(viewGroup.getContext());
    }
  };

  private final boolean enabled;
  final TranslationDataLoader dataLoader;
  private final BackgroundStyler backgroundStyler;

  private static SeeTranslationPartDefinition createInstance(InjectorLike injector) {
    return new SeeTranslationPartDefinition(
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector),
        Boolean_IsSeeTranslationEnabledGatekeeperAutoProvider.getProvider(injector),
        TranslationDataLoader.getInstance(injector));
  }

  /**
   * Requires a context on the injector thread stack and throws ProvisioningException without one.
   * It then returns the instance stored under scopeKey in that context's property bag, creating
   * and storing it on first use, so two contexts each get their own instance.
   */
  public static SeeTranslationPartDefinition getInstance(final InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (SeeTranslationPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is restored in the finally block, so an exception thrown here or during
    // creation still leaves the thread's scope state as it was.
    byte oldScope = scopeSet.enter(ScopeSet.CONTEXT);
    SeeTranslationPartDefinition definition;
    try {
      Context context = injector.getScopedInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // One instance per context; without a property bag a single shared instance is used.
      synchronized (scopeKey) {
        if (bag != null) {
          definition = (SeeTranslationPartDefinition) bag.getProperty(scopeKey);
        } else {
          definition = unscopedInstance;
        }
        if (definition == null) {
          definition = createInstance(injector);
          if (bag != null) {
            bag.setProperty(scopeKey, definition);
          } else {
            unscopedInstance = definition;
          }
        }
      }
    } finally {
      scopeSet.restore(oldScope);
    }
    return definition;
  }

  @Inject
  public SeeTranslationPartDefinition(
      BackgroundStyler backgroundStyler,
      @IsSeeTranslationEnabled Provider<Boolean> isSeeTranslationEnabledProvider,
      TranslationDataLoader dataLoader) {
    this.backgroundStyler = backgroundStyler;
    // The flag is read once, so a later change to the provider's value does not affect an instance
    // that already exists.
    this.enabled = isSeeTranslationEnabledProvider.get();
    this.dataLoader = dataLoader;
  }

  @Override
  public final FeedRowType getRowType() {
    return ROW_TYPE;
  }

  private Binder<TranslationView> buildBinder(GraphQLStory story) {
    SeeTranslationPartDefinition$SeeTranslationBinder seeTranslationBinder =
        new SeeTranslationPartDefinition$SeeTranslationBinder(this, story);
    // The row's own drawable takes the place of the positional (middle) background.
    Binder<View> seeTranslationDrawableBinder = backgroundStyler.createBackgroundBinder(
        story,
        PADDING,
        R.drawable.feed_transparent_background_selector);
    return Binders.combine(seeTranslationBinder, seeTranslationDrawableBinder);
  }

  @Override
  public final Binder getBinder(GraphQLStory model) {
    return buildBinder(model);
  }

  @Override
  public final boolean matches(GraphQLStory model) {
    return shouldShow(model);
  }

  private boolean shouldShow(GraphQLStory story) {
    // When the flag is off, story.isTranslatable() is never called, and matches returns false for
    // every story.
    return enabled && story.isTranslatable();
  }
}
