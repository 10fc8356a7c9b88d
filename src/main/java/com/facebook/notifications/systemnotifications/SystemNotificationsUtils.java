/*
 * Keeps the state of one aggregated system-tray notification in shared preferences and builds its
 * content. Stories come from the notifications content-provider helper, with stale data accepted.
 * getNewStoriesFiltered records the fetched story ids, narrows the stored seen ids to them, then
 * trims the list by the aggregation mode that the experiment config selects. createAvatarBitmap
 * fetches up to three profile pictures, blocking until each arrives, and composes them into one
 * square bitmap. updateAggregatedNotification and clearAggregatedNotification set or reset the
 * posted flag, cache id, jewel baseline and seen ids, and log analytics events that compare the
 * live jewel count with the stored one.
 */
package com.facebook.notifications.systemnotifications;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.SizeUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.notifications.abtest.SystemTrayAggregationExperiment;
import com.facebook.notifications.preferences.NotificationsPreferenceConstants;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParamsBuilder;
import com.facebook.notifications.provider.GraphQLNotificationsContentProviderHelper;
import com.facebook.notifications.util.JewelCounters;
import com.facebook.notifications.util.JewelCounters$Jewel;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.facebook.ui.images.sizing.CropRegionConstraintsBuilder;
import com.facebook.ui.images.sizing.GraphicOpConstraints;
import com.facebook.ui.images.sizing.GraphicOpConstraintsBuilder;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.notifications.abtest.SystemTrayAggregationExperiment$Config;
import com.facebook.ui.images.cache.ImageCacheKey$Options;

@Singleton
public class SystemNotificationsUtils {
  private final Context context;
  private final Resources resources;
  private final Provider<ViewerContext> viewerContextProvider;
  private final FbSharedPreferences prefs;
  private final FetchImageExecutor imageExecutor;
  private final UriIntentMapper uriIntentMapper;
  private final AnalyticsLogger analyticsLogger;
  private final JewelCounters jewelCounters;
  private final QuickExperimentController quickExperimentController;
  private final GraphQLNotificationsContentProviderHelper contentProviderHelper;
  private final SystemTrayAggregationExperiment aggregationExperiment;

  /**
   * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance
   * once another thread has published it.
   */
  private static volatile SystemNotificationsUtils INSTANCE;

  @Inject
  public SystemNotificationsUtils(Context context, Provider<ViewerContext> viewerContextProvider, FbSharedPreferences prefs,
      FetchImageExecutor imageExecutor,
      GraphQLNotificationsContentProviderHelper contentProviderHelper,
      UriIntentMapper uriIntentMapper, AnalyticsLogger analyticsLogger,
      JewelCounters jewelCounters,
      QuickExperimentController quickExperimentController, SystemTrayAggregationExperiment aggregationExperiment) {
    this.context = context;
    // Resources are read once here and later used to look up the platform notification icon
    // dimensions.
    this.resources = context.getResources();
    this.viewerContextProvider = viewerContextProvider;
    this.prefs = prefs;
    this.imageExecutor = imageExecutor;
    this.contentProviderHelper = contentProviderHelper;
    this.uriIntentMapper = uriIntentMapper;
    this.analyticsLogger = analyticsLogger;
    this.jewelCounters = jewelCounters;
    this.quickExperimentController = quickExperimentController;
    this.aggregationExperiment = aggregationExperiment;
  }

