/*
 * Turns the filtered list of new notification stories from SystemNotificationsUtils into tray
 * notifications. Each update() posts one aggregate notification under id 0. When there are several
 * stories, it also posts each story as a grouped child, tagged with the story id under id 1.
 * Sound, vibration and lights are set only on the aggregate. Tapping or swiping the aggregate
 * sends PendingIntents to SystemNotificationService, which calls clear() to cancel the aggregate
 * and every tagged child whose id SystemNotificationsUtils has recorded.
 */
package com.facebook.notifications.systemnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecurePendingIntent;
import com.facebook.graphql.linkutil.TextWithEntitiesUtil;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.util.NotificationStoryHelper;
import com.facebook.wear.NotificationManagerCompatMethodAutoProvider;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.notifications.util.NotificationStoryHelper$NotificationLocation;

/**
 * Aggregates system notification grabbing data from
 * {@link com.facebook.notifications.systemnotifications.SystemNotificationsUtils}
 */
@Singleton
public class SystemNotification {

  private final Context context;
  /** The aggregate's id in the tray; each story's own notification is tagged with its id under id 1. */
  private static final int AGGREGATE_NOTIFICATION_ID = 0;

  private final NotificationManager notificationManager;
  private final SystemNotificationsUtils systemNotificationsUtils;
  private final NotificationStoryHelper storyHelper;
  private final TextWithEntitiesUtil textWithEntitiesUtil;

  /**
   * Volatile so that the double-checked locking in getInstance never hands out a half-built
   * object.
   */
  private volatile static SystemNotification instance;

  /**
   * Called only from getInstance, inside the singleton scope, with the scope-aware injector.
   */
  private static SystemNotification create(InjectorLike injector) {
    return new SystemNotification(
        injector.getInstance(Context.class),
        NotificationManagerCompatMethodAutoProvider.getInstance(injector),
        SystemNotificationsUtils.getInstance(injector),
        NotificationStoryHelper.getInstance(injector),
        TextWithEntitiesUtil.getInstance(injector));
  }

  @Inject
  public SystemNotification(
      Context context,
      NotificationManager notificationManager,
      SystemNotificationsUtils systemNotificationsUtils,
      NotificationStoryHelper storyHelper,
      TextWithEntitiesUtil textWithEntitiesUtil) {
    this.context = context;
    this.systemNotificationsUtils = systemNotificationsUtils;
    this.notificationManager = notificationManager;
    this.storyHelper = storyHelper;
    this.textWithEntitiesUtil = textWithEntitiesUtil;
  }

  /**
   * Synchronized, so two updates cannot interleave their cancel and notify calls. When
   * enoughUnseen is false, the notifications are still rebuilt but get no sound, vibration or
   * lights.
   */
  public final synchronized void update(final boolean enoughUnseen) {
    final ImmutableList<GraphQLNotificationStoriesEdge> newStories =
      systemNotificationsUtils.getNewStoriesFiltered();
    // With no new stories, nothing is posted or cancelled, and the stored aggregate state is left
    // untouched.
    if (newStories.isEmpty()) {
      return;
    }

    Notification.Builder aggregatedBuilder = buildAggregateBuilder(newStories);
    // The non-short-circuit & evaluates both operands, but the result is the same as with &&:
    // alerts need a compact layout and enoughUnseen together.
    if (systemNotificationsUtils.isCompactLayout() & enoughUnseen) {
      // alerts are set only on the aggregate notification
      if (systemNotificationsUtils.hasSavedCursor()) {
        // The saved cursor string is used as the ringtone URI.
        final Uri ringtoneUri = Uri.parse(systemNotificationsUtils.getSavedCursor());
        aggregatedBuilder.setSound(ringtoneUri);
      }
      if (systemNotificationsUtils.isVibrationEnabled()) {
        aggregatedBuilder.setVibrate(SystemNotificationConstants.VIBRATION_PATTERN);
      }
      if (systemNotificationsUtils.isNotificationEnabled()) {
        aggregatedBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
      }
    }

    Set<String> aggregatedIds = systemNotificationsUtils.getAggregatedIds();
    Iterable<String> newIds = Iterables.transform(newStories,
      new Function<GraphQLNotificationStoriesEdge, String>() {
        @Override
        public String apply(@Nullable GraphQLNotificationStoriesEdge storiesEdge) {
          return storiesEdge.getNode().getId();
        }
      });
    // Copies the lazy transform into a set, so the filter below does constant-time lookups instead
    // of re-running the transform for each id. The set holds the ids of the current new stories.
    final HashSet<String> justSeen = Sets.newHashSet(newIds);
    // clear the notifications that are no longer unseen
    for (String notifId : Iterables.filter(aggregatedIds,
        new Predicate<String>() {
          @Override
          public boolean apply(@Nullable String s) {
            return !justSeen.contains(s);
          }
        })) {
      // Cancels each child whose id was aggregated before but is not among the new stories.
      // Example: aggregated {a,b,c} and new {b,d} cancels a and c.
      notificationManager.cancel(notifId, 1);
    }

    if (newStories.size() == 1) {
      // A lone story gets no child of its own; any child posted for it earlier is removed, and its
      // wearable pages go on the aggregate instead.
      notificationManager.cancel(newStories.get(0).getNode().getId(), 1);
      Notification.WearableExtender wearableExtender = buildWearableExtender(
          newStories.get(0),
          systemNotificationsUtils.createAvatarBitmap(newStories, true));
      aggregatedBuilder.extend(wearableExtender);
    } else {
      // The aggregate becomes the summary of the "aggregate" group that each child below joins.
      aggregatedBuilder.setGroup("aggregate")
                       .setGroupSummary(true);
      // Iterates over newStories.reverse() rather than newStories directly; each story is posted under
      // its own id as tag with notification id 1, replacing any earlier post for that story.
      for (GraphQLNotificationStoriesEdge edge : newStories.reverse()) {
        String notificationID = edge.getNode().getId();
        Notification.Builder builder = buildSingleBuilder(edge);
        builder.setGroup("aggregate");
        notificationManager.notify(notificationID, 1, builder.build());
      }
    }

    // Posted after the children, under the untagged id 0, so cancelling a child never touches it.
    notificationManager.notify(AGGREGATE_NOTIFICATION_ID, aggregatedBuilder.build());
    // Records the head of newStories, the same story whose text is line1 of the aggregate.
    systemNotificationsUtils.updateAggregatedNotification(
        newStories.get(0).getNode().getCacheId());
  }

