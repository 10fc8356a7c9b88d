/*
 * Turns a story's creation time into the relative time string shown in the feed header. For flash
 * posts it also reads a quick experiment config and logs exposure; under the LIGHT indication type
 * it adds the time left until expiry through a bullet-separated string resource. The clock is read
 * only in that case. getInstance keeps one instance per context property bag, with a static
 * fallback when the context has none.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle;
import com.facebook.composer.abtest.FlashPostsQuickExperiment;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.rows.TimeFormatUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.util.FlashPostsStringUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;
import com.facebook.composer.abtest.FlashPostsQuickExperiment$Config;
import com.facebook.composer.abtest.FlashPostsQuickExperiment$IndicationType;

@ContextScoped
public class DefaultHeaderTimeInfoFormatter implements HeaderTimeInfoFormatter {
  private static DefaultHeaderTimeInfoFormatter instance;
  private static volatile Object instanceLock;

  private final TimeFormatUtil timeFormatUtil;
  private final Context context;
  private final Clock clock;
  private final QuickExperimentController quickExperimentController;
  private final FlashPostsQuickExperiment flashPostsExperiment;

  @Override
  public final String getTimeInfo(GraphQLStory story) {
    // Stories without a timestamp get an empty string, never null.
    String timeStr = "";
    if (story.hasTimestamp()) {
      // Creation time is in seconds and is scaled to milliseconds for formatTime; for example,
      // 1,700 seconds becomes 1,700,000 ms.
      long postTimeMs = story.getCreationTime() * 1000L;
      timeStr = this.timeFormatUtil.formatTime(TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE, postTimeMs);
      if (story.isFlashPost()) {
        FlashPostsQuickExperiment$Config qe = this.quickExperimentController.getConfig(this.flashPostsExperiment);
        // Exposure is logged for every timestamped flash post that is formatted, whatever
        // indication type the config holds.
        this.quickExperimentController.logExposure(this.flashPostsExperiment);
        if (qe.indicationType == FlashPostsQuickExperiment$IndicationType.LIGHT) {
          long now = this.clock.now();
          long expirationTimestamp = story.getExpirationTime() * 1000L;
          // The time left shows only before expiry. For example, an expiration of 5,000 s
          // (5,000,000 ms) with now at 4,400,000 ms leaves 600,000 ms to format, while an expired
          // post keeps the plain relative time.
          if (now < expirationTimestamp) {
            String timeLeft = FlashPostsStringUtil.formatTimeLeft(expirationTimestamp - now, this.context.getResources());
            // The relative time and the time left are both passed as format arguments to the
            // resource string.
            timeStr = this.context.getString(R.string.flash_posts_bullet_separated, new Object[]{timeStr, timeLeft});
          }
        }
      }
      return timeStr;
    }
    return timeStr;
  }

  @Inject
  public DefaultHeaderTimeInfoFormatter(Context context, Clock clock, @ForNewsfeed TimeFormatUtil timeFormatUtil, QuickExperimentController quickExperimentController, FlashPostsQuickExperiment flashPostsExperiment) {
    this.timeFormatUtil = timeFormatUtil;
    this.context = context;
    this.clock = clock;
    this.quickExperimentController = quickExperimentController;
    this.flashPostsExperiment = flashPostsExperiment;
  }

  /**
   * Requires a context scope or it throws ProvisioningException. The lock object is created once
   * and doubles as the property bag key, and the previous scope state is restored in finally.
   */
  public static DefaultHeaderTimeInfoFormatter getInstance(InjectorLike injector) {
    Object SINGLETON_RESULT = null;
    if (instanceLock == null) {
      synchronized (DefaultHeaderTimeInfoFormatter.class) {
        if (instanceLock == null) {
          instanceLock = new Object();
        }
      }
    }
    ScopeSet rootScopeSet = ScopeSet.getInstance();
    byte currentScopeThreadState = rootScopeSet.enterScope(ScopeSet.CONTEXT);
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      // One instance per context, stored in the context's property bag under the lock object
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      synchronized (instanceLock) {
        if (propertyBag != null) {
          SINGLETON_RESULT = propertyBag.getProperty(instanceLock);
        } else {
          SINGLETON_RESULT = instance;
        }
        if (SINGLETON_RESULT == null) {
          SINGLETON_RESULT = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(instanceLock, SINGLETON_RESULT);
          } else {
            instance = (DefaultHeaderTimeInfoFormatter) SINGLETON_RESULT;
          }
        }
      }
      return (DefaultHeaderTimeInfoFormatter) SINGLETON_RESULT;
    } finally {
      rootScopeSet.restoreScope(currentScopeThreadState);
    }
  }

  private static DefaultHeaderTimeInfoFormatter createInstance(InjectorLike injector) {
    // Clock and TimeFormatUtil come from their auto providers; the TimeFormatUtil passed in is the
    // @ForNewsfeed one.
    return new DefaultHeaderTimeInfoFormatter(injector.getInstance(Context.class), SystemClockMethodAutoProvider.getInstance(injector), TimeFormatUtil_ForNewsfeedMethodAutoProvider.getInstance(injector), QuickExperimentControllerImpl.getInstance(injector), FlashPostsQuickExperiment.getInstance(injector));
  }
}
