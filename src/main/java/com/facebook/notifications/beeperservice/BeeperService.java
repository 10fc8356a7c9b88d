/*
 * Runs a short-lived service that shows the user's latest notification as a banner window across
 * the top of the screen. On the first start command it inflates the banner, adds it to the window
 * manager and loads the story on a background executor. A spring animates the slide, with 0
 * meaning shown and 1 meaning hidden. The click, close, timeout and screen-off paths all end in
 * hideBeeper or stopSelf. The story, beeperView, beeperHeight and beeperClicked fields are
 * package-private and are read or written by the helper classes.
 */
package com.facebook.notifications.beeperservice;

import com.facebook.R;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.apptab.state.TabTag;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.service.FbService;
import com.facebook.common.android.LayoutInflaterMethodAutoProvider;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.content.SecureContextHelper;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.chrome.GroupsChromeViewPermalinkIntentFactory;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.ipc.feed.ViewPermalinkIntentFactory;
import com.facebook.notifications.abtest.NotificationBeeperExperiment;
import com.facebook.notifications.abtest.NotificationBeeperExperiment$Config;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.util.NotificationStoryHelper;
import com.facebook.notifications.util.NotificationStoryHelper$NotificationLocation;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.springs.Spring;
import com.facebook.springs.SpringConfig;
import com.facebook.springs.SpringSystem;
import com.facebook.ui.statusbar.StatusBarUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;

public class BeeperService extends FbService {
    /**
     * Settings shared by the slide spring created in initViews.
     */
    public static final SpringConfig SPRING_CONFIG = SpringConfig.create(20.0d, 7.0d);
    GraphQLNotificationsContentProviderHelper notificationsProviderHelper;
    /**
     * Latest notification story. The background loader writes it; openPermalink, logEvent and the
     * spring listener read it. It stays null until a story is found.
     */
    GraphQLStory story;
    Provider<ViewerContext> viewerContextProvider;
    private ExecutorService executorService;
    private AppStateManager appStateManager;
    AndroidThreadUtil threadUtil;
    private LayoutInflater layoutInflater;
    private WindowManager windowManager;
    private SecureContextHelper secureContextHelper;
    private ViewPermalinkIntentFactory permalinkIntentFactory;
    private NotificationsUtils notificationsUtils;
    private Context context;
    private SpringSystem springSystem;
    private StatusBarUtil statusBarUtil;
    private NotificationStoryHelper storyHelper;
    private AnalyticsLogger analyticsLogger;
    private DynamicSecureBroadcastReceiver screenOffReceiver;
    private ViewGroup rootView;
    /**
     * The banner inside rootView. The spring listener translates it, and its measured height sets
     * how far it travels.
     */
    ViewGroup beeperView;
    private ImageView closeButton;
    private TextView beeperText;
    private SimpleDrawableHierarchyView beeperImage;
    private boolean started;
    private MonotonicClock clock;
    private QuickExperimentController quickExperimentController;
    private NotificationBeeperExperiment beeperExperiment;
    private Spring spring;
    int beeperHeight;
    /**
     * Set by a body click and cleared by the spring listener after it opens the permalink. This
     * lets the slide-out that follows tell a click apart from a dismiss or a timeout.
     */
    boolean beeperClicked;
    /**
     * Clock reading from the last showBeeper call; logEvent subtracts it to get the reaction time.
     */
    private long shownTime;
    /**
     * Only one dismiss timer is live at a time, because showBeeper cancels the previous one before
     * starting a new one.
     */
    private CountDownTimer dismissTimer;

    /**
     * Receives every dependency from injectInto. onCreate calls it before any other method uses
     * these fields.
     */
    @Inject
    private void inject(@DefaultExecutorService ExecutorService executorService, AppStateManager appStateManager, AndroidThreadUtil androidThreadUtil, GraphQLNotificationsContentProviderHelper graphQLNotificationsContentProviderHelper, LayoutInflater layoutInflater, WindowManager windowManager, SecureContextHelper secureContextHelper, ViewPermalinkIntentFactory viewPermalinkIntentFactory, NotificationsUtils notificationsUtils, Context context, Provider<ViewerContext> provider, SpringSystem springSystem, StatusBarUtil statusBarUtil, NotificationStoryHelper notificationStoryHelper, AnalyticsLogger analyticsLogger, MonotonicClock monotonicClock, QuickExperimentController quickExperimentController, NotificationBeeperExperiment notificationBeeperExperiment) {
        this.executorService = executorService;
        this.appStateManager = appStateManager;
        this.threadUtil = androidThreadUtil;
        this.notificationsProviderHelper = graphQLNotificationsContentProviderHelper;
        this.layoutInflater = layoutInflater;
        this.windowManager = windowManager;
        this.viewerContextProvider = provider;
        this.secureContextHelper = secureContextHelper;
        this.permalinkIntentFactory = viewPermalinkIntentFactory;
        this.notificationsUtils = notificationsUtils;
        this.context = context;
        this.analyticsLogger = analyticsLogger;
        this.springSystem = springSystem;
        this.statusBarUtil = statusBarUtil;
        this.storyHelper = notificationStoryHelper;
        this.clock = monotonicClock;
        this.quickExperimentController = quickExperimentController;
        this.beeperExperiment = notificationBeeperExperiment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectMe(this);
        registerScreenOffReceiver();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start inflates the views and starts the load. Later start commands while
        // the service is alive do nothing, so a second banner window is never added.
        if (!this.started) {
            this.started = true;
            initViews();
            loadLatestStory();
        }
        return 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the screen-off receiver registered in onCreate, then takes the banner window
        // down.
        if (this.screenOffReceiver != null) {
            unregisterReceiver(this.screenOffReceiver);
            this.screenOffReceiver = null;
        }
        removeBeeperView();
    }