  /**
   * Cancels the aggregate and every recorded child. The recorded ids must be read before
   * clearAggregatedNotification, or the children could no longer be found.
   */
  public final void clear() {
    notificationManager.cancel(AGGREGATE_NOTIFICATION_ID);
    for (String notifId : systemNotificationsUtils.getAggregatedIds()) {
      notificationManager.cancel(notifId, 1);
    }
    systemNotificationsUtils.clearAggregatedNotification();
  }

  private Notification.Builder buildAggregateBuilder(
      ImmutableList<GraphQLNotificationStoriesEdge> newStories) {
    // count serves as both the plural quantity and the format argument; for example, 3 picks the
    // plural form for 3 and fills 3 into it.
    int count = newStories.size();
    String title = context.getResources().getQuantityString(
        R.plurals.inboxstyle_notification_title, count, count);
    // The collapsed text is the first story's system-tray text, whatever the count.
    String line1 = storyHelper.getTextWithEntities(
        newStories.get(0).getNode(),
        NotificationStoryHelper$NotificationLocation.SYSTEM_TRAY).getText();

    Bitmap notificationIconBitmap =
        systemNotificationsUtils.createAvatarBitmap(newStories, false);

    Notification.Builder builder = new Notification.Builder(context);
    builder.setSmallIcon(R.drawable.sysnotif_facebook)
      .setLargeIcon(notificationIconBitmap)
      .setPriority(Notification.PRIORITY_HIGH)
      .setContentTitle((CharSequence) title)
      .setContentText(line1).setContentIntent(buildAggregateIntent(newStories))
      .setDeleteIntent(buildDeleteIntent())
      .setNumber(systemNotificationsUtils.getJewelCount());

    // A single story gets the expanded big-text style only when shouldShowAggregatedCount is true.
    // Otherwise it keeps the default collapsed layout.
    if (count == 1) {
      if (systemNotificationsUtils.shouldShowAggregatedCount()) {
        builder.setStyle(new Notification.BigTextStyle()
                                        .bigText(line1)
                                        .setSummaryText(context.getString(R.string.app_name)));
      }
    } else {
      // One inbox line per story, in list order, after the app name as summary.
      Notification.InboxStyle style = new Notification.InboxStyle();
      style.setSummaryText(context.getString(R.string.app_name));
      for (GraphQLNotificationStoriesEdge storyEdge : newStories) {
        style.addLine(
            storyHelper.getTextWithEntities(
                storyEdge.getNode(),
                NotificationStoryHelper$NotificationLocation.SYSTEM_TRAY).getText());
      }
      builder.setStyle(style);
    }

    return builder;
  }

