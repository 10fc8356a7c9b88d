/*
 * A javax Provider of FeedStoryMessageFlyoutClickWithPositionListener that builds each requested
 * instance through the class's static getInstance. It uses the scope-unaware injector reached from
 * the injector given to the constructor.
 */
package com.facebook.feed.ui;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Creates FeedStoryMessageFlyoutClickWithPositionListener instances, inside the scope of the
 * scope-aware injector when one is set.
 */
public class Provider_FeedStoryMessageFlyoutClickWithPositionListener__com_facebook_feed_ui_FeedStoryMessageFlyoutClickWithPositionListener__INJECTED_BY_TemplateInjector implements Provider<FeedStoryMessageFlyoutClickWithPositionListener> {

  /**
   * Holds the source of every injector createInstance uses. The injector is kept rather than the
   * injectors it yields, which are looked up again on each call.
   */
  private final InjectorLike injectorLike;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  /**
   * Nothing is cached in the provider; every call goes through createInstance.
   */
  @Override
  public final FeedStoryMessageFlyoutClickWithPositionListener get() {
                              return createInstance();
                            }

  Provider_FeedStoryMessageFlyoutClickWithPositionListener__com_facebook_feed_ui_FeedStoryMessageFlyoutClickWithPositionListener__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
                                  this.scopeAwareInjector = null;
                              }
  /**
   * The scope-unaware injector is fetched afresh on each call rather than stored at construction.
   */
  private FeedStoryMessageFlyoutClickWithPositionListener createInstance() {
                              ScopeUnawareInjector scopeUnawareInjector = injectorLike.getInjector().getScopeUnawareInjector();
                              if (scopeAwareInjector != null) {
                                Object scopedObject = scopeAwareInjector.enterScope();
                                try {
                                  return FeedStoryMessageFlyoutClickWithPositionListener.getInstance(scopeUnawareInjector);
                                } finally {
                                  scopeAwareInjector.exitScope(scopedObject);
                                }
                              } else {
                                return FeedStoryMessageFlyoutClickWithPositionListener.getInstance(scopeUnawareInjector);
                              }
                            }

}