    /**
     * The service is started only; binding returns null.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void registerScreenOffReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        // The receiver maps the screen-off action to BeeperService$1, which stops the service.
        this.screenOffReceiver = new DynamicSecureBroadcastReceiver(new ImmutableMap.Builder().put("android.intent.action.SCREEN_OFF", new BeeperService$1(this)).build());
        registerReceiver(this.screenOffReceiver, intentFilter);
    }

    private void initViews() {
        // Inflated with no parent, because addBeeperView adds the root straight to the window
        // manager.
        this.rootView = (ViewGroup) this.layoutInflater.inflate(R.layout.beeper_layout, null);
        this.beeperView = (ViewGroup) this.rootView.findViewById(R.id.notifications_beeper);
        // Must run before the measure below, so that beeperHeight reflects any height set from the
        // status and title bars.
        adjustContainerHeight();
        this.closeButton = (ImageView) this.beeperView.findViewById(R.id.beeper_close_button);
        this.beeperText = (TextView) this.beeperView.findViewById(R.id.beeper_text);
        this.beeperImage = (SimpleDrawableHierarchyView) this.beeperView.findViewById(R.id.beeper_image);
        // Zero specs measure the view without constraints. This gives its natural height before it
        // is attached to any window, and the spring uses that height as the slide distance.
        this.beeperView.measure(0, 0);
        this.beeperHeight = this.beeperView.getMeasuredHeight();
        // Starts at, and aims for, 1, the hidden end. Rest thresholds of 0.1 and overshoot
        // clamping keep the slide from bouncing past either end.
        this.spring = this.springSystem.createSpring().setSpringConfig(SPRING_CONFIG).setRestSpeedThreshold(0.1d).setRestDisplacementThreshold(0.1d).setOvershootClampingEnabled(true).setCurrentValue(1.0d).setEndValue(1.0d);
        this.spring.addListener(new BeeperService$BeeperSpringListener(this, (byte) 0));
        this.closeButton.setOnClickListener(new BeeperService$2(this));
        this.beeperView.setOnClickListener(new BeeperService$3(this));
        addBeeperView();
    }

    private void loadLatestStory() {
        // The story query runs off the main thread inside BeeperService$4.
        this.executorService.execute(new BeeperService$4(this));
    }

    /**
     * Called by the spring listener once a clicked banner has slid out. It builds the permalink
     * from storyId and the cached story's cache id, so story must be non-null here.
     */
    void openPermalink(String storyId) {
        logEvent("notification_beeper_click", "click");
        Intent intent = this.permalinkIntentFactory.getIntent(new PermalinkStoryIdParams(storyId, this.story.getCacheId()));
        // A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity. setFlags also
        // replaces any flags the factory set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // In the notification-tab experiment arm, the existing task is cleared. The Notifications
        // tab is requested unless the intent already names a tab.
        if (this.quickExperimentController.getConfig(this.beeperExperiment).isNotificationTab()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (!intent.hasExtra("target_tab_name")) {
                intent.putExtra("target_tab_name", TabTag.Notifications.name());
            }
        }
        this.secureContextHelper.startActivity(intent, this.context);
        // Marks the opened story as seen and read after the activity launch request.
        this.notificationsUtils.updateSeenState(ImmutableList.of(storyId), GraphQLStorySeenState.SEEN_AND_READ, true);
    }

    /**
     * Slides the banner in by aiming the spring at 0, records the shown time for reaction logging,
     * and restarts the 5-second auto-dismiss timer. The cancel stops an earlier timer from hiding
     * a newly shown banner too soon.
     */
    final void showBeeper() {
        this.beeperView.setVisibility(View.VISIBLE);
        if (this.dismissTimer != null) {
            this.dismissTimer.cancel();
        }
        this.spring.setEndValue(0.0d);
        this.shownTime = this.clock.now();
        this.dismissTimer = new BeeperService$5(this);
        this.dismissTimer.start();
    }

