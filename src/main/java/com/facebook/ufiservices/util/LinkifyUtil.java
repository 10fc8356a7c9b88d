/*
 * Builds linked text for feed stories and comments. Every logged link goes through setLink, which
 * adds a ClickableSpan that logs a click event with the link, sponsored flag, tracking codes and
 * source, then opens the link through the feed intent builder. The public methods either make a
 * new spannable from a GraphQL text or entity, or link a label already placed in a spannable by
 * finding its last occurrence. Some results are stored back on the story or feed unit. One
 * instance is shared, built by getInstance inside the singleton scope.
 */
package com.facebook.ufiservices.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.analytics.CommonEventsBuilder;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLApplication;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntity$Builder;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLEntityAtRange$Builder;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns GraphQL texts, entities and story parts into spannables whose linked ranges open their
 * target through the app's link handling, and logs each click with the tracking codes given.
 */
@Singleton
public class LinkifyUtil {
  /** The click source of top-level story headers; sub-stories log theirs with none. */
  public static final AnalyticsTag DEFAULT_SOURCE = AnalyticsTag.MODULE_NATIVE_NEWSFEED;
  /**
   * The single ellipsis character put after a cut text.
   */
  private static final String ELLIPSIS = "\u2026";

  /**
   * Written once under the class lock and read without it; volatile makes the built object visible
   * to every thread.
   */
  private static volatile LinkifyUtil instance;

  private final Context context;
  private final GraphQLLinkExtractor linkExtractor;
  private final IFeedIntentBuilder feedIntentBuilder;
  private final SecureContextHelper secureContextHelper;
  private final CommonEventsBuilder commonEventsBuilder;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Resolved only when truncateWithSeeMore needs a click span.
   */
  private final Lazy<LinkifySpanFactory> spanFactory;

  @Inject
  public LinkifyUtil(Context context, GraphQLLinkExtractor linkExtractor,
      IFeedIntentBuilder feedIntentBuilder, SecureContextHelper secureContextHelper,
      CommonEventsBuilder commonEventsBuilder, AnalyticsLogger analyticsLogger,
      Lazy<LinkifySpanFactory> spanFactory) {
    this.context = context;
    this.linkExtractor = linkExtractor;
    this.feedIntentBuilder = feedIntentBuilder;
    this.secureContextHelper = secureContextHelper;
    this.commonEventsBuilder = commonEventsBuilder;
    this.analyticsLogger = analyticsLogger;
    this.spanFactory = spanFactory;
  }

