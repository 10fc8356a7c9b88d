/*
 * Builds map image URI builders set up with the screen's display metrics, a mapped locale, JPEG
 * format and a host name. The host name is chosen on each call. When the dynamic-host gate is on,
 * a serialized StaticMapHostInfo is read from shared preferences and decoded through
 * StaticMapHostInfoHelper, and its host is used only while it is valid and unexpired by the clock.
 * In every other case the host comes from the static map experiment's config, which is read once
 * at construction. One factory is kept per context property bag, or a single process-wide one when
 * the context has none.
 */
package com.facebook.maps;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.locale.FBLocaleMapper;
import com.facebook.common.locale.Locales;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.maps.abtest.StaticMapQuickExperiment;
import com.facebook.maps.abtest.StaticMapQuickExperiment$Config;
import com.facebook.maps.annotation.IsDynamicStaticMapHostEnabled;
import com.facebook.maps.config.MapPrefKeys;
import com.facebook.maps.config.StaticMapHostInfo;
import com.facebook.maps.config.StaticMapHostInfoHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.base.Optional;

import javax.inject.Inject;

@ContextScoped
public class MapUriBuilderFactory {
  /**
   * Created once, lazily. It serves as the monitor for instance lookup and also as the key under
   * which the instance is stored in a context's property bag.
   */
  private static volatile Object sScopeLock = null;
  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static MapUriBuilderFactory sInstance = null;
  private final Clock clock;
  private final String locale;
  private final DisplayMetrics displayMetrics;
  private final TriState dynamicStaticMapHostEnabled;
  private final FbSharedPreferences prefs;
  private final StaticMapHostInfoHelper hostInfoHelper;
  /**
   * Read from the experiment config once in the constructor and never refreshed, so a changed
   * experiment config only applies to a newly created factory.
   */
  private final String defaultHostName;

  private static MapUriBuilderFactory create(InjectorLike injector) {
    return new MapUriBuilderFactory(
        SystemClockMethodAutoProvider.getInstance(injector),
        injector.getInstance(Locales.class),
        ResourcesMethodAutoProvider.getResources(injector),
        TriState_IsDynamicStaticMapHostEnabledGatekeeperAutoProvider.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        StaticMapHostInfoHelper.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        StaticMapQuickExperiment.getInstance(injector));
  }

  /**
   * Must run inside a context scope, or it throws ProvisioningException. Lookup and creation both
   * happen under sScopeLock, so two threads in the same context cannot each create a factory.
   */
  public static MapUriBuilderFactory getInstance(InjectorLike injector) {
    if (sScopeLock == null) {
      synchronized (MapUriBuilderFactory.class) {
        if (sScopeLock == null) {
          sScopeLock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous ScopeSet state is kept here and restored in the finally block, even when
    // provisioning throws.
    byte originalScopeState = scopeSet.enter((byte) 8);
    try {
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag scopeAwareSeedMap = ContextScope.getPropertyBag(context);
      MapUriBuilderFactory scopeInstance;
      synchronized (sScopeLock) {
        if (scopeAwareSeedMap != null) {
          scopeInstance = (MapUriBuilderFactory)scopeAwareSeedMap.getProperty(sScopeLock);
        } else {
          scopeInstance = sInstance;
        }
        if (scopeInstance == null) {
          scopeInstance = create(injector);
          if (scopeAwareSeedMap != null) {
            scopeAwareSeedMap.setProperty(sScopeLock, scopeInstance);
          } else {
            sInstance = scopeInstance;
          }
        }
      }
      return scopeInstance;
    } finally {
      scopeSet.restore(originalScopeState);
    }
  }

  @Inject
  public MapUriBuilderFactory(
      Clock clock,
      Locales locales,
      Resources resources,
      @IsDynamicStaticMapHostEnabled TriState dynamicStaticMapHostEnabled,
      FbSharedPreferences prefs,
      StaticMapHostInfoHelper hostInfoHelper,
      QuickExperimentController controller,
      StaticMapQuickExperiment experiment) {
    this.clock = clock;
    // The locale is mapped once, so later locale changes are not seen by this factory.
    this.locale = FBLocaleMapper.mapLocale(locales.getLocale());
    this.displayMetrics = resources.getDisplayMetrics();
    this.dynamicStaticMapHostEnabled = dynamicStaticMapHostEnabled;
    this.prefs = prefs;
    this.hostInfoHelper = hostInfoHelper;
    this.defaultHostName = controller.getConfig(experiment).hostName;
    // Exposure is logged only when the gate is off, the case in which the experiment's host is
    // always the one served.
    if (!isDynamicHostEnabled()) {
      controller.logExposure(experiment);
    }
  }

  public final MapUriBuilder newUriBuilder() {
    // The host is resolved again on every call, so a newly stored or newly expired host takes
    // effect without rebuilding the factory.
    return new MapUriBuilder(displayMetrics, resolveHostName(), locale).setImageFormat("jpg");
  }

  private String resolveHostName() {
    return isDynamicHostEnabled()
        ? getStoredHostName().or(defaultHostName)
        : defaultHostName;
  }

  private Optional<String> getStoredHostName() {
    // A missing preference gives an empty string. Any decode failure comes back from the helper as
    // absent, not as an exception.
    final Optional<StaticMapHostInfo> hostInfo =
        hostInfoHelper.deserialize(prefs.getString(MapPrefKeys.STATIC_MAP_HOST_INFO, ""));
    return hostInfo.isPresent() && isHostInfoValid(hostInfo.get())
        ? Optional.of(hostInfo.get().hostName)
        : Optional.<String>absent();
  }

  private boolean isDynamicHostEnabled() {
    // An unset gate counts as off.
    return dynamicStaticMapHostEnabled.asBoolean(false);
  }

  private boolean isHostInfoValid(final StaticMapHostInfo hostInfo) {
    // The comparison is strict, so a host that expires at exactly now is rejected. For example,
    // expirationTime 5000 with now 5000 is invalid, and the default host is used.
    return hostInfo.isValid() && hostInfo.expirationTime > clock.now();
  }
}
