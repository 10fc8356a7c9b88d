/*
 * Builds the row that pairs a fetched static map image with the place's info view and save button.
 * getInstance keeps one definition per Android context, sized once from the display width and a
 * fixed map height. matches admits only stories whose explicit place has a location. getBinder
 * then combines three binders on the same view: one fetches the map image through the drawable
 * hierarchy binder factory and hands it to the view, one binds the place info, and one applies the
 * story's background.
 */
package com.facebook.feed.rows.sections.location;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.DrawableHierarchyBinderFactory;
import com.facebook.feed.rows.sections.DrawableHierarchyBinderFactory$Callbacks;
import com.facebook.feed.rows.sections.location.ui.SavableLocationView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.maps.MapUriBuilderFactory;
import com.facebook.widget.images.DrawableFetchRequest;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The location row of a check-in story whose place can be saved: a static map of the place over
 * the place's info, with its save button.
 */
@ContextScoped
public class SavableLocationPartDefinition implements SinglePartDefinition<GraphQLStory, SavableLocationView> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new SavableLocationView(parent.getContext());
    }
  };

  /**
   * Tags the map image fetch with the news feed map view tag and with this class as caller.
   */
  private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(
      AnalyticsTag.NEWSFEED_MAP_VIEW, new CallerContext(SavableLocationPartDefinition.class));
  /** The map shows the streets around the place, as the feed's other maps do. */
  private static final int MAP_ZOOM = 13;

  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static SavableLocationPartDefinition instance;
  /**
   * Lazily created key of the per-context instance in the context's property bag, and the lock for
   * finding or creating it.
   */
  private static volatile Object instanceKey;

  private final BackgroundStyler backgroundStyler;
  private final DrawableHierarchyBinderFactory binderFactory;
  private final MapUriBuilderFactory mapUriBuilderFactory;
  private final CommonEventsBuilder commonEventsBuilder;
  /**
   * Map image size in pixels, fixed at construction: the full display width and the feed map
   * height dimension.
   */
  private final int mapWidth;
  private final int mapHeight;

  @Inject
  public SavableLocationPartDefinition(Resources resources, BackgroundStyler backgroundStyler,
      DrawableHierarchyBinderFactory binderFactory, MapUriBuilderFactory mapUriBuilderFactory,
      CommonEventsBuilder commonEventsBuilder) {
    this.backgroundStyler = backgroundStyler;
    this.binderFactory = binderFactory;
    this.mapUriBuilderFactory = mapUriBuilderFactory;
    this.commonEventsBuilder = commonEventsBuilder;
    // The width is read once; since the instance is kept per context, every map in that context
    // uses this width.
    this.mapWidth = resources.getDisplayMetrics().widthPixels;
    this.mapHeight = resources.getDimensionPixelSize(R.dimen.feed_story_map_height);
  }

  private static SavableLocationPartDefinition createInstance(InjectorLike injector) {
    return new SavableLocationPartDefinition(
        ResourcesMethodAutoProvider.getResources(injector),
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector),
        DrawableHierarchyBinderFactory.getInstance(injector),
        MapUriBuilderFactory.getInstance(injector),
        CommonEventsBuilder.getInstance());
  }

  public static SavableLocationPartDefinition getInstance(InjectorLike injector) {
    if (instanceKey == null) {
      synchronized (SavableLocationPartDefinition.class) {
        if (instanceKey == null) {
          instanceKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.getInstance();
    // Enters the context scope. The finally block always restores the previous scope, also when
    // provisioning throws.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    SavableLocationPartDefinition definition;
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getCurrentContext();
      // A context-scoped instance needs a current context to live in, so a call outside one fails.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag bag = ContextScope.getPropertyBag(context);
      // Holding the key's lock makes the miss-and-create step atomic, so a context never gets two
      // instances.
      synchronized (instanceKey) {
        definition = bag != null
            ? (SavableLocationPartDefinition) bag.getProperty(instanceKey)
            : instance;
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

  @Override
  public final boolean matches(GraphQLStory story) {
    GraphQLPlace place = story.getExplicitPlace();
    // The map request in getBinder reads place.getLocation() without a null check, so this test is
    // what keeps it from failing. For example, a story with a place but no coordinates is not
    // matched.
    return place != null && place.getLocation() != null;
  }

  @Override
  public final Binder<SavableLocationView> getBinder(final GraphQLStory story) {
    // The place is read once here and captured by both binders below.
    final GraphQLPlace place = story.getExplicitPlace();
    Binder<SavableLocationView> mapBinder = binderFactory.createBinder(analyticsTagContext,
        new DrawableHierarchyBinderFactory$Callbacks() {
          @Nullable
          @Override
          public DrawableFetchRequest getFetchRequest() {
            // The map URI is centred on the place's latitude and longitude at the fixed zoom, and
            // the image is requested at the same size. For example, a 1080-pixel-wide display
            // yields a map 1080 pixels wide and mapHeight pixels high.
            return DrawableFetchRequest.newBuilder(mapUriBuilderFactory.newUriBuilder()
                    .setCenter(place.getLocation().getLatitude(), place.getLocation().getLongitude())
                    .setZoom(MAP_ZOOM)
                    .setSize(mapWidth, mapHeight)
                    .build())
                .setWidth(mapWidth)
                .setHeight(mapHeight)
                .build();
          }

          // Hands the factory's controller for this view, which may be null, to the view's map.
          @Override
          public void onControllerChanged(View view, @Nullable DrawableHierarchyController controller) {
            ((SavableLocationView) view).setMapController(controller);
          }

          // Once the fetched image is ready, the view shows it as its map.
          @Override
          public void onDrawableReady(View view, Drawable drawable) {
            ((SavableLocationView) view).setMapImage(drawable);
          }
        });
    Binder<SavableLocationView> placeInfoBinder = new BaseBinder<SavableLocationView>() {
      @Override
      public void bind(SavableLocationView view) {
        // A new click event is built on every bind, marked with whether the story is sponsored and
        // tagged as the news feed map view. It is passed along with the story and place.
        view.getPlaceInfoView().bind(story, place, commonEventsBuilder.createClickEvent(
            null, story.isSponsored(), null, AnalyticsTag.NEWSFEED_MAP_VIEW));
      }
    };
    // Combined in order: map fetch, place info, then the story background as a middle row with
    // default padding.
    return Binders.combine(mapBinder, placeInfoBinder,
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
