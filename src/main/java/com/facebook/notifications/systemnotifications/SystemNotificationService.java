/*
 * Handles the NOTIFICATION_CLICKED and NOTIFICATION_DELETED intents sent by SystemNotification. A
 * click first launches the destination activity. It then waits for app init and clears every tray
 * notification from SystemNotification. If exactly one story was aggregated, it also marks that
 * story seen and read. A delete clears the tray too and re-saves the jewel count. Both actions log
 * an aggregation event. Dependencies are injected in onCreate, and the fields stay null until
 * then.
 */
package com.facebook.notifications.systemnotifications;

import android.content.Context;
import android.content.Intent;

import com.facebook.apptab.state.TabTag;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.service.FbIntentService;
import com.facebook.common.init.AppInitLockHelper;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringUtil;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.groups.treehouse.chrome.GroupsChromeViewPermalinkIntentFactory;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.facebook.notifications.util.NotificationsUtils;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Intent service to handle click/delete events for the system notification
 */
public class SystemNotificationService extends FbIntentService {

  /**
   * Its simple name becomes the worker name passed to the superclass.
   */
  private static final Class<?> TAG = SystemNotificationService.class;

  private Context context;
  private NotificationsUtils notificationsUtils;
  private Provider<ViewerContext> viewerContextProvider;
  private SecureContextHelper secureContextHelper;
  private SystemNotification systemNotification;
  private SystemNotificationsUtils systemNotificationsUtils;
  private UriIntentMapper uriIntentMapper;
  private ViewPermalinkIntentFactory permalinkIntentFactory;

  @Inject
  private void injectDependencies(
      Context context,
      NotificationsUtils notificationsUtils,
      Provider<ViewerContext> viewerContextProvider,
      SecureContextHelper secureContextHelper,
      SystemNotification systemNotification,
      SystemNotificationsUtils systemNotificationsUtils,
      UriIntentMapper uriIntentMapper,
      ViewPermalinkIntentFactory permalinkIntentFactory) {
    this.context = context;
    this.notificationsUtils = notificationsUtils;
    this.viewerContextProvider = viewerContextProvider;
    this.secureContextHelper = secureContextHelper;
    this.systemNotification = systemNotification;
    this.systemNotificationsUtils = systemNotificationsUtils;
    this.uriIntentMapper = uriIntentMapper;
    this.permalinkIntentFactory = permalinkIntentFactory;
  }

  public SystemNotificationService() {
    super(TAG.getSimpleName());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectMe(this);
  }

  @Override
  protected final void handleWork(Intent intent) {
    // A null intent or any other action is ignored, and the tray is left untouched.
    if (intent == null || !(isClickIntent(intent) || isDeleteIntent(intent))) {
      return;
    }

    if (isClickIntent(intent)) {
      // The activity starts before waitForAppInit, so navigation does not wait on app
      // initialization.
      secureContextHelper.startActivity(buildTargetIntent(intent), context);
    }

    AppInitLockHelper.waitForAppInit(this);
    // Runs for both clicks and deletes, so the aggregate and its recorded children disappear
    // either way.
    systemNotification.clear();

    if (isClickIntent(intent)) {
      // notif_id is only put on the intent when exactly one story was aggregated, which is the
      // case this check selects.
      if (isAggregated(intent)) {
        String notifId = intent.getStringExtra("notif_id");
        notificationsUtils.updateSeenState(
            ImmutableList.of(notifId),
            GraphQLStorySeenState.SEEN_AND_READ,
            true,
            viewerContextProvider.get());
      }

      systemNotificationsUtils.logAggregationEvent("aggregated_notification_clicked");
    } else if (isDeleteIntent(intent)) {
      // Reads the current jewel count from SystemNotificationsUtils and writes it back through
      // saveJewelCount.
      int count = systemNotificationsUtils.getJewelCount();
      systemNotificationsUtils.saveJewelCount(count);

      systemNotificationsUtils.logAggregationEvent("aggregated_notification_cleared");
    }
  }

  /**
   * Builds the {@link Intent} to redirect the user when the aggregate notification is clicked.
   */
  private Intent buildTargetIntent(Intent intent) {
    // A single story opens its fallback URL when present, or else its permalink by id and cache
    // id. Several stories open the notifications screen.
    Intent targetIntent;
    if (isAggregated(intent)) {
      if (intent.hasExtra("fallback_url")) {
        targetIntent =
          uriIntentMapper.getIntentForUri(context,
            intent.getStringExtra("fallback_url"));
      } else {
        PermalinkStoryIdParams permalinkStoryIdParams =
          new PermalinkStoryIdParams(
              intent.getStringExtra("notif_id"),
              intent.getStringExtra("notif_cache_id"));
        targetIntent = permalinkIntentFactory.getIntent(permalinkStoryIdParams);
      }
    } else {
      targetIntent = systemNotificationsUtils.getNotificationsIntent();
    }
    targetIntent.putExtra(
        "target_tab_name",
        TabTag.Notifications.name());
    // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK works only
    // together with it and replaces any existing task.
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

    return targetIntent;
  }

  private static boolean isClickIntent(Intent intent) {
    return StringUtil.equal(intent.getAction(), "NOTIFICATION_CLICKED");
  }

  private static boolean isDeleteIntent(Intent intent) {
    return StringUtil.equal(intent.getAction(), "NOTIFICATION_DELETED");
  }

  private static boolean isAggregated(Intent intent) {
    // A missing extra defaults to 0, so it counts as not aggregated, as does any count above 1.
    return intent.getIntExtra("aggregated_notifications_count", 0) == 1;
  }

  private static <T extends Context> void injectMe(T context) {
    injectMe(context, context);
  }

  /**
   * Pulls every dependency from the injector for the given context and passes them to
   * injectDependencies. The permalink factory is cast through Object to the interface type.
   */
  private static void injectMe(Object injectee, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((SystemNotificationService) injectee).injectDependencies(
        injector.getInstance(Context.class),
        NotificationsUtils.getInstance(injector),
        ViewerContextMethodAutoProvider.getProvider(injector),
        DefaultSecureContextHelper.getInstance(injector),
        SystemNotification.getInstance(injector),
        SystemNotificationsUtils.getInstance(injector),
        GroupsUriIntentMapper.getInstance(injector),
        (ViewPermalinkIntentFactory) (Object) GroupsChromeViewPermalinkIntentFactory.getInstance(
            injector));
  }
}
