/*
 * Builds the set of activity listeners by asking each listener class or auto-provider for its
 * instance from one injector. The injector is stored at construction. get() reaches buildListeners
 * through getListeners, and each call builds and returns a fresh set. buildListeners is static, so
 * code that already holds an injector can build the same set without a provider object.
 */
package com.facebook.common.activitylistener;

import com.facebook.analytics.AnalyticsActivityListener;
import com.facebook.analytics.eventlisteners.InteractionEventListenerDispatcher;
import com.facebook.analytics.impression.ImpressionActivityListener;
import com.facebook.analytics.view.tracking.ClickTrackingListener;
import com.facebook.auth.activity.AuthenticatedActivityHelper;
import com.facebook.auth.module.MyListenerMethodAutoProvider;
import com.facebook.common.appchoreographer.ChoreographedActivityListener;
import com.facebook.common.appstate.MyActivityListenerMethodAutoProvider;
import com.facebook.common.userinteraction.ActivityListenerMethodAutoProvider;
import com.facebook.config.background.blockstartup.BlockStartupForConfigFetchListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;
import com.facebook.interstitial.manager.InterstitialActivityListener;
import com.facebook.resources.impl.StringResourcesActivityListener;
import com.facebook.selfupdate.SelfUpdateActivityListener;
import com.facebook.video.engine.texview.TextureAttachManager;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to a
 * set of FbActivityListener.
 */
public class STATICDI_MULTIBIND_PROVIDER$FbActivityListener implements Provider {
  /**
   * The injector given at construction, which get() passes to buildListeners.
   */
  private InjectorLike injector;

  public STATICDI_MULTIBIND_PROVIDER$FbActivityListener(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Object get() {
    // No caching happens here, so every get() call repeats all sixteen getInstance lookups and
    // fills a new set.
    return getListeners();
  }
  private Set<FbActivityListener> getListeners() {
    return buildListeners(injector);
  }
  public static Set<FbActivityListener> buildListeners(InjectorLike injector) {
    // The argument 16 equals the number of add calls below; a listener added or removed there
    // should be matched here.
    MultiBinderSet<FbActivityListener> set = new MultiBinderSet<>(16);

    set.add(MyActivityListenerMethodAutoProvider.getInstance(injector));
    set.add(ActivityListenerMethodAutoProvider.getInstance(injector));
    set.add(ChoreographedActivityListener.getInstance(injector));
    set.add(InteractionEventListenerDispatcher.getInstance(injector));
    set.add(ImpressionActivityListener.getInstance(injector));
    set.add(AnalyticsActivityListener.getInstance(injector));
    set.add(MyListenerMethodAutoProvider.getInstance(injector));
    set.add(SelfUpdateActivityListener.getInstance(injector));
    set.add(BlockStartupForConfigFetchListener.getInstance(injector));
    set.add(InterstitialActivityListener.getInstance(injector));
    // The fully qualified names here and for the video provider keep apart several classes named
    // ActivityListenerMethodAutoProvider that live in different packages; only one of them is
    // imported.
    set.add(com.facebook.bugreporter.ActivityListenerMethodAutoProvider.getInstance(injector));
    set.add(ClickTrackingListener.getInstance(injector));
    set.add(AuthenticatedActivityHelper.getInstance(injector));
    set.add(StringResourcesActivityListener.getInstance(injector));
    set.add(com.facebook.video.engine.ActivityListenerMethodAutoProvider.getInstance(injector));
    set.add(TextureAttachManager.getInstance(injector));

    return set;
  }
}
