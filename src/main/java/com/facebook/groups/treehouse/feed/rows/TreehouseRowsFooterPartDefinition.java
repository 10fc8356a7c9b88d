/*
 * Supplies the footer row for Treehouse group stories under its own row type. Both the match test
 * and the view binding are delegated to the general feed footer part definition. getInstance keeps
 * one instance per Android context: it lazily creates a lock object, enters an injection scope and
 * reads the context from the injector's thread stack. It then looks the instance up in that
 * context's property bag and builds it on first use.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.graphqlstory.footer.FooterPartDefinition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

@ContextScoped
public class TreehouseRowsFooterPartDefinition<V extends View & Footer>
    implements SinglePartDefinition<GraphQLStory, V> {

  public static final FeedRowType rowType = new TreehouseRowsFooterPartDefinition$1();

  private static TreehouseRowsFooterPartDefinition cachedInstance;
  /**
   * Created once, on the first getInstance call. It guards both lookup and creation and also
   * serves as the key under which the instance is stored in each context's property bag.
   */
  private static volatile Object lock = null;
  private final FooterPartDefinition footerPartDefinition;

  public static TreehouseRowsFooterPartDefinition getInstance(final InjectorLike injector) {

    if (lock == null) {
      synchronized (TreehouseRowsFooterPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }

    // Instances are cached per context in the context's property bag.
    final ScopeSet set = ScopeSet.getInstance();
    final byte previousScope = set.enterScope((byte) 8);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      // A call made outside a context scope fails here, before any instance is looked up or built.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bagOfHolding = ContextScope.getPropertyBag(context);
      synchronized (lock) {
        TreehouseRowsFooterPartDefinition instance = null;
        if (bagOfHolding != null) {
          instance = (TreehouseRowsFooterPartDefinition) bagOfHolding.getProperty(lock);
        } else {
          // When the context has no property bag, a single static instance is shared by every such
          // context.
          instance = cachedInstance;
        }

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
      // The previous scope is restored whether the lookup returned normally or threw.
      set.restoreScope(previousScope);
    }
  }

  private static TreehouseRowsFooterPartDefinition createInstance(final InjectorLike injector) {
    return new TreehouseRowsFooterPartDefinition(FooterPartDefinition.getInstance(injector));
  }

  @Inject
  public TreehouseRowsFooterPartDefinition(FooterPartDefinition footerPartDefinition) {
    this.footerPartDefinition = footerPartDefinition;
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
    // A story gets this row exactly when the wrapped footer definition accepts it.
    return shouldBind(model);
  }

  private Binder<V> createBinder(GraphQLStory graphQLStory) {
    // Returns the wrapped footer's binder as it is, so all footer binding behaviour comes from
    // FooterPartDefinition.
    return footerPartDefinition.getBinder(graphQLStory);
  }

  private boolean shouldBind(GraphQLStory graphQLStory) {
    return footerPartDefinition.matches(graphQLStory);
  }
}
