/*
 * Defines the feed row for the standard bling bar. Any story matches, the row view is a new
 * BlingBarView, and binding joins the bling bar binder with background, text link and two styler
 * binders. Instances are context scoped: getInstance hands back one per Android context, stored in
 * that context's property bag, or a single static instance when the context has no bag. The
 * selector part definition registers this part as its default.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.TextLinkHelper;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBar;
import com.facebook.feedplugins.graphqlstory.footer.ui.BlingBarView;
import com.facebook.feedplugins.graphqlstory.footer.ui.FourButtonBlingBarStyler;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;

/**
 * Renders a bling bar.
 */
@ContextScoped
public class BlingBarPartDefinition<V extends View & BlingBar>
    implements SinglePartDefinition<GraphQLStory, V> {
  /**
   * Rows of this part show a BlingBarView.
   */
  public static final FeedRowType ROW_TYPE = new FeedRowType() {
    @Override
    public View createView(ViewGroup parent) {
      // Called for each new row view; the parent supplies the Context.
      return new BlingBarView(parent.getContext());
    }
  };
  /**
   * Builder defaults only; passed as the padding for the background binder.
   */
  public static final PaddingStyle padding =
      PaddingStyle$Builder.create().build();

  private final ExperimentalBlingBarStyler experimentalStyler;
  private final BlingBarBinderFactory<V> binderFactory;
  private final FourButtonBlingBarStyler fourButtonStyler;
  private final BackgroundStyler backgroundStyler;
  private final TextLinkHelper textLinkHelper;

  private static BlingBarPartDefinition createInstance(InjectorLike injector) {
    return new BlingBarPartDefinition<>(
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector),
        TextLinkHelper.getInstance(injector),
        ExperimentalBlingBarStyler.getInstance(injector),
        FourButtonBlingBarStyler.getInstance(injector),
        BlingBarBinderFactory.getInstance(injector));
  }

  /**
   * Always true; story filtering is done by the selector, which only matches renderable stories.
   */
  @Override
  public final boolean matches(GraphQLStory feedUnit) {
    return true;
  }

  @Inject
  public BlingBarPartDefinition(
      BackgroundStyler backgroundStyler,
      TextLinkHelper textLinkHelper,
      ExperimentalBlingBarStyler experimentalStyler,
      FourButtonBlingBarStyler fourButtonStyler,
      BlingBarBinderFactory binderFactory) {
    this.backgroundStyler = backgroundStyler;
    this.textLinkHelper = textLinkHelper;
    this.binderFactory = binderFactory;
    this.experimentalStyler = experimentalStyler;
    this.fourButtonStyler = fourButtonStyler;
  }

  @Override
  public final FeedRowType getRowType() {
    return ROW_TYPE;
  }

  @Override
  public final Binder<V> getBinder(GraphQLStory model) {
    // The bling bar binder uses the likes-or-comments filter to decide expansion, and the
    // background is styled as a MIDDLE row with this part's padding.
    return Binders.combine(
        binderFactory.createBinder(model),
        backgroundStyler.getStoryBinder(model, BackgroundStyler$Position.MIDDLE, padding),
        textLinkHelper.createBinder(model),
        experimentalStyler.createBinder(),
        fourButtonStyler.createBinder());
  }

  public static boolean isAvailable() {
    return true;
  }

  private static BlingBarPartDefinition instance;
  /**
   * Doubles as the key under which the instance is kept in each context's property bag. It is
   * volatile so that the double-checked creation below publishes it to other threads.
   */
  private static volatile Object scopeLock;
  public static BlingBarPartDefinition getInstance(InjectorLike injector) {
    if (scopeLock == null) {
      synchronized (BlingBarPartDefinition.class) {
        if (scopeLock == null) {
          scopeLock = new Object();
        }
      }
    }

    ScopeSet scopes = ScopeSet.get();
    // The previous scope state is restored in the finally block, even when provisioning throws.
    byte oldScopeState = scopes.enterScope(ScopeSet.CONTEXT);
    BlingBarPartDefinition obj;
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      // Context scoping needs a current context; without one nothing is created.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      // One instance per context, kept in the context's property bag when there is one
      PropertyBag contextState = ContextScope.getPropertyBag(context);
      // Lookup and creation share this lock, so two threads in the same context can't both create
      // an instance.
      synchronized (scopeLock) {
        if (contextState != null) {
          obj = (BlingBarPartDefinition) contextState.getProperty(scopeLock);
        } else {
          // Without a property bag, all such calls share the one static instance.
          obj = instance;
        }
        if (obj == null) {
          obj = createInstance(injector);
          if (contextState != null) {
            contextState.setProperty(scopeLock, obj);
          } else {
            instance = obj;
          }
        }
      }
    } finally {
      scopes.restoreScope(oldScopeState);
    }
    return obj;
  }
}