  /**
   * Builds one grouped child. It uses the jewel-location text, and its click intent is built from
   * a one-element list, so tapping it carries that story's id and links. No delete intent is set
   * on it.
   */
  private Notification.Builder buildSingleBuilder(GraphQLNotificationStoriesEdge storyEdge) {
    String contentTitle = context.getString(R.string.app_name);
    // set the standard story text
    Spannable storyText = storyHelper.getNotificationText(
        storyEdge.getNode(),
        NotificationStoryHelper$NotificationLocation.JEWEL);
    // The large icon uses createAvatarBitmap with false, while the wearable background below uses
    // true.
    Bitmap notificationAvatarBitmap = systemNotificationsUtils.createAvatarBitmap(
        ImmutableList.of(storyEdge), false);

    Notification.Builder builder = new Notification.Builder(context)
        .setSmallIcon(R.drawable.sysnotif_facebook)
        .setLargeIcon(notificationAvatarBitmap)
        .setPriority(Notification.PRIORITY_HIGH)
        .setContentTitle((CharSequence) contentTitle)
        .setContentText(storyText)
        .setContentIntent(buildAggregateIntent(ImmutableList.of(storyEdge)));
    builder.setStyle(new Notification.BigTextStyle().bigText(storyText));

    // wearable version:
    Notification.WearableExtender wearableExtender = buildWearableExtender(
        storyEdge,
        systemNotificationsUtils.createAvatarBitmap(ImmutableList.of(storyEdge), true));
    builder.extend(wearableExtender);

    return builder;
  }

