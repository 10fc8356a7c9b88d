/*
 * Shows a story's collapsed substories in a pager row the viewer swipes through. getBinder
 * combines two binders: one gives each pager a SubStoryGalleryAdapter once and rebinds it to the
 * current story, the other places the row in the middle of its story's background. getInstance
 * keeps one definition per Android context. It stores that definition in the context's property
 * bag under a lock object made on first use, or in a static field when the context has no bag.
 */
package com.facebook.feed.rows.sections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.SubStoryGalleryAdapter;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.widget.CustomViewPager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A story whose substories are collapsed shows them as a row of pages the viewer swipes through,
 * instead of one section each (SubStoriesSectionHelper).
 */
@ContextScoped
public class SubStoriesGalleryPartDefinition implements SinglePartDefinition<GraphQLStory, CustomViewPager> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new CustomViewPager(parent.getContext());
    }
  };

  /**
   * The definition used when the context has no property bag; it is read and written only while
   * holding instanceLock.
   */
  private static SubStoriesGalleryPartDefinition instance;
  /**
   * Created once, then used both as the monitor for lookups and as the key in each property bag.
   */
  private static volatile Object instanceLock;

  private final Provider<SubStoryGalleryAdapter> adapterProvider;
  private final BackgroundStyler backgroundStyler;

  @Inject
  public SubStoriesGalleryPartDefinition(Provider<SubStoryGalleryAdapter> adapterProvider, BackgroundStyler backgroundStyler) {
    this.adapterProvider = adapterProvider;
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * The adapter provider asks the injector again on every get, so each pager that needs an adapter
   * gets one from SubStoryGalleryAdapter.getInstance.
   */
  private static SubStoriesGalleryPartDefinition createInstance(final InjectorLike injector) {
    return new SubStoriesGalleryPartDefinition(
        new Provider<SubStoryGalleryAdapter>() {
          @Override
          public SubStoryGalleryAdapter get() {
            return SubStoryGalleryAdapter.getInstance(injector);
          }
        },
        TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // Both must hold: a story whose substories are not collapsed is not matched.
    return story.hasSubStories() && story.hasCollapsedSubStories();
  }

  /** Each pager keeps its own adapter; a recycled pager takes the new story's substories. */
  @Override
  public final Binder<CustomViewPager> getBinder(final GraphQLStory story) {
    return Binders.<CustomViewPager>combine(
        new BaseBinder<CustomViewPager>() {
          @Override
          public final void bind(CustomViewPager pager) {
            SubStoryGalleryAdapter adapter;
            // A recycled pager already holds its adapter, and reusing it avoids building a new
            // adapter on every bind.
            if (pager.getAdapter() instanceof SubStoryGalleryAdapter) {
              adapter = (SubStoryGalleryAdapter) pager.getAdapter();
            } else {
              adapter = adapterProvider.get();
              // The adapter learns which pager it serves before the pager takes it.
              adapter.setGallery(pager);
              pager.setAdapter(adapter);
            }
            // Runs on every bind, with a new or reused adapter, so the pager always shows this
            // binder's story.
            adapter.bindStory(story, StoryRenderContext.NEWSFEED);
          }

          @Override
          public final void unbind(CustomViewPager pager) {
            // Binding null clears the story from the adapter; the adapter stays on the pager for
            // the next bind to reuse.
            if (pager.getAdapter() instanceof SubStoryGalleryAdapter) {
              ((SubStoryGalleryAdapter) pager.getAdapter()).bindStory(null, StoryRenderContext.NEWSFEED);
            }
          }
        },
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
  }

  public static SubStoriesGalleryPartDefinition getInstance(InjectorLike injector) {
    // Creates the lock object with a double check; volatile lets the first check, made without the
    // lock, see it once it is set.
    if (instanceLock == null) {
      synchronized (SubStoriesGalleryPartDefinition.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enters context scope for the lookup; the finally block restores the previous scope even if
    // the lookup throws.
    byte previousScope = scopeSet.enter(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getContextStack().getContext();
      // Without a current context there is nowhere to keep a per-context definition, so
      // provisioning fails.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      SubStoriesGalleryPartDefinition definition;
      synchronized (instanceLock) {
        // Example: two contexts, each with a property bag, get two separate definitions, while
        // repeated calls within one context get the same one.
        definition = propertyBag != null ? (SubStoriesGalleryPartDefinition) propertyBag.getProperty(instanceLock) : instance;
        if (definition == null) {
          // Created while holding the lock, so two threads in the same context cannot both create
          // one.
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(instanceLock, definition);
          } else {
            instance = definition;
          }
        }
      }
      return definition;
    } finally {
      scopeSet.exit(previousScope);
    }
  }
}