  /**
   * Double-checked: the unlocked read serves the common case, and the second check inside the lock
   * keeps two threads from building two instances. With a null injector and no instance yet it
   * returns null.
   */
  public static LinkifyUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LinkifyUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved and restored in finally, so building here leaves the caller's
          // scope as it was even if a dependency throws.
          byte savedScope = scopeSet.saveState();
          try {
            // Dependencies are made inside the singleton scope; exitScope runs in finally so the
            // scope is always left.
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike scoped = injector.getScopeAwareInjector();
              instance = new LinkifyUtil(
                  scoped.getApplicationInjector().getInstance(Context.class),
                  GraphQLLinkExtractor.getInstance(),
                  DefaultFeedIntentBuilder.getInstance(scoped),
                  DefaultSecureContextHelper.getInstance(scoped),
                  CommonEventsBuilder.getInstance(),
                  DefaultAnalyticsLogger.getInstance(scoped),
                  scoped.getLazy(LinkifySpanFactory.class));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedScope);
          }
        }
      }
    }
    return instance;
  }

  /** A missing spannable becomes an empty text. */
  public static CharSequence asCharSequence(@Nullable Spannable spannable) {
    // Lets callers set a view's text straight from the nullable linkify result.
    return spannable == null ? "" : spannable;
  }

  /** The actor as an entity, so that its name links to its profile. */
  public static GraphQLEntity entityFor(GraphQLActor actor) {
    // Copies only id, name, object type and URL from the actor.
    GraphQLEntity$Builder builder = new GraphQLEntity$Builder();
    builder.id = actor.getId();
    builder.name = actor.getName();
    builder.objectType = actor.getObjectType();
    builder.urlString = actor.getUrlString();
    return builder.build();
  }

  /** The name of the place the story was posted near, or null. */
  @Nullable
  public static String getLocationName(GraphQLStory story) {
    // An empty name is turned into null, so callers test one case.
    return story.getImplicitPlace() == null
        ? null : Strings.emptyToNull(story.getImplicitPlace().getName());
  }

  /** The text with each entity range linked; null for a missing text. */
  @Nullable
  public final Spannable linkify(@Nullable GraphQLTextWithEntities text, @Nullable JsonNode trackingCodes) {
    // Plain texts log clicks with no source and as not sponsored.
    return linkify(text, trackingCodes, null, false);
  }

  @Nullable
  private Spannable linkify(@Nullable GraphQLTextWithEntities text, @Nullable JsonNode trackingCodes,
      @Nullable AnalyticsTag source, boolean sponsored) {
    // No text, or a text without its string, yields null rather than an empty spannable.
    if (text == null || text.getText() == null) {
      return null;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder(text.getText());
    if (text.getRanges() != null) {
      for (GraphQLEntityAtRange range : text.getRanges()) {
        // Offsets past the end are clamped: in a 10-character text a range at offset 8 of length 5
        // links 8 to 10, and one at offset 12 gives start = end = 10 and is skipped.
        int start = Math.min(range.getOffset(), builder.length());
        int end = Math.min(start + range.getLength(), builder.length());
        // Ranges without an entity or object type stay plain text, as do empty ones.
        if (range.getEntity() != null && range.getEntity().getObjectType() != null && end > start) {
          // The extractor turns the range into a link; a null or empty link makes setLink add
          // nothing.
          setLink(builder, linkExtractor.getEntityLink(range), start, end, trackingCodes, source,
              sponsored, 0);
        }
      }
    }
    return builder;
  }

  /** The entity's name linked to the entity, in the given colour (0: the view's link colour). */
  public final Spannable linkifyEntity(GraphQLEntity entity, @Nullable JsonNode trackingCodes, int colorResId) {
    // A null name becomes empty, which gives an empty spannable with no link.
    String name = Strings.nullToEmpty(entity.getName());
    SpannableString spannable = new SpannableString(name);
    if (entity.getObjectType() != null && !name.isEmpty()) {
      // A range over the whole name, so the same extractor path as linkify gives the link.
      GraphQLEntityAtRange range = new GraphQLEntityAtRange$Builder()
          .setEntity(entity).setOffset(0).setLength(name.length()).build();
      setLink(spannable, linkExtractor.getEntityLink(range), 0, name.length(), trackingCodes, null,
          false, colorResId);
    }
    return spannable;
  }

  /** The story's suffix ("%s" stands for the time) linked, kept on the story. */
  @Nullable
  public final Spannable linkifyStoryInfo(GraphQLStory story) {
    // Links the suffix with the news feed source, as sponsored when the story is; a null suffix
    // stores and returns null.
    Spannable storyInfo = linkify(story.getSuffix(), story.getTrackingCodes(), DEFAULT_SOURCE, story.isSponsored());
    story.setSpannableStoryInfo(storyInfo);
    return storyInfo;
  }

  /** The story's title linked, kept on the story as its header. */
  public final void buildSpannableHeader(GraphQLStory story, @Nullable AnalyticsTag source,
      @Nullable JsonNode trackingCodes) {
    // Given tracking codes win over the story's own; a missing title stores a null header.
    story.setSpannableHeader(linkify(story.getTitle(),
        trackingCodes != null ? trackingCodes : story.getTrackingCodes(), source, story.isSponsored()));
  }

  /** Links the application name, already in the spannable, to the application. */
  public final void linkifyApplicationName(GraphQLStory story, Spannable spannable, String name) {
    GraphQLApplication application = story.getApplication();
    // The last occurrence of the name is linked, so an earlier identical word is left alone.
    int start = spannable.toString().lastIndexOf(name);
    // Nothing is linked without an application, when the name is absent from the text, or when it
    // is empty.
    if (application != null && start >= 0 && !Strings.isNullOrEmpty(name)) {
      setLink(spannable, GraphQLLinkExtractor.buildLink(GraphQLObjectType$ObjectType.Application,
          application.getId()), start, start + name.length(), story.getTrackingCodes(),
          DEFAULT_SOURCE, story.isSponsored(), 0);
    }
  }

  /** Makes the edited label, already in the spannable, open the story's permalink. */
  public final void linkifyEditedText(final GraphQLStory story, Spannable spannable, String editedText) {
    // As with the application name, the last occurrence is the one linked.
    int start = spannable.toString().lastIndexOf(editedText);
    if (start < 0 || Strings.isNullOrEmpty(editedText)) {
      return;
    }
    // This span does not go through setLink, so the click is not logged; it starts the story's
    // permalink intent instead.
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        secureContextHelper.startFacebookActivity(
            feedIntentBuilder.getPermalinkIntent(story), widget.getContext());
      }

      @Override
      public void updateDrawState(TextPaint paint) {
        // No link colour is set, so the label keeps the text's own colour and only loses the
        // underline.
        paint.setUnderlineText(false);
      }
    }, start, start + editedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /** Puts the unit's title, its page's name linked to the page, on the unit once. */
  public final void prepareSpannableTitle(GraphQLPremiumVideosFeedUnit unit) {
    GraphQLPage page = unit.getPage();
    // Runs once per unit: a title already set, a missing page or a page without a name leaves the
    // unit untouched.
    if (unit.getSpannableTitle() != null || page == null || Strings.isNullOrEmpty(page.getName())) {
      return;
    }
    SpannableString title = new SpannableString(page.getName());
    setLink(title, GraphQLLinkExtractor.buildLink(GraphQLObjectType$ObjectType.Page, page.getId()),
        0, title.length(), unit.getTrackingCodes(), DEFAULT_SOURCE, unit.isSponsored(), 0);
    unit.setSpannableTitle(title);
  }

  /**
   * The text cut to maxLength with an ellipsis and the see-more label that runs the listener; null
   * when the text is no longer than maxLength (0: no limit).
   */
  @Nullable
  public final Spannable truncateWithSeeMore(CharSequence text, View.OnClickListener seeMoreListener,
      int maxLength, String seeMoreText) {
    // Returns null when no cut is needed, for maxLength 0 or below or a text already that short,
    // so callers keep their own text.
    if (maxLength <= 0 || text.length() <= maxLength) {
      return null;
    }
    // For "Hello world", maxLength 5 and label "See more", the result is "Hello… See more", with
    // only "See more" clickable.
    SpannableStringBuilder truncated = new SpannableStringBuilder(text.subSequence(0, maxLength));
    truncated.append(ELLIPSIS);
    // Without a label the text ends at the ellipsis and nothing is clickable.
    if (!Strings.isNullOrEmpty(seeMoreText)) {
      truncated.append(' ');
      // The span starts after the space, so the space is not clickable.
      int start = truncated.length();
      truncated.append(seeMoreText);
      truncated.setSpan(spanFactory.get().getClickSpan(seeMoreListener), start, truncated.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return truncated;
  }

  private void setLink(Spannable spannable, @Nullable final String link, int start, int end,
      @Nullable final JsonNode trackingCodes, @Nullable final AnalyticsTag source,
      final boolean sponsored, final int colorResId) {
    // Empty or null links add no span, so unlinkable ranges stay plain.
    if (Strings.isNullOrEmpty(link)) {
      return;
    }
    // The colour resource is read once, when the span is made; 0 leaves the choice to draw time.
    final int color = colorResId == 0 ? 0 : context.getResources().getColor(colorResId);
    spannable.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        // The click is logged before the link is opened, with the values captured when the span
        // was made.
        analyticsLogger.reportEvent(
            commonEventsBuilder.createClickEvent(link, sponsored, trackingCodes, source));
        feedIntentBuilder.openUrl(widget.getContext(), link);
      }

      @Override
      public void updateDrawState(TextPaint paint) {
        // A resolved colour of 0 also falls back to the view's link colour; no underline is drawn.
        paint.setColor(color != 0 ? color : paint.linkColor);
        paint.setUnderlineText(false);
      }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
