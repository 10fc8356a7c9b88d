/*
 * Hands out one shared definition per Android context through getInstance. matches picks the
 * stories it can draw, and getBinder fills the map view that rowType creates. The binder reads
 * everything from the story at bind time, so the definition keeps no per-story state and one
 * instance serves every story in that context. Each row is styled as a middle row of its story
 * with default padding.
 */
package com.facebook.feed.rows.sections.location;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.location.StoryLocationMapView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * The map row of a check-in story: a static map centred on the story's place.
 */
@ContextScoped
public class LocationPartDefinition implements SinglePartDefinition<GraphQLStory, StoryLocationMapView> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new StoryLocationMapView(parent.getContext());
    }
  };

  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static LocationPartDefinition instance;
  /**
   * Key under which the per-context instance is stored in the context's property bag. It is
   * created once, lazily, and also serves as the lock for looking up and creating that instance.
   */
  private static volatile Object instanceKey;

  private final BackgroundStyler backgroundStyler;

  @Inject
  public LocationPartDefinition(BackgroundStyler backgroundStyler) {
    this.backgroundStyler = backgroundStyler;
  }

  private static LocationPartDefinition createInstance(InjectorLike injector) {
    return new LocationPartDefinition(
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  public static LocationPartDefinition getInstance(InjectorLike injector) {
    if (instanceKey == null) {
      synchronized (LocationPartDefinition.class) {
        if (instanceKey == null) {
          instanceKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.getInstance();
    // Enters the context scope for the lookup. The finally block restores the previous scope even
    // when provisioning throws.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    LocationPartDefinition definition;
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getCurrentContext();
      // Without a current context there is nowhere to keep a context-scoped instance, so the call
      // fails instead of creating an unscoped one.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      synchronized (instanceKey) {
        // This runs under the key's lock, so two threads in the same context cannot both miss and
        // create two instances.
        definition = bag != null ? (LocationPartDefinition) bag.getProperty(instanceKey) : instance;
        if (definition == null) {
          definition = createInstance(injector);
          if (bag != null) {
            bag.setProperty(instanceKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      scopeSet.exitScope(previousScope);
    }
    return definition;
  }

  /** Only a story whose place has a location can be shown on a map. */
  @Override
  public final boolean matches(GraphQLStory story) {
    GraphQLPlace place = story.getExplicitPlace();
    // The view's showLocation runs only for stories that pass this test; a story with no explicit
    // place, or with a place that has no location, gets no map row.
    return place != null && place.getLocation() != null;
  }

  @Override
  public final Binder<StoryLocationMapView> getBinder(final GraphQLStory story) {
    // One bind both shows the location and applies the story's background for a middle row.
    return Binders.combine(
        new BaseBinder<StoryLocationMapView>() {
          @Override
          public void bind(StoryLocationMapView view) {
            view.showLocation(story);
          }
        },
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
