/*
 * Unlike the other providers here, it resolves its source through
 * injector.getInstance(ViewerContextManager.class) rather than a static factory, then hands it to
 * LoggedInUserModule.provideViewerContext. get() does both anew each time.
 */
package com.facebook.auth.module;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Whom requests are made as now, from the bound ViewerContextManager.
 */
public final class ViewerContextMethodAutoProvider extends AbstractProvider<ViewerContext> {
  @Override
  public final ViewerContext get() {
    return getInstance(this);
  }

  public static ViewerContext getInstance(InjectorLike injector) {
    // Resolved per call, so whichever ViewerContextManager the injector binds at that moment is
    // used.
    return LoggedInUserModule.provideViewerContext(
        injector.getInstance(ViewerContextManager.class));
  }

  @SuppressWarnings("unchecked")
  public static Provider<ViewerContext> getProvider(InjectorLike injector) {
    return new Provider_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector(injector, false);
  }

  @SuppressWarnings("unchecked")
  public static Lazy<ViewerContext> getLazy(InjectorLike injector) {
    return new Lazy_ViewerContextMethodAutoProvider__com_facebook_auth_viewercontext_ViewerContext__INJECTED_BY_TemplateInjector(injector);
  }
}