  /**
   * Double-checked locking: the lock is taken only while INSTANCE is still null. With a null
   * injector and no instance yet, this returns null. Singleton scope is entered so dependencies
   * resolve as singletons, and the saved ScopeSet state is restored in finally even if creation
   * throws.
   */
  public static SystemNotificationsUtils getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (SystemNotificationsUtils.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Binds each constructor dependency to a concrete implementation, for example
   * GroupsUriIntentMapper as the UriIntentMapper, all taken from the scope-aware injector.
   */
  private static SystemNotificationsUtils createFromInjector(InjectorLike injector) {
    return new SystemNotificationsUtils(
        injector.getInstance(Context.class),
        ViewerContextMethodAutoProvider.getProvider(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        FetchImageExecutor.getInstance(injector),
        GraphQLNotificationsContentProviderHelper.getInstance(injector),
        GroupsUriIntentMapper.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        JewelCounters.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        SystemTrayAggregationExperiment.getInstance(injector));
  }

  /**
   * Requests a square crop (aspect ratio fixed at 1.0) with each side between size/2 and size; for
   * size 400 that is 200 to 400 pixels.
   */
  private static GraphicOpConstraints createConstraints(int size) {
    return new GraphicOpConstraintsBuilder()
        .setCropRegionConstraints(
            new CropRegionConstraintsBuilder()
                .setMinAspectRatio(1.0f)
                .setMaxAspectRatio(1.0f)
                .setMaxCropFraction(1.0f)
                .build())
        .setMinWidth(size / 2)
        .setMinHeight(size / 2)
        .setMaxWidth(size)
        .setMaxHeight(size)
        .build();
  }

  /**
   * The stored cache id is compared with the freshly fetched latest story before it is
   * overwritten; saving first would make the check always match and suppress the event. When they
   * differ, the posted flag picks "updated" (already shown) over "added".
   */
  public final void updateAggregatedNotification(String id) {
    if (!isLatestStoryCurrent()) {
      if (isAggregatedUpdate()) {
        logAggregationEvent("aggregated_notification_updated");
      } else {
        logAggregationEvent("aggregated_notification_added");
      }
    }
    saveStoryCacheId(id);
    saveAggregatedFlag(true);
  }

  /**
   * Resetting the stored jewel count to 0 makes the next unseen count equal the whole jewel count;
   * the canceled event is logged after the reset, so its unseen_count reflects that baseline.
   */
  public final void clearAggregatedNotification() {
    saveJewelCount(0);
    clearSeenStoryIds();
    saveAggregatedFlag(false);
    logAggregationEvent("aggregated_notification_canceled");
  }

  /**
   * Returns whether new notifications should be displayed based on whether the user turned off
   * the feature or not.
   * @return boolean whether the feature is turned on/off
   */
  public final boolean isNotificationEnabled() {
    return prefs.getBoolean(NotificationsPreferenceConstants.NOTIFICATIONS_ENABLED_PREF, true);
  }

  public final boolean hasSavedCursor() {
    String cursor = prefs.getString(NotificationsPreferenceConstants.CURSOR_PREF,
                                                      null);
    // A saved empty string counts as no cursor, the same as a missing one.
    return cursor != null && (!StringUtil.isEmpty(cursor));
  }

  /**
   * Returns whether vibration should be enabled when sending notifications.
   */
  public final boolean isVibrationEnabled() {
    return prefs.getBoolean(NotificationsPreferenceConstants.VIBRATE_PREF, true);
  }

  /**
   * Returns whether notification previews should show the notification content as opposed to a
   * generic message.
   *
   * @return true if notification preview should be shown
   */
  public final boolean isPreviewEnabled() {
    return prefs.getBoolean(NotificationsPreferenceConstants.PREVIEW_PREF, true);
  }

  private boolean isAggregatedUpdate() {
    // Defaults to false, so before any update the first posting logs as "added".
    return prefs.getBoolean(SystemNotificationConstants.POSTED_PREF, false);
  }

  public final boolean isLatestStoryCurrent() {
    // Costs one story fetch per call. With no stored id and no fetched story, both sides are ""
    // and the result is true.
    return storedCacheId().equals(latestStoryCacheId());
  }

  private String latestStoryCacheId() {
    List<GraphQLNotificationStoriesEdge> latestNew = fetchStories(1);
    // Falls back to "" when the list is null or empty, or when the first story has no cache id, so
    // the equals call in isLatestStoryCurrent never sees null.
    return (latestNew == null || latestNew.isEmpty()
            || StringUtil.isEmpty(
                latestNew.get(0).getNode().getCacheId())) ?
        "" :
        latestNew.get(0).getNode().getCacheId();
  }

  private String storedCacheId() {
    return prefs.getString(SystemNotificationConstants.LATEST_CACHE_ID_PREF, "");
  }

  private int storedJewelCount() {
    return prefs.getInt(SystemNotificationConstants.SEEN_COUNT_PREF, 0);
  }

  public final String getSavedCursor() {
    return prefs.getString(NotificationsPreferenceConstants.CURSOR_PREF,
                                          null);
  }

  /**
   * Fetches as many new stories as the jewel count shows. Mode 1 keeps the first
   * jewel-minus-baseline stories; mode 2 keeps only stories whose id is in the seen set; any other
   * mode returns everything fetched.
   */
  public final ImmutableList<GraphQLNotificationStoriesEdge> getNewStoriesFiltered() {
    ImmutableList<GraphQLNotificationStoriesEdge> stories =
        fetchStories(getJewelCount());

    if (stories == null) {
      stories = ImmutableList.of();
    } else {
      // Store IDs to quickly determine already seen stories
      StringBuilder ids = new StringBuilder();
      for (GraphQLNotificationStoriesEdge story : stories) {
        // Ids are joined with a trailing colon, e.g. "a:b:"; String.split drops trailing empty
        // strings, so reading this back gives {a, b}.
        ids.append(story.getNode().getId()+":");
      }
      // Must be saved before intersectSeenStoryIds, which reads this preference to decide which
      // seen ids survive.
      saveAllStoryIds(ids.toString());

      intersectSeenStoryIds();
      if (isCountModeSet()) {
        // Example: jewel 5 and stored baseline 3 give the first 2 stories; a baseline of 5 or more
        // still yields 1 story.
        int newCount = getJewelCount() - storedJewelCount();
        if (newCount < 1 ) {
          newCount = 1;
        }
        stories = ImmutableList.copyOf(Iterables.limit(stories, newCount));
      } else if (isFilterModeSet()) {
        // Read once into a final local so the predicate tests each story against a fixed snapshot.
        final HashSet<String> set = getSeenStoryIds();
        stories = ImmutableList.copyOf(Iterables.filter(stories, new Predicate<GraphQLNotificationStoriesEdge>() {
          @Override
          public boolean apply(@Nullable GraphQLNotificationStoriesEdge input) {
            return set.contains(input.getNode().getId());
          }
        }));
      }
    }
    return stories;
  }

  private ImmutableList<GraphQLNotificationStoriesEdge> fetchStories(int n) {
    ImmutableList<GraphQLNotificationStoriesEdge> result;
    // Without a viewer context nothing is requested and an empty list is returned; the provider is
    // queried again for the request itself.
    if ((viewerContextProvider.get()) == null) {
      result = ImmutableList.of();
    } else {
      // STALE_DATA_OKAY lets the helper answer from cached notifications, and n caps the number of
      // stories requested.
      FetchGraphQLNotificationsParamsBuilder paramsBuilder = new FetchGraphQLNotificationsParamsBuilder()
                .setViewerContext(viewerContextProvider.get())
                .setDataFreshness(DataFreshnessParam.STALE_DATA_OKAY)
                .setNumberOfStories(n)
                .prepare();

      result = ImmutableList.copyOf(
          contentProviderHelper.fetchNotifications(paramsBuilder.build()).notificationStories.newStories);
    }
    return result;
  }

  /**
   * Fetch the profile pictures for the list of stories, and compose them into one
   * avatar bitmap.
   */
  public final Bitmap createAvatarBitmap(List<GraphQLNotificationStoriesEdge> stories, boolean isLarge) {
    // The set builder drops repeated URLs and keeps first-seen order, so several stories from one
    // actor produce a single avatar.
    ImmutableSet.Builder<String> profileUrlsBuilder = new ImmutableSet.Builder<String> ();
    for (GraphQLNotificationStoriesEdge edge : stories) {
      profileUrlsBuilder.add(
          edge.getNode().getPrimaryActor().getProfilePictureURL());
    }

    ImmutableList<String> urls = profileUrlsBuilder.build().asList();
    int desiredHeight, desiredWidth;
    // Large mode uses a fixed 400 px square; otherwise the platform large-icon dimensions are used
    // on Honeycomb and later, and 48dp on each side before that.
    if (isLarge) {
      desiredHeight = desiredWidth = 400;
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        desiredHeight = (int) resources.getDimension(android.R.dimen.notification_large_icon_height);
        desiredWidth = (int) resources.getDimension(android.R.dimen.notification_large_icon_width);
      } else {
        desiredHeight = SizeUtil.dpToPx(context, 48.0f);
        desiredWidth = SizeUtil.dpToPx(context, 48.0f);
      }
    }

    // Only the first three distinct URLs are fetched.
    int urlCount = limitAvatarCount(urls.size());

    List<Bitmap> bitmaps = Lists.newArrayListWithExpectedSize(urlCount);
    for (int i = 0; i < urlCount; i++) {
      String url = urls.get(i);
      // Constraints derive from the width alone, so the fetch asks for a square of at most
      // desiredWidth.
      Bitmap bm = fetchScaledBitmap(buildImageParams(Uri.parse(url), desiredWidth), desiredWidth, desiredHeight);
      // Failed fetches are skipped, so fewer bitmaps than URLs may remain; with none, the method
      // returns null.
      if (bm != null) {
        bitmaps.add(bm);
      }
    }

    Bitmap result = null;
    if (bitmaps.isEmpty()) {
      // No avatar could be fetched.
    } else if (bitmaps.size() == 1) {
      result = bitmaps.get(0);
    } else {
      // Two or three bitmaps reach here, which matches the range composeAvatars checks.
      result = composeAvatars(bitmaps, desiredWidth);
    }
    return result;
  }

  /**
   * Returns null for null params or a failed fetch. A bitmap whose size differs from the target is
   * stretched to a square of the longer side; for a 64x48 target the result is 64x64.
   */
  private Bitmap fetchScaledBitmap(FetchImageParams params, int desiredWidth, int desiredHeight) {
    if (params == null) {
      return null;
    }
    FetchedImage fetched;
    try {
      // Called off the UI thread while the notification is built: wait for the image.
      fetched = Uninterruptibles.getUninterruptibly(imageExecutor.fetchImage(
          FetchImageRequest.newBuilder(params)
              .setCallerContext(new CallerContext(this.getClass()))
              .build()));
    } catch (ExecutionException e) {
      return null;
    }
    Bitmap bm = fetched == null ? null : fetched.getBitmap();
    if (bm != null) {
      if (bm.getHeight() != desiredHeight || bm.getWidth() != desiredWidth) {
        int longerDimension = Math.max(desiredHeight, desiredWidth);
        bm = Bitmap.createScaledBitmap(bm, longerDimension, longerDimension, false);
      }
    }
    return bm;
  }

  /**
   * The cache key options carry the same maximum dimensions as the constraints, so cached images
   * are keyed by requested size.
   */
  private static FetchImageParams buildImageParams(Uri uri, int dimensions) {
    GraphicOpConstraints constraints = createConstraints(dimensions);
    return FetchImageParams.newBuilder(uri)
        .setConstraints(constraints)
        .setOptions(ImageCacheKey$Options.newBuilder()
            .setDimensions(constraints.getMaxWidth(), constraints.getMaxHeight())
            .build())
        .build();
  }

  /**
   * No more than 3 avatars should be shown.
   */
  private static int limitAvatarCount(int desiredAvatars) {
    // Example: 5 URLs give 3, 2 give 2, 0 gives 0.
    return desiredAvatars >= 3 ? 3 : desiredAvatars;
  }

  /**
   * Place the avatars onto one square bitmap: the first one fills the left half,
   * the others share the right half.
   */
  private Bitmap composeAvatars(List<Bitmap> avatars, int triviumWidth) {
    // Worked example, triviumWidth 400 and a 2 px margin: enlargedWidth 200, bkgdSideLength 199,
    // enlargedLeftMargin 100. The left area is x 0..199, full height.
    Preconditions.checkArgument(avatars.size() > 1 && avatars.size() < 4); // sanity
    // Create output bitmap
    Bitmap triviumBm = Bitmap
        .createBitmap(triviumWidth, triviumWidth, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(triviumBm);

    float fraction = 0.5f;

    int enlargedWidth = (int) (fraction * triviumWidth);

    int marginWidth = SizeUtil.dpToPx(context, 1.0f);
    int bkgdSideLength = (int) ((triviumWidth - marginWidth) * fraction);
    // Center the enlarged avatar horizontally
    int enlargedLeftMargin = (triviumWidth - enlargedWidth) / 2;

    // Draw the left avatar
    Rect leftBounds = new Rect(0, 0, bkgdSideLength, triviumWidth);
    // The source rectangle uses output coordinates, so with a 400 px source it takes the central
    // strip, columns 100 to 300, keeping roughly the 1:2 shape of the left area.
    Rect centerCroppedBounds = new Rect(enlargedLeftMargin,
        0, enlargedLeftMargin
        + enlargedWidth, triviumWidth);
    canvas.drawBitmap(avatars.get(0), centerCroppedBounds, leftBounds, null);
    if (avatars.size() == 2) {

      // With two avatars the second fills x 201..400 at full height, cut from the same central
      // strip.
      Rect topRightBounds = new Rect(bkgdSideLength + marginWidth, 0,
          triviumWidth,
          triviumWidth);
      canvas.drawBitmap(avatars.get(1), centerCroppedBounds, topRightBounds, null);
    } else {
      // For 400 and 2 px this is 199: the top square covers y 0..199 and the bottom one y
      // 201..400, leaving a margin-wide gap between them.
      int rightBlockSideLength = (triviumWidth - marginWidth) / 2;

      // Draw the upper right avatar
      Rect topRightBounds = new Rect(bkgdSideLength + marginWidth,
          0,
          triviumWidth,
          rightBlockSideLength);
      // A null source rectangle draws the whole bitmap, scaled into the 199-pixel square.
      canvas.drawBitmap(avatars.get(1), null, topRightBounds, null);

      // Draw the lower right avatar
      Rect bottomRightBounds = new Rect(bkgdSideLength + marginWidth,
          rightBlockSideLength + marginWidth,
          triviumWidth, triviumWidth);
      canvas.drawBitmap(avatars.get(2), null, bottomRightBounds, null);
    }

    return triviumBm;
  }

  public final Intent getNotificationsIntent() {
    // The notifications tab link is resolved to an Intent by the injected mapper.
    return uriIntentMapper.getIntentForUri(context, FBLinks.notificationsTabPath);
  }

  public final int getJewelCount() {
    // The live notifications jewel count; the stored baseline from saveJewelCount is subtracted
    // from it elsewhere.
    return jewelCounters.getCount(JewelCounters$Jewel.NOTIFICATIONS);
  }

  public final boolean isAggregationDisabled() {
    // Modes read from the experiment config: 0 disables aggregation, 1 is count mode, 2 is filter
    // mode.
    return getAggregationMode() == 0;
  }

  private boolean isFilterModeSet() {
    return getAggregationMode() == 2;
  }

  public final boolean isCountModeSet() {
    return getAggregationMode() == 1;
  }

  public final Set<String> getAggregatedIds() {
    // Filter mode reports the seen ids, any other mode all fetched ids (the stories update()
    // posted, which clear() cancels).
    return isFilterModeSet() ? getSeenStoryIds() : getAllStoryIds();
  }

  /**
   * Written by intersectSeenStoryIds and cleared by clearSeenStoryIds; both store ids as
   * colon-joined text.
   */
  private void saveSeenStoryIds(String ids) {
    prefs.edit()
          .putString(SystemNotificationConstants.PUSH_IDS_PREF, ids)
          .commit();
  }

  private HashSet<String> getSeenStoryIds() {
    HashSet<String> set = Sets.newHashSet();
    // An empty preference splits into one empty string, so the returned set then holds "" instead
    // of being empty.
    Collections.addAll(set, prefs.getString(SystemNotificationConstants.PUSH_IDS_PREF, "").split(":"));
    return set;
  }

  private void clearSeenStoryIds() {
    prefs.edit()
          .putString(SystemNotificationConstants.PUSH_IDS_PREF, "")
          .commit();
  }

  /**
   * Keeps only seen ids that are also among the last fetched ids and rewrites the preference;
   * HashSet order makes the stored order unspecified.
   */
  private void intersectSeenStoryIds() {
    StringBuilder ids = new StringBuilder();
    HashSet<String> set = getAllStoryIds();
    set.retainAll(getSeenStoryIds());

    for(String story: set) {
      ids.append(story+":");
    }
    saveSeenStoryIds(ids.toString());
  }

  private void saveAllStoryIds(String ids) {
    prefs.edit()
          .putString(SystemNotificationConstants.JEWEL_IDS_PREF, ids)
          .commit();
  }

  private HashSet<String> getAllStoryIds() {
    HashSet<String> set = Sets.newHashSet();
    // Same colon format and empty-string behaviour as getSeenStoryIds.
    Collections.addAll(set, prefs.getString(SystemNotificationConstants.JEWEL_IDS_PREF, "").split(":"));
    return set;
  }

  private int getAggregationMode() {
    SystemTrayAggregationExperiment$Config config =
        quickExperimentController.getConfig(aggregationExperiment);
    // Assumes the experiment config is a SystemTrayAggregationExperiment$Config; anything else
    // throws a ClassCastException here.
    return config.aggregationMode;
  }

  public final boolean shouldShowAggregatedCount() {
    // Reads the showAggregatedCount flag from the same experiment config as the mode.
    return
        quickExperimentController.getConfig(aggregationExperiment).showAggregatedCount;
  }

  public final void logExperimentExposure() {
    // Records that the user was exposed to the aggregation experiment.
    quickExperimentController.logExposure(aggregationExperiment);
  }

  /**
   * Stores the baseline that getNewStoriesFiltered and logAggregationEvent subtract from the live
   * jewel count.
   */
  public final void saveJewelCount(int jewelCount) {
    prefs.edit()
          .putInt(SystemNotificationConstants.SEEN_COUNT_PREF, jewelCount)
          .commit();
  }

  /**
   * Holds the cache id that isLatestStoryCurrent compares with the newest fetched story.
   */
  private void saveStoryCacheId(String id) {
    prefs.edit()
          .putString(SystemNotificationConstants.LATEST_CACHE_ID_PREF, id)
          .commit();
  }

  /**
   * Read by isAggregatedUpdate to choose between the "added" and "updated" events.
   */
  private void saveAggregatedFlag(boolean posted) {
    prefs.edit()
          .putBoolean(SystemNotificationConstants.POSTED_PREF, posted)
          .commit();
  }

  public final boolean isCompactLayout() {
    // Returns the config's shouldInterrupt flag.
    return
        quickExperimentController.getConfig(aggregationExperiment).shouldInterrupt;
  }

  public final void logAggregationEvent(String event) {
    HoneyClientEvent honeyClientEvent = new HoneyClientEvent(event);
    // Uses the same clamp as count mode: jewel 7 and baseline 3 give 4, and jewel 4 and baseline 6
    // give 1, so unseen_count is never below 1.
    int newCount = this.getJewelCount() - storedJewelCount();
    if (newCount < 1 ) {
      newCount = 1;
    }
    honeyClientEvent.addParameter("jewel_count", this.getJewelCount());
    honeyClientEvent.addParameter("unseen_count", newCount);
    this.analyticsLogger.reportEvent(honeyClientEvent);
  }
}
