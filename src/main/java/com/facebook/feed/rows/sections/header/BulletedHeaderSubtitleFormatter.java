/*
 * Builds a feed story header subtitle by joining the time, application name, implicit place,
 * sponsored label and edited marker with a bullet separator, and linkifies the application and
 * edited parts. The built text is cached on the story through setStoryInfo, so later getSubtitle
 * calls return it without rebuilding. getSpacedSubtitle instead hands the bullet strings to
 * DefaultHeaderSubtitleFormatter, which builds a shorter variant that is not cached. getInstance
 * keeps one formatter per context property bag, or one static instance when the context has no
 * property bag.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.R;
import com.facebook.api.feed.util.FeedUtils;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class BulletedHeaderSubtitleFormatter implements HeaderSubtitleFormatter {
  /**
   * Fallback instance, used only when the current context has no property bag.
   */
  private static BulletedHeaderSubtitleFormatter instance;
  /**
   * Created lazily in getInstance; it is both the monitor that guards creation and the key under
   * which the instance is stored in a property bag.
   */
  private static volatile Object instanceLock;

  private final Context context;
  private final DefaultHeaderSubtitleFormatter defaultFormatter;
  private final String editedText;
  private final String bulletSeparator;
  private final String bulletLeftSpace;
  private final LinkifyUtil linkifyUtil;

  @Override
  @Nullable
  public final CharSequence getSubtitle(GraphQLStory story, String time) {
    // A null story info means it was never built or the last build produced nothing; empty results
    // are never stored, so they are rebuilt on each call and null is returned.
    if (story.getStoryInfo() == null) {
      buildSubtitle(story, time);
    }
    return story.getStoryInfo();
  }

  /**
   * Parts are appended in a fixed order; for example, time "2h" and place "Paris" give "2h", then
   * the bullet separator, then "Paris".
   */
  private void buildSubtitle(GraphQLStory story, String time) {
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    if (time != null) {
      appendPart(spannable, time);
    }
    if (story.getApplication() != null) {
      appendPart(spannable, story.getApplication().getName());
      // Runs after the name is appended, so the name text is already in the builder being
      // linkified.
      linkifyUtil.linkifyApplicationName(story, spannable, story.getApplication().getName());
    }
    if ((story.getImplicitPlace() != null) && (!story.shouldHideImplicitPlace())) {
      appendPart(spannable, story.getImplicitPlace().getName());
    }
    if (story.isSponsored()) {
      appendPart(spannable, FeedUtils.getSponsoredLabel(this.context, story.getLabelSponsoredData()));
    }
    if (story.isEdited()) {
      appendPart(spannable, this.editedText);
      linkifyUtil.linkifyEditedText(story, spannable, this.editedText);
    }
    if (spannable.length() != 0) {
      // The trailing left-spaced bullet is added only to non-empty text and only when a privacy
      // scope is present.
      if (story.getPrivacyScope() != null) {
        spannable.append(this.bulletLeftSpace);
      }
      story.setStoryInfo(spannable);
    }
  }

  private void appendPart(SpannableStringBuilder spannable, String part) {
    // The separator goes between parts only, never before the first one.
    if (spannable.length() != 0) {
      spannable.append(this.bulletSeparator);
    }
    spannable.append(part);
  }

  @Override
  public final CharSequence getSpacedSubtitle(GraphQLStory story, String time) {
    return this.defaultFormatter.buildSubtitle(story, time, this.bulletSeparator, this.bulletLeftSpace);
  }

  @Inject
  public BulletedHeaderSubtitleFormatter(Context context, LinkifyUtil linkifyUtil, DefaultHeaderSubtitleFormatter defaultHeaderSubtitleFormatter) {
    this.context = context;
    this.linkifyUtil = linkifyUtil;
    this.defaultFormatter = defaultHeaderSubtitleFormatter;
    this.editedText = this.context.getString(R.string.feed_edited);
    this.bulletSeparator = this.context.getString(R.string.feed_subtitle_bullet_with_spaces);
    this.bulletLeftSpace = this.context.getString(R.string.feed_subtitle_bullet_with_left_space);
  }

  /**
   * Returns the formatter stored for the current context and creates it on the first request. It
   * must be called inside a context scope or it throws ProvisioningException, and the entered
   * scope is restored in finally even on failure.
   */
  public static BulletedHeaderSubtitleFormatter getInstance(InjectorLike injector) {
    Object SINGLETON_RESULT = null;
    // The lock is created with double-checked locking under the class monitor; volatile makes the
    // new lock visible to other threads.
    if (instanceLock == null) {
      synchronized (BulletedHeaderSubtitleFormatter.class) {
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
            instance = (BulletedHeaderSubtitleFormatter) SINGLETON_RESULT;
          }
        }
      }
      return (BulletedHeaderSubtitleFormatter) SINGLETON_RESULT;
    } finally {
      rootScopeSet.restoreScope(currentScopeThreadState);
    }
  }

  public static Provider<BulletedHeaderSubtitleFormatter> getProvider(InjectorLike injector) {
    return new Provider_BulletedHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_BulletedHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector(injector);
  }

  private static BulletedHeaderSubtitleFormatter createInstance(InjectorLike injector) {
    // Context comes from the current injector, unlike DefaultHeaderSubtitleFormatter, which takes
    // the application injector's Context.
    return new BulletedHeaderSubtitleFormatter(injector.getInstance(Context.class), LinkifyUtil.getInstance(injector), DefaultHeaderSubtitleFormatter.getInstance(injector));
  }
}