  /**
   * Given a {@link GraphQLNotificationStoriesEdge}, builds a
   * {@link android.app.Notification.WearableExtender} with the story text
   * and icon. This adds up to two pages:
   * 1. The story title and detail text.
   * 2. The comment page: has the top level comments for the story, if any.
   */
  private Notification.WearableExtender buildWearableExtender(
      GraphQLNotificationStoriesEdge storyEdge, Bitmap iconBitmap) {
    Notification.WearableExtender wearableExtender =
        new Notification.WearableExtender();
    // The page title always comes from the original node, before story may be replaced by its
    // attached story.
    Spannable contentTitle = storyHelper.getNotificationText(
        storyEdge.getNode(),
        NotificationStoryHelper$NotificationLocation.PERMALINK);
    GraphQLStory story = storyEdge.getNode();
    // Only one level is swapped here; a further attached story is handled just below.
    if (story.getAttachedStory() != null) {
      // use the attached story for the details when there is one
      story = story.getAttachedStory();
    }

    Spannable contentText = storyHelper.getNotificationText(
        story, NotificationStoryHelper$NotificationLocation.WEARABLE_DETAIL);

    // Reads the attached story of the story possibly swapped above. Example: node A with attached
    // B, and B with attached C: the title comes from A, the detail from B, and C's actor and
    // message are appended.
    GraphQLStory attachedStory = story.getAttachedStory();
    if (attachedStory != null) {
      // append the attached story's actor and message to the detail text
      Spannable attachedStoryTitle =
          new SpannableString(attachedStory.getPrimaryActor().getNameOrEmpty());
      attachedStoryTitle.setSpan(
          new StyleSpan(Typeface.BOLD),
          0, attachedStoryTitle.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      Spannable attachedStoryMessage = storyHelper.getNotificationText(
              attachedStory,
              NotificationStoryHelper$NotificationLocation.WEARABLE_DETAIL);
      // If either the actor name or the message is empty, the detail text is left as it was.
      if (!TextUtils.isEmpty(attachedStoryTitle) && !TextUtils.isEmpty(attachedStoryMessage)) {
        SpannableStringBuilder builder = new SpannableStringBuilder(contentText);
        if (builder.length() > 0) {
          builder.append("\n\n");
        }
        builder.append(attachedStoryTitle);
        builder.append("\n");
        builder.append(attachedStoryMessage);
        int grayColor = context.getResources().getColor(android.R.color.tertiary_text_dark);
        // The gray span starts at the end of the original detail, so it covers the "\n\n"
        // separator plus the appended title and message. When the detail was empty, it covers
        // everything.
        int spanStart = TextUtils.isEmpty(contentText) ? 0 : contentText.length();
        builder.setSpan(
            new ForegroundColorSpan(grayColor),
            spanStart,
            builder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText = builder;
      }
    }

    // Add the first page: Title and Caption
    if (!TextUtils.isEmpty(contentTitle) && !TextUtils.isEmpty(contentText)) {
      // The first page is skipped when either text is empty or both are equal, which avoids a page
      // that repeats its own title.
      if (!TextUtils.equals(contentTitle, contentText)) {
        Notification.BigTextStyle translucentStyle =
            new Notification.BigTextStyle().bigText(contentText);
        Notification screen = new Notification.Builder(context)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setStyle(translucentStyle)
            .build();

        wearableExtender.addPage(screen);
      }
    }

    // Add second Page: Comments if there are top level comments.
    GraphQLFeedback feedback = story.getFeedback();
    // Comments come from the feedback of the story possibly swapped to its attached story, not
    // from the original node.
    ImmutableList<GraphQLComment> comments = null;
    if (feedback != null) {
      comments = feedback.getTopLevelCommentsOrEmpty().getNodes();
    }

    if (comments != null && !comments.isEmpty()) {
      SpannableStringBuilder wearableAllPostsBuilder = new SpannableStringBuilder();
      // Walks the top-level comments in reverse list order. A comment with an empty author name or
      // a null body is skipped.
      for (GraphQLComment comment : comments.reverse()) {
        String authorName = comment.getAuthorName();
        if (!TextUtils.isEmpty(authorName) && comment.getBody() != null) {
          // The blank-line separator goes only between entries, never before the first one.
          if (wearableAllPostsBuilder.length() > 0) {
            wearableAllPostsBuilder.append("\n\n");
          }
          // Records the offset so that the bold span covers the author name alone, not the ": " or
          // the body.
          int start = wearableAllPostsBuilder.length();
          wearableAllPostsBuilder.append(authorName);
          wearableAllPostsBuilder.setSpan(
              new StyleSpan(Typeface.BOLD),
              start,
              wearableAllPostsBuilder.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

          wearableAllPostsBuilder.append(": ");

          wearableAllPostsBuilder.append(textWithEntitiesUtil.toSpannable(comment.getBody()));
        }
      }

      // The page is added only if at least one comment passed the filter. It opens scrolled to the
      // bottom, at the last appended comment.
      if (wearableAllPostsBuilder.length() > 0) {
        Notification wearableCommentsPage = new Notification.Builder(context)
            .setContentTitle((CharSequence) context.getString(R.string.notifications_comments_page_title))
            .setContentText(wearableAllPostsBuilder)
            .setStyle(new Notification.BigTextStyle().bigText(wearableAllPostsBuilder))
            .extend(new Notification.WearableExtender().setStartScrollBottom(true))
            .build();
        wearableExtender.addPage(wearableCommentsPage);
      }
    }

    // With a null bitmap, the extender keeps its default background.
    if (iconBitmap != null) {
      wearableExtender.setBackground(iconBitmap);
    }

    return wearableExtender;
  }

  /**
   * All intents carry the story count. Only a single story adds its id, cache id, optional
   * fallback URL and a data URI built from the id and fallback URL. That data URI makes the Intent
   * differ per story under Intent.filterEquals.
   */
  private PendingIntent buildAggregateIntent(
      ImmutableList<GraphQLNotificationStoriesEdge> storyEdges) {
    int count = storyEdges.size();
    Intent clickIntent = new Intent(context, SystemNotificationService.class);
    clickIntent.setAction("NOTIFICATION_CLICKED");
    clickIntent.putExtra("aggregated_notifications_count", count);
    if (count == 1) {
      GraphQLStory story = storyEdges.get(0).getNode();
      String fallbackUrl = storyHelper.getFallbackUrl(story);
      if (fallbackUrl != null) {
        clickIntent.putExtra("fallback_url", fallbackUrl);
      }
      clickIntent.putExtra("notif_id", story.getId());
      clickIntent.putExtra("notif_cache_id", story.getCacheId());
      clickIntent.setData(
          Uri.parse(StringLocaleUtil.format(FBLinks.NOTIFICATION_STORY_FORMAT,
              story.getId(), fallbackUrl)));
    }
    return SecurePendingIntent.getService(context, clickIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Fired when the aggregate is dismissed. It carries only the action, which
   * SystemNotificationService checks.
   */
  private PendingIntent buildDeleteIntent() {
    Intent deleteIntent = new Intent(context, SystemNotificationService.class);
    deleteIntent.setAction("NOTIFICATION_DELETED");
    return SecurePendingIntent.getService(context, deleteIntent, 0);
  }

  /**
   * Uses double-checked locking. A null injector returns the existing instance, or null before the
   * first creation. The singleton scope is exited and the previous scope state restored in finally
   * blocks, even if create throws.
   */
  public static SystemNotification getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SystemNotification.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopeState = scopeSet.setSingletonScope();
          InjectorThreadStack injectorThreadStack = null;
          try {
            injectorThreadStack = injector.getInstance(SingletonScope.class)
                    .enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScopeState);
          }
        }
      }
    }
    return instance;
  }
}