    /**
     * Aims the spring at the hidden end. The spring listener does the follow-up work, opening a
     * clicked story and stopping the service, only when the spring rests at 1.
     */
    final void hideBeeper() {
        this.spring.setEndValue(1.0d);
    }

    /**
     * Fills the banner from story, which must be set. The image changes only when the primary
     * actor and its profile picture URI both exist; otherwise the layout's image stays. The text
     * always comes from the story helper, using the beeper location.
     */
    final void bindStory() {
        String uri;
        GraphQLActor primaryActor = this.story.getPrimaryActor();
        if (primaryActor == null || primaryActor.getProfilePicture() == null) {
            uri = null;
        } else {
            uri = primaryActor.getProfilePicture().getUriString();
        }
        if (uri != null) {
            Uri imageUri = Uri.parse(uri);
            this.beeperImage = (SimpleDrawableHierarchyView) this.beeperView.findViewById(R.id.beeper_image);
            this.beeperImage.setImageURI(imageUri);
        }
        this.beeperText.setText(this.storyHelper.getNotificationText(this.story, NotificationStoryHelper$NotificationLocation.BEEPER));
    }

    private void addBeeperView() {
        this.windowManager.addView(this.rootView, createWindowLayoutParams());
    }

    /**
     * Called from onDestroy. rootView is cleared after removal so the removed view is not kept.
     */
    private synchronized void removeBeeperView() {
        this.windowManager.removeView(this.rootView);
        this.rootView = null;
    }

    /**
     * Sizes the banner to the status bar plus title bar when that sum reaches the minimum
     * container height, and centres the picture vertically. For example, a 150 px sum with a 100
     * px picture gives 25 px of top and bottom padding. Below the minimum, the layout's own size
     * and padding stay.
     */
    private void adjustContainerHeight() {
        // Despite its name, this holds the status bar height plus the title bar height.
        int statusBarHeight = this.statusBarUtil.getStatusBarHeight() + this.context.getResources().getDimensionPixelSize(R.dimen.harrison_title_bar_height);
        if (statusBarHeight >= this.context.getResources().getDimensionPixelSize(R.dimen.beeper_minimum_container_height)) {
            int verticalPadding = (statusBarHeight - this.context.getResources().getDimensionPixelSize(R.dimen.beeper_picture_size)) / 2;
            int containerPadding = this.context.getResources().getDimensionPixelSize(R.dimen.beeper_container_padding_size);
            this.beeperView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            this.beeperView.setPadding(containerPadding, verticalPadding, 0, verticalPadding);
        }
    }

    /**
     * Builds a full-width, content-height window of system-error type, so it sits above other
     * apps' windows. It is pinned to the top edge with a translucent pixel format.
     */
    private static WindowManager.LayoutParams createWindowLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 201326880, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        return layoutParams;
    }

    /**
     * Reports an event with the time since showBeeper. Before the first show, shownTime is 0, so
     * the value is the raw clock reading. Tracking codes are added only once a story has loaded.
     */
    void logEvent(String eventName, String reason) {
        HoneyClientEvent event = new HoneyClientEvent(eventName).setModuleTag(AnalyticsTag.MODULE_NOTIFICATIONS).addParameter("notification_beeper_react_time", this.clock.now() - this.shownTime).addStringParameter("reason", reason);
        if (this.story != null) {
            event.addParameter("notification_tracker", this.story.getTrackingCodes());
        }
        this.analyticsLogger.reportEvent(event);
    }

    private static <T extends Context> void injectMe(T t) {
        injectInto((Object) t, (Context) t);
    }

    /**
     * Resolves every dependency from the context's FbInjector and passes them to inject in its
     * parameter order. The cast means only a BeeperService can be passed in.
     */
    private static void injectInto(Object obj, Context context) {
        FbInjector injector = FbInjector.get(context);
        ((BeeperService) obj).inject(ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector), AppStateManager.getInstance(injector), (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector), GraphQLNotificationsContentProviderHelper.getInstance(injector), LayoutInflaterMethodAutoProvider.getLayoutInflater(injector), WindowManagerMethodAutoProvider.getWindowManager(injector), (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector), GroupsChromeViewPermalinkIntentFactory.getInstance(injector), NotificationsUtils.getInstance(injector), injector.getInstance(Context.class), ViewerContextMethodAutoProvider.getProvider(injector), SpringSystem.getInstance(injector), StatusBarUtil.getInstance(injector), NotificationStoryHelper.getInstance(injector), (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector), (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector), (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), NotificationBeeperExperiment.getInstance(injector));
    }
}
