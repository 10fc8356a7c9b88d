/*
 * Chooses which bling bar part renders a story, and only matches stories that FeedStoryUtil deems
 * renderable. The Instagram part is registered first, then the video plays part, with the standard
 * bling bar part as the default. Like the other part definitions, it is context scoped:
 * getInstance keeps one instance per context in the context's property bag, or one static instance
 * when the context has no bag.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * Selects between the Instagram, video plays and default bling bar part definitions.
 */
@ContextScoped
public class BlingBarSelectorPartDefinition extends SelectorPartDefinition<GraphQLStory>  {
  private final FeedStoryUtil feedStoryUtil;

  /**
   * Building this instance also obtains the three child parts, each through its own context-scoped
   * getInstance.
   */
  private static BlingBarSelectorPartDefinition createInstance(InjectorLike injector) {
    return new BlingBarSelectorPartDefinition(
        FeedStoryUtil.getInstance(injector),
        InstagramBlingBarPartDefinition.getInstance(injector),
        BlingBarPartDefinition.getInstance(injector),
        VideoPlaysBlingBarPartDefinition.getInstance(injector));
  }

  @Inject
  public BlingBarSelectorPartDefinition(FeedStoryUtil feedStoryUtil,
      InstagramBlingBarPartDefinition instagramBlingBarPartDefinition,
      BlingBarPartDefinition fbBlingBarPartDefinition,
      VideoPlaysBlingBarPartDefinition videoPlaysBlingBarPartDefinition) {
    startWith(instagramBlingBarPartDefinition)
    .add(videoPlaysBlingBarPartDefinition)
    .setDefault(fbBlingBarPartDefinition);
    this.feedStoryUtil = feedStoryUtil;
  }

  @Override
  public final boolean matches(GraphQLStory input) {
    return shouldShowBlingBar(input);
  }

  private boolean shouldShowBlingBar(GraphQLStory story) {
    return FeedStoryUtil.isRenderableStory(story);
  }

  private static BlingBarSelectorPartDefinition instance;
    private static volatile Object scopeLock;
    /**
     * Uses the same per-context caching as BlingBarPartDefinition.getInstance: the lock object is
     * created once, then per-context lookup and creation happen under it.
     */
    public static BlingBarSelectorPartDefinition getInstance(InjectorLike injector) {
      if (scopeLock == null) {
        synchronized (BlingBarSelectorPartDefinition.class) {
          if (scopeLock == null) {
            scopeLock = new Object();
          }
        }
      }

      ScopeSet scopes = ScopeSet.get();
      // Scope state is entered here and restored in the finally block, even when provisioning
      // throws.
      byte oldScopeState = scopes.enterScope(ScopeSet.CONTEXT);
      BlingBarSelectorPartDefinition obj;
      try {
        Context context = injector.getInjector().getContextStack().getContext();
        if (context == null) {
          // Thrown when no Android context is current, because context scoping needs one.
          throw new ProvisioningException("Called context scoped provider outside of context scope");
        }
        injector.getInstance(ContextScope.class);
        // One instance per context, kept in the context's property bag when there is one
        PropertyBag contextState = ContextScope.getPropertyBag(context);
        synchronized (scopeLock) {
          if (contextState != null) {
            obj = (BlingBarSelectorPartDefinition) contextState.getProperty(scopeLock);
          } else {
            obj = instance;
          }
          // Created at most once per property bag, or once overall when the context has no bag.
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
