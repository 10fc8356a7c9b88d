/*
 * Builds and posts the tray notification for one pushed story that is held in the notifications
 * content provider. updateNotification looks the story up by the push's story id and sets plain
 * tray text from NotificationStoryHelper and a tap intent keyed by position. When the viewer may
 * like the story, it also adds a like or unlike action served by SystemTrayInlineLikingService.
 * The shared instance holds the context, the notification manager and the helpers used for every
 * post.
 */
package com.facebook.notifications.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.R;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecurePendingIntent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.notifications.logging.NotificationsLogger$NotificationLogObject;
import com.facebook.notifications.model.SystemTrayNotification;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.service.SystemTrayInlineLikingService;
import com.facebook.wear.NotificationManagerCompatMethodAutoProvider;

import javax.annotation.Nullable;

/**
 * Posts a pushed story's own tray notification (tagged with the story's id, under its position):
 * tapping it opens the story, and its like action likes or unlikes the story from the tray.
 */
public class SystemTrayNotificationHelper {
  private static volatile SystemTrayNotificationHelper instance;

  private final Context context;
  private final NotificationManager notificationManager;
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final NotificationStoryHelper storyHelper;

  public SystemTrayNotificationHelper(Context context, NotificationManager notificationManager,
      GraphQLNotificationsContentProviderHelper contentProviderHelper, NotificationStoryHelper storyHelper) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.contentProviderHelper = contentProviderHelper;
    this.storyHelper = storyHelper;
  }

  /**
   * Double-checked locking builds the instance once; a null injector before that returns null.
   */
  public static SystemTrayNotificationHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SystemTrayNotificationHelper.class) {
        if (instance == null && injector != null) {
          instance = new SystemTrayNotificationHelper(injector.getInstance(Context.class),
              NotificationManagerCompatMethodAutoProvider.getInstance(injector),
              GraphQLNotificationsContentProviderHelper.getInstance(injector), NotificationStoryHelper.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * Posts (or replaces) the notification of the stored story it names, with the given defaults
   * (sound, vibration; 0 for a quiet update). The like action asks for the opposite of the
   * viewer's stored like.
   */
  public final void updateNotification(SystemTrayNotification notification, Intent contentIntent, int position,
      int defaults) {
    GraphQLStory story = notification.getStoryId().isPresent()
        ? contentProviderHelper.getStory(notification.getStoryId().get()) : null;
    // A push without a story id, or whose story is not stored yet, posts nothing.
    if (story == null) {
      return;
    }
    // The position is the pending intent's request code, so each position keeps its own tap intent
    // and FLAG_UPDATE_CURRENT swaps in the newest extras. Auto-cancel removes the notification
    // when it is tapped, and the SYSTEM_TRAY location gives text with no bold.
    Notification.Builder builder = new Notification.Builder(context)
        .setSmallIcon(R.drawable.sysnotif_facebook)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(storyHelper.getNotificationText(story, NotificationStoryHelper$NotificationLocation.SYSTEM_TRAY))
        .setDefaults(defaults)
        .setAutoCancel(true)
        .setGroup("aggregate")
        .setContentIntent(SecurePendingIntent.getActivity(context, position, contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT));
    // When the story has an attached story, the like action uses the attached story's feedback.
    GraphQLFeedback feedback = (story.hasAttachedStory() ? story.getAttachedStory() : story).getFeedback();
    // With no feedback, or when the viewer cannot like the story, the notification gets no action.
    if (feedback != null && feedback.getCanViewerLike()) {
      // The action inverts the stored like: liked true shows unlike and sends perform_like false.
      // The label and the request come from the same flag, so they always match.
      boolean liked = feedback.getDoesViewerLike();
      Intent likeIntent = new Intent(context, SystemTrayInlineLikingService.class)
          .putExtra("notif_log", new NotificationsLogger$NotificationLogObject(position))
          .putExtra("facebook_push_notification", notification)
          .putExtra("feedback_id", feedback.getId())
          .putExtra("perform_like", !liked)
          // Each story's like action is its own pending intent, as SystemNotification's are.
          .setData(Uri.parse(StringLocaleUtil.format(FBLinks.NOTIFICATION_STORY_FORMAT, story.getId(), "")));
      builder.addAction(0, context.getString(liked ? R.string.ufiservices_unlike : R.string.ufiservices_like),
          SecurePendingIntent.getService(context, likeIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
    // The story id is present here, since a stored story was found by it. Posting again for the
    // same story and position replaces the notification, while another position adds a second one.
    notificationManager.notify(notification.getStoryId().get(), position, builder.build());
  }
}
