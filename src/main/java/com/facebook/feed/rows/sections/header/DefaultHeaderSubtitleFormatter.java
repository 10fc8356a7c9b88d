/*
 * Produces header subtitles for feed stories in two forms. getSubtitle takes the story's prebuilt
 * info text, or a linkified version of it, and puts the time in place of the first "%s"
 * placeholder. buildSubtitle joins the time, an edited marker and a sponsored label with a
 * separator the caller supplies; BulletedHeaderSubtitleFormatter reuses it, and getSpacedSubtitle
 * calls it with a plain space. getInstance keeps one instance per context property bag, with a
 * static fallback.
 */
package com.facebook.feed.rows.sections.header;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.R;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.GraphQLSponsoredData;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
public class DefaultHeaderSubtitleFormatter implements HeaderSubtitleFormatter {
  private static DefaultHeaderSubtitleFormatter instance;
  private static volatile Object instanceLock;

  private final Context context;
  private final FeedRenderUtils feedRenderUtils;
  private final String editedText;
  private final LinkifyUtil linkifyUtil;

  @Override
  public final CharSequence getSubtitle(GraphQLStory story, String time) {
    // The story's own spannable is preferred; linkifyStoryInfo is consulted only when it is
    // absent, and a null from both returns null.
    Spannable spannable = story.getSpannableStoryInfo();
    if (spannable == null) {
      spannable = this.linkifyUtil.linkifyStoryInfo(story);
    }
    if (spannable == null) {
      return null;
    }
    // Only the first "%s" is replaced, so "%s near Paris" with time "3h" becomes "3h near Paris";
    // the replacement works on a new builder and leaves the story's spannable as it was.
    int index = spannable.toString().indexOf("%s");
    if (index != -1) {
      spannable = new SpannableStringBuilder(spannable).replace(index, index + 2, time);
    }
    // An empty result is reported as null rather than as an empty sequence.
    if (spannable.length() > 0) {
      return spannable;
    }
    return null;
  }

  @Override
  public final CharSequence getSpacedSubtitle(GraphQLStory story, String time) {
    return buildSubtitle(story, time, " ", "");
  }

  /**
   * The result always starts with time. For example, with separator " " and an empty privacy
   * separator, an edited, unsponsored story with a privacy scope at "5m" gives "5m", a space, then
   * the edited text.
   */
  protected final CharSequence buildSubtitle(GraphQLStory story, String time, String bulletSeparator, String privacySubtitleSeparator) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(time);
    // The edited marker is dropped for sponsored stories, which show the sponsored label instead.
    if (story.isEdited() && !story.isSponsored()) {
      spannable.append(bulletSeparator);
      spannable.append(this.editedText);
      this.linkifyUtil.linkifyEditedText(story, spannable, this.editedText);
    }
    if (story.isSponsored()) {
      GraphQLSponsoredData sponsoredData = story.getLabelSponsoredData();
      String sponsored = this.feedRenderUtils.getSponsoredLabel(this.context, sponsoredData);
      // A null label adds nothing, not even a separator.
      if (sponsored != null) {
        spannable.append(bulletSeparator);
        spannable.append(sponsored);
      }
    }
    // The privacy separator is appended last, and only when a privacy scope exists.
    if (story.getPrivacyScope() != null) {
      spannable.append(privacySubtitleSeparator);
    }
    return spannable;
  }

  @Inject
  public DefaultHeaderSubtitleFormatter(Context context, LinkifyUtil linkifyUtil, FeedRenderUtils feedRenderUtils) {
    this.context = context;
    this.feedRenderUtils = feedRenderUtils;
    this.linkifyUtil = linkifyUtil;
    this.editedText = context.getString(R.string.feed_edited);
  }

  /**
   * Uses the same per-context lookup as the other context-scoped formatters: it throws
   * ProvisioningException outside a context scope and restores the previous scope state in
   * finally.
   */
  public static DefaultHeaderSubtitleFormatter getInstance(InjectorLike injector) {
    Object SINGLETON_RESULT = null;
    if (instanceLock == null) {
      synchronized (DefaultHeaderSubtitleFormatter.class) {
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
            instance = (DefaultHeaderSubtitleFormatter) SINGLETON_RESULT;
          }
        }
      }
      return (DefaultHeaderSubtitleFormatter) SINGLETON_RESULT;
    } finally {
      rootScopeSet.restoreScope(currentScopeThreadState);
    }
  }

  public static Provider<DefaultHeaderSubtitleFormatter> getProvider(InjectorLike injector) {
    return new Provider_DefaultHeaderSubtitleFormatter__com_facebook_feed_rows_sections_header_DefaultHeaderSubtitleFormatter__INJECTED_BY_TemplateInjector(injector);
  }

  private static DefaultHeaderSubtitleFormatter createInstance(InjectorLike injector) {
    // Context is taken from the application injector, not from the current context.
    return new DefaultHeaderSubtitleFormatter(injector.getApplicationInjector().getInstance(Context.class), LinkifyUtil.getInstance(injector), FeedRenderUtils.getInstance(injector));
  }
}
