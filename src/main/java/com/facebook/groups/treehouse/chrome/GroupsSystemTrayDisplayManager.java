package com.facebook.groups.treehouse.chrome;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.notifications.GraphQLNotificationsContract;
import com.facebook.notifications.beeperservice.BeeperService;
import com.facebook.notifications.model.SystemTrayNotification;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParamsBuilder;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.systemnotifications.SystemNotification;
import com.facebook.notifications.util.JewelCounters;
import com.facebook.notifications.util.JewelCounters$Jewel;
import com.facebook.notifications.util.SystemTrayDisplayManager;
import com.facebook.notifications.util.SystemTrayNotificationHelper;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Shows a push in the groups app: the viewer's notifications are fetched anew and stored (the
 * notifications list reloads), the notifications jewel counts the unseen ones, the tray's summary is posted through
 * SystemNotification and the pushed story gets its own notification (with its like action); while
 * the app is in front, the beeper shows the newest story too.
 */
@Singleton
public class GroupsSystemTrayDisplayManager implements SystemTrayDisplayManager {
  /** How many of the viewer's newest notifications a push fetches. */
  private static final int PUSH_FETCH_COUNT = 10;

  private static volatile GroupsSystemTrayDisplayManager INSTANCE;

  private final Context context;
  private final ExecutorService executor;
  private final Provider<ViewerContext> viewerContextProvider;
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final JewelCounters jewelCounters;
  private final SystemNotification systemNotification;
  private final SystemTrayNotificationHelper notificationHelper;
  private final GroupsChromeViewPermalinkIntentFactory permalinkIntentFactory;
  private final AppStateManager appStateManager;
  private final GraphQLNotificationsContract notificationsContract;

  private static GroupsSystemTrayDisplayManager createInstance(InjectorLike injector) {
    return new GroupsSystemTrayDisplayManager(injector.getInstance(Context.class),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        ViewerContextMethodAutoProvider.getProvider(injector),
        GraphQLNotificationsContentProviderHelper.getInstance(injector), JewelCounters.getInstance(injector),
        SystemNotification.getInstance(injector), SystemTrayNotificationHelper.getInstance(injector),
        GroupsChromeViewPermalinkIntentFactory.getInstance(injector), AppStateManager.getInstance(injector),
        GraphQLNotificationsContract.getInstance(injector));
  }

  @Inject
  public GroupsSystemTrayDisplayManager(Context context, @DefaultExecutorService ExecutorService executor,
      Provider<ViewerContext> viewerContextProvider, GraphQLNotificationsContentProviderHelper contentProviderHelper,
      JewelCounters jewelCounters, SystemNotification systemNotification,
      SystemTrayNotificationHelper notificationHelper, GroupsChromeViewPermalinkIntentFactory permalinkIntentFactory,
      AppStateManager appStateManager, GraphQLNotificationsContract notificationsContract) {
    this.context = context;
    this.executor = executor;
    this.viewerContextProvider = viewerContextProvider;
    this.contentProviderHelper = contentProviderHelper;
    this.jewelCounters = jewelCounters;
    this.systemNotification = systemNotification;
    this.notificationHelper = notificationHelper;
    this.permalinkIntentFactory = permalinkIntentFactory;
    this.appStateManager = appStateManager;
    this.notificationsContract = notificationsContract;
  }

  public static GroupsSystemTrayDisplayManager getInstance(
      @Nullable InjectorLike injector) {
    // Same double-checked pattern as the other singletons: null injector with no instance yields
    // null.
    if (INSTANCE == null) {
      synchronized (GroupsSystemTrayDisplayManager.class) {
        if (INSTANCE == null &&
            injector != null) {
          ScopeSet $previouslyEnteredScopes = ScopeSet.getInstance();
          byte $origReqScopeStateSize = $previouslyEnteredScopes.saveState();
          try {
            InjectorThreadStack $enteredInjectorScopes = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($enteredInjectorScopes);
            }
          } finally {
            $previouslyEnteredScopes.restoreState($origReqScopeStateSize);
          }
        }
      }
    }

    return INSTANCE;
  }

  /** The work is done off the caller's thread, as the notifications database refuses the UI thread. */
  @Override
  public final void display(final SystemTrayNotification notification) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        show(notification);
      }
    });
  }

  private void show(final SystemTrayNotification notification) {
    ViewerContext viewer = viewerContextProvider.get();
    if (viewer == null) {
      return;
    }
    int unseen = 0;
    for (GraphQLNotificationStoriesEdge edge : contentProviderHelper.fetchNotifications(
        new FetchGraphQLNotificationsParamsBuilder().setViewerContext(viewer)
            .setDataFreshness(DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA).setNumberOfStories(PUSH_FETCH_COUNT)
            .prepare().build()).notificationStories.newStories) {
      if (edge.getNode().getSeenState() == GraphQLStorySeenState.UNSEEN_AND_UNREAD) {
        unseen++;
      }
    }
    context.getContentResolver().notifyChange(notificationsContract.contentUri, null);
    final int unseenCount = unseen;
    // The jewel's listeners badge the chrome's tab, a view of the UI thread; the tray's summary
    // counts the stories by the jewel, so it is posted once the count is set.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        jewelCounters.setCount(JewelCounters$Jewel.NOTIFICATIONS, unseenCount);
        executor.execute(new Runnable() {
          @Override
          public void run() {
            post(notification);
          }
        });
      }
    });
  }

  /** The summary and the pushed story's own notification, and the beeper while the app is in front. */
  private void post(SystemTrayNotification notification) {
    systemNotification.update(true);
    if (notification.getStoryId().isPresent()) {
      Intent permalink = permalinkIntentFactory.getIntent(new PermalinkStoryIdParams(notification.getStoryId().get(), null));
      // Under the id SystemNotification gives each story's own notification (which the summary's
      // tap clears), so the story shows once, with its like action.
      notificationHelper.updateNotification(notification, permalink, 1, Notification.DEFAULT_ALL);
    }
    if (!appStateManager.isAppBackgrounded()) {
      context.startService(new Intent(context, BeeperService.class));
    }
  }
}
