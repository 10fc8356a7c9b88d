/*
 * Runs the Groups chrome screen: a pager of tabs with a toolbar and tab bar, an optional popover
 * fragment layer over it, and routing of incoming intents to tabs, fragments, profile popovers,
 * link handlers or external apps. onCreate injects fields, builds the pager adapter and listeners,
 * restores the saved tab and navigation tags, and stores the launch intent as pending. onResume
 * handles that pending intent. onNewIntent handles later intents at once while resumed and defers
 * them otherwise. Most getters look first for the popover fragment by tag and fall back to the
 * support fragment manager and the pager. Fragment types named by intents map to factories
 * gathered on first use from injected initializers.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.appirater.Appirater;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.login.LogoutFragment;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.base.activity.FbRootViewOwner;
import com.facebook.base.activity.FbRootViewUtil;
import com.facebook.base.activity.FragmentBasedTabActivity;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.chrome.FbChromeActivityDelegate;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.AppChoreographer$Priority;
import com.facebook.common.appchoreographer.AppChoreographer$ThreadType;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.uri.DefaultUriIntentMapper;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.fbui.popover.PopoverMenuWindow;
import com.facebook.feed.ui.fullscreenvideoplayer.FeedFullScreenVideoPlayer;
import com.facebook.feed.ui.fullscreenvideoplayer.FullScreenChannelVideoPlayer;
import com.facebook.groups.treehouse.animations.AnimationManager;
import com.facebook.groups.treehouse.animations.GroupsFragmentWithTransition;
import com.facebook.groups.treehouse.constants.GroupsStartActivity;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.fblinks.GroupsFbLinks;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageChoreographer;
import com.facebook.groups.treehouse.logging.GroupsNavigationLogger;
import com.facebook.groups.treehouse.logging.GroupsNavigationLoggerProvider;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.groups.treehouse.perf.TreehousePerfLogger;
import com.facebook.groups.treehouse.popover.GroupsPopoverDismisser;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.groups.treehouse.search.ui.GroupsSearchFragment;
import com.facebook.groups.treehouse.selfupdate.GroupsSelfUpdate;
import com.facebook.groups.treehouse.sounds.GroupsSoundUtil;
import com.facebook.groups.widget.tabbar.GroupsTabBarIndicator;
import com.facebook.groups.widget.toolbar.GroupsToolBarView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.notifications.util.JewelCounters;
import com.facebook.notifications.util.JewelCounters$Jewel;
import com.facebook.notifications.util.JewelCounters$OnJewelCountChangeListener;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.widget.titlebar.FbTitleBar;
import com.facebook.widget.titlebar.FbTitleBarSupplier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.common.fragmentfactory.STATICDI_MULTIBIND_PROVIDER$IFragmentFactoryInitializer;

public class GroupsChromeActivityDelegate extends FbChromeActivityDelegate
  implements FbRootViewOwner, FragmentBasedTabActivity, GroupsPopoverDismisser, InjectableComponentWithContext
{
  /**
   * Pager positions whose toolbar slide uses the raw scroll offset; the page listener inverts the
   * offset for every other position.
   */
  public static final ImmutableSet<Integer> tabsWithoutReverseSlide = ImmutableSet.of(Integer.valueOf(0), Integer.valueOf(2));

  /**
   * Holds the launch intent set in onCreate, or an intent that arrived while paused, until
   * onResume handles and clears it.
   */
  private Intent pendingIntent;

  /**
   * Kept so onDestroy unregisters the same instance that onCreate registered.
   */
  private JewelCounters$OnJewelCountChangeListener jewelCountListener;

  /**
   * Package-visible so the jewel listener and onPostResume can set the Notifications badge.
   */
  GroupsTabBarIndicator tabBarIndicator;

  GroupsNavigationLogger navigationLogger;

  @Inject
  Lazy<Set<IFragmentFactoryInitializer>> fragmentFactoryInitializers;

  @Inject
  Lazy<GroupsSelfUpdate> selfUpdate;

  @Inject
  Lazy<SecureContextHelper> secureContextHelper;

  @Inject
  Lazy<GroupsFbLinks> fbLinks;

  @Inject
  Lazy<GroupsUriIntentMapper> groupsUriIntentMapper;

  @Inject
  Lazy<DefaultUriIntentMapper> defaultUriIntentMapper;

  @Inject
  Lazy<FbErrorReporter> errorReporter;

  @GroupsStartActivity
  @Inject
  Lazy<ComponentName> startActivityComponent;

  @Inject
  Lazy<TreehouseMallIntentBuilder> mallIntentBuilder;

  @Inject
  Lazy<UriIntentMapper> uriIntentMapper;

  @LoggedInUserId
  @Inject
  String loggedInUserId;

  @Inject
  Appirater appirater;

  @Inject
  TreehousePerfLogger perfLogger;

  @Inject
  FbTitleBarSupplier titleBarSupplier;

  @Inject
  AppChoreographer appChoreographer;

  @Inject
  JewelCounters jewelCounters;

  @Inject
  GroupsStore groupsStore;

  @Inject
  GroupsSoundUtil soundUtil;

  @Inject
  GroupsPreferenceHelper preferenceHelper;

  @Inject
  GroupsLandingPageChoreographer landingPageChoreographer;

  @Inject
  AnimationManager animationManager;

  @Inject
  GroupsNavigationLoggerProvider navigationLoggerProvider;

  /**
   * Package-visible so the page change listener can fetch the fragment for a tab position.
   */
  GroupsChromeTabsPageAdapter tabsPageAdapter;

  private ViewPager viewPager;

  /**
   * Null until getFragmentFactories builds it on first use; it is then reused for the delegate's
   * lifetime.
   */
  private ImmutableMap<Integer, IFragmentFactory> fragmentFactories;

  /**
   * True between onResume and onPause; onNewIntent uses it to choose between handling an intent
   * now and deferring it.
   */
  private boolean isResumed = false;

  /**
   * Last selected tab. The page listener updates it, and onSaveInstanceState saves it under the
   * key onCreate restores.
   */
  int currentTabPosition = 0;

  /**
   * Static entry point used by the group-selected listener to reach the private instance openMall.
   */
  static void openMall(GroupsChromeActivityDelegate delegate, GroupsCommonDataInterfaces$GroupCommonData group)
  {
    delegate.openMall(group);
  }

  @Override
  public Context getContext()
  {
    return getActivity();
  }

  @Override
  public final AnalyticsTag getAnalyticsTag()
  {
    // Only an UNKNOWN tag from the parent is replaced; any other tag passes through.
    AnalyticsTag analyticsTag = super.getAnalyticsTag();
    if (analyticsTag == AnalyticsTag.UNKNOWN)
      analyticsTag = AnalyticsTag.MODULE_GROUPS_LANDING_PAGE;
    return analyticsTag;
  }

  @Override
  public final Map<String, Object> getDebugInfo()
  {
    return null;
  }

  @Nullable
  public final View getPopoverRootView()
  {
    GroupsPopoverFragment popoverFragment = getPopoverFragment();
    return popoverFragment != null ? popoverFragment.getView() : null;
  }

  @Override
  public final View getRootView()
  {
    // Content in an open popover is the root view; otherwise the pager is.
    return getPopoverFragment() != null ? getPopoverFragment().getView() : findViewById(R.id.groups_chrome_view_pager);
  }

  @Override
  protected final void onCreate(Bundle bundle)
  {
    // Injection must come first because the choreographer on the next line and the other injected
    // fields are used through the rest of onCreate.
    inject(this);
    this.landingPageChoreographer.register();
    super.onCreate(bundle);
    this.groupsStore.syncGroups();
    // The overridden setContentView also installs the title bar.
    setContentView(R.layout.groups_chrome_activity);
    this.viewPager = (ViewPager) findViewById(R.id.groups_chrome_view_pager);
    this.tabsPageAdapter = new GroupsChromeTabsPageAdapter(getActivity().getResources(), getSupportFragmentManager(), new GroupsChromeActivityDelegate$1(this));
    this.viewPager.setAdapter(this.tabsPageAdapter);
    // Starts from the pager's item; a restored bundle overrides it below.
    this.currentTabPosition = this.viewPager.getCurrentItem();
    GroupsToolBarView toolBarView = (GroupsToolBarView) findViewById(R.id.groups_chrome_toolbar);
    toolBarView.setListener(new GroupsChromeActivityDelegate$2(this));
    this.tabBarIndicator = (GroupsTabBarIndicator) findViewById(R.id.groups_chrome_icon_pager_indicator);
    this.tabBarIndicator.setViewPager(this.viewPager);
    this.navigationLogger = this.navigationLoggerProvider.createLogger(getActivity(), getSupportFragmentManager());
    if (bundle != null)
    {
      // Restores the tab and navigation tag stack written by onSaveInstanceState.
      this.currentTabPosition = bundle.getInt("current_tab_position");
      String[] tags = bundle.getStringArray(GroupsNavigationLogger.class.getName());
      this.navigationLogger.pushTags(tags);
    }
    this.tabBarIndicator.setOnPageChangeListener(new GroupsChromeActivityDelegate$3(this, toolBarView));
    this.jewelCountListener = new GroupsChromeActivityDelegate$4(this);
    this.jewelCounters.registerListener(this.jewelCountListener);
    // When starting on a tab other than the first, all tabs are loaded so the adapter can supply
    // that tab's fragment for the logging below.
    if (this.currentTabPosition != 0)
      preloadTabs();
    Fragment fragment = this.tabsPageAdapter.getFragment(this.currentTabPosition);
    // A null previous fragment marks this as the initial screen.
    this.navigationLogger.logFragmentChange(getContext(), null, fragment);
    // Deferred rather than handled now; onResume processes it once the delegate is resumed.
    this.pendingIntent = getLaunchIntent();
  }

  @Override
  public final void dismissPopover()
  {
    if (getPopoverFragment() != null)
      getPopoverFragment().dismiss();
  }

  @Override
  public final void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    setupTitleBar();
  }

  final void preloadTabs()
  {
    // Keeps up to three pages on each side of the current one alive, so with four or fewer tabs
    // none are destroyed while swiping.
    this.viewPager.setOffscreenPageLimit(3);
    this.tabsPageAdapter.loadAllTabs();
  }

  @Override
  public final void onStart()
  {
    super.onStart();
    this.groupsStore.syncUnseenCounts();
    this.appirater.onAppStart();
    // Tab preload and the update check are deferred to UI idle priority on the UI thread, so
    // onStart does not run them inline.
    this.appChoreographer.schedule("GroupsChromeActivityDelegate Tab Preload", new GroupsChromeActivityDelegate$5(this),
        AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE, AppChoreographer$ThreadType.UI);
    this.appChoreographer.schedule("GroupsChromeActivityDelegate Check for update", new GroupsChromeActivityDelegate$6(this),
        AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE, AppChoreographer$ThreadType.UI);
  }

  @Override
  protected final void onResume()
  {
    super.onResume();
    // Set before the pending intent is handled so the resumed state is accurate while it runs.
    this.isResumed = true;
    // Handle the intent that arrived while the delegate was not resumed.
    if (this.pendingIntent != null)
    {
      handleIntent(this.pendingIntent);
      // Cleared so a later resume does not handle the same intent again.
      this.pendingIntent = null;
    }
  }

  @Override
  protected final void onPause()
  {
    super.onPause();
    this.isResumed = false;
  }

  @Override
  protected final void onPostResume()
  {
    super.onPostResume();
    // Reads the current notifications count on every resume, in addition to updates from the jewel
    // listener.
    this.tabBarIndicator.setBadgeCount(GroupsChromeActivityDelegate$Tab.Notifications.ordinal(), this.jewelCounters.getCount(JewelCounters$Jewel.NOTIFICATIONS));
    // The audio configurator is shown only when the preference is set; it defaults to false.
    if (this.preferenceHelper.getBoolean(GroupsPrefKeys.AUDIO_CONFIGURATOR_ENABLED, false))
      inflateAudioConfigurator();
  }

  @Override
  protected final void onDestroy()
  {
    super.onDestroy();
    if (this.jewelCounters != null)
      this.jewelCounters.unregisterListener(this.jewelCountListener);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
    // Keys must match those read back in onCreate.
    bundle.putInt("current_tab_position", this.currentTabPosition);
    bundle.putStringArray(GroupsNavigationLogger.class.getName(), this.navigationLogger.getTagStrings());
  }

  @Override
  protected final Fragment getCurrentFragment()
  {
    // Order of lookup: the popover's content fragment, then the popover itself, then a fragment in
    // the chrome container (search or a transition fragment), then the pager's current tab.
    GroupsPopoverFragment popoverFragment = getPopoverFragment();
    Object currentFragment;
    if (popoverFragment != null)
    {
      currentFragment = popoverFragment.getCurrentContentFragment();
      if (currentFragment == null)
        currentFragment = popoverFragment;
    }
    else
    {
      currentFragment = getSupportFragmentManager().findFragmentById(R.id.groups_chrome_fragment_container);
      if (currentFragment == null)
        currentFragment = this.tabsPageAdapter.getFragment(this.viewPager.getCurrentItem());
    }
    return (Fragment) currentFragment;
  }

  public final FragmentManager getActiveFragmentManager()
  {
    GroupsPopoverFragment popoverFragment = getPopoverFragment();
    // Fragments shown inside a popover belong to the popover's fragment manager, not the
    // activity's.
    return popoverFragment != null ? popoverFragment.getFragmentManager() : getSupportFragmentManager();
  }

  @Override
  public final void setTabBarVisible(boolean visible)
  {
  }

  @Override
  public final FeedFullScreenVideoPlayer getFullScreenVideoPlayer()
  {
    // This and the getters below only have a value while a popover is open; otherwise they return
    // null or false.
    return getPopoverFragment() != null ? getPopoverFragment().getFullScreenVideoPlayer() : null;
  }

  @Override
  public final FullScreenChannelVideoPlayer getChannelVideoPlayer()
  {
    return getPopoverFragment() != null ? getPopoverFragment().getChannelVideoPlayer() : null;
  }

  @Override
  public final boolean isVideoInFullscreen()
  {
    return getPopoverFragment() != null && getPopoverFragment().isVideoInFullscreen();
  }

  @Override
  public final GalleryLauncher getGalleryLauncher()
  {
    return getPopoverFragment() != null ? getPopoverFragment().getGalleryLauncher() : null;
  }

  @Override
  public final ConsumptionSnowflakeFragment getSnowflakeFragment()
  {
    return getPopoverFragment() != null ? getPopoverFragment().getFragment() : null;
  }

  @Override
  public final void onBackPressed()
  {
    // Falls back to the default behaviour only when no layer takes the back press.
    if (!consumeBackPress())
      super.onBackPressed();
  }

  @Override
  protected final boolean consumeBackPress()
  {
    // Back press goes in order to the popover, then to the current fragment if it can handle back
    // presses, then returns the pager to the first tab. On tab 2 with no popover and a fragment
    // that does not handle it, the pager animates to tab 0 and true is returned; on tab 0 false
    // lets the default run.
    GroupsPopoverFragment popoverFragment = getPopoverFragment();
    if ((popoverFragment != null) && (popoverFragment.onBackPressed()))
      return true;
    Fragment currentFragment = getCurrentFragment();
    if (((currentFragment instanceof CanHandleBackPressed)) && (((CanHandleBackPressed) currentFragment).onBackPressed()))
      return true;
    if (this.viewPager.getCurrentItem() > 0)
    {
      this.viewPager.setCurrentItem(0, true);
      return true;
    }
    return false;
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // This result code sends the user back to the start activity in the logged-out state.
    if (resultCode == 13001)
    {
      // Starts the start activity with the logout fragment state, then finishes this activity.
      Intent loginIntent = new Intent().setComponent(this.startActivityComponent.get());
      loginIntent.putExtra("orca:loginparam:LoginFragmentState", LogoutFragment.class.getName());
      this.secureContextHelper.get().startInternalActivity(loginIntent, getActivity());
      getActivity().finish();
    }
    // The result is still forwarded to the current fragment, also after the logout branch.
    Fragment fragment = getCurrentFragment();
    if (fragment != null)
      fragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected final void onNewIntent(Intent intent)
  {
    // While paused the intent replaces any older pending intent, so only the newest is handled on
    // resume.
    if (this.isResumed)
      handleIntent(intent);
    else
      this.pendingIntent = intent;
    super.onNewIntent(intent);
  }

  @Override
  protected final void setupTitleBar()
  {
    setTitleBar((FbTitleBar) this.titleBarSupplier.get());
  }

  @Override
  protected final void onKeyUp(int keyCode, KeyEvent event)
  {
    if (getFullScreenVideoPlayer() != null)
      getFullScreenVideoPlayer().onKeyUp(keyCode, event);
  }

  private void openMall(GroupsCommonDataInterfaces$GroupCommonData group)
  {
    // The mall transition sound plays after the mall intent is launched.
    launchIntent(this.mallIntentBuilder.get().buildIntent(group));
    this.soundUtil.playSound("mall_transition_in");
  }

  final void openTargetFragment()
  {
    // The intent carries only the target_fragment extra, with no data URI.
    Intent intent = new Intent();
    intent.putExtra("target_fragment", TreehouseFragmentConstants.TARGET_FRAGMENT_TYPE);
    launchIntent(intent);
  }

  private void showSettingsTab()
  {
    this.viewPager.setCurrentItem(GroupsChromeActivityDelegate$Tab.Settings.ordinal());
    // Closes any popover so the settings tab is visible.
    dismissPopover();
  }

  final void openSearch()
  {
    GroupsSearchFragment searchFragment = new GroupsSearchFragment();
    // Logged as added over the current tab's fragment before the transaction is committed.
    this.navigationLogger.logFragmentAdd(getContext(), this.tabsPageAdapter.getFragment(this.currentTabPosition), searchFragment, false);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Replaces whatever the container holds; the back stack entry lets a back press pop search
    // off.
    transaction.replace(R.id.groups_chrome_fragment_container, searchFragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * Shows a menu to view the profile's timeline or message the profile, anchored to the open
   * popover's anchor view. Returns false when no popover or anchor exists, so handleIntent
   * continues routing the URL.
   */
  private boolean showLinkPopover(String profileUrl, String profileId)
  {
    GroupsPopoverFragment popoverFragment = getPopoverFragment();
    View anchorView;
    if (popoverFragment != null)
    {
      if (popoverFragment.getAnchorView() != null)
        anchorView = popoverFragment.getAnchorView();
      else
        anchorView = popoverFragment.getAnchorView();
    }
    else
    {
      anchorView = null;
    }
    PopoverMenuWindow menuWindow = new PopoverMenuWindow(getContext());
    PopoverMenu menu = menuWindow.getMenu();
    if (anchorView == null)
      return false;
    menuWindow.setAnchorView(anchorView);
    menu.add(R.string.view_timeline_link).setOnMenuItemClickListener(createTimelineClickListener(profileUrl));
    menu.add(R.string.send_message_link).setOnMenuItemClickListener(createMessageClickListener(profileId));
    menuWindow.showAtAnchor();
    return true;
  }

  private MenuItem.OnMenuItemClickListener createMessageClickListener(String profileId)
  {
    return new GroupsChromeActivityDelegate$8(this, profileId);
  }

  private MenuItem.OnMenuItemClickListener createTimelineClickListener(String profileUrl)
  {
    return new GroupsChromeActivityDelegate$9(this, profileUrl);
  }

  /**
   * Returns the text after the last slash, or null when there is no slash. "profile/123" splits
   * into "profile" and "123" and gives "123". "abc" or an empty string gives a single segment and
   * null. Because split drops trailing empty segments, "profile/123/" also gives "123".
   */
  private static String lastPathSegment(String url)
  {
    String[] segments = url.split("/");
    return segments.length >= 2 ? segments[segments.length - 1] : null;
  }

  private void handleIntent(Intent intent)
  {
    // Tab selection runs for every intent, before any other routing; a missing or unknown tab name
    // changes nothing.
    showTargetTab(intent.getStringExtra("target_tab_name"));
    // An intent naming a fragment type is fully handled by showing that fragment.
    if (showTargetFragment(intent))
      return;
    Uri data = intent.getData();
    if (data == null)
      return;
    // The data URI is resolved to a URL by the groups mapper, and that URL is mapped to an intent
    // by the default mapper.
    String url = this.groupsUriIntentMapper.get().resolveUrl(getActivity(), data.toString());
    Intent mappedIntent = this.defaultUriIntentMapper.get().getIntentForUri(getActivity(), url);
    // For profile URLs, the user's own id opens the settings tab, and other ids get the link
    // popover unless the URL contains skip_popup or no popover can be anchored.
    if (url.contains("profile"))
    {
      String profileId = lastPathSegment(url);
      if (profileId != null)
      {
        if (profileId.equals(this.loggedInUserId))
        {
          showSettingsTab();
          return;
        }
        if ((!url.contains("skip_popup")) && (showLinkPopover(url, profileId)))
          return;
      }
    }
    // Falls through to an external view only when the mapped intent is missing or names no
    // fragment type, and the groups link handler declines the data URI.
    if (((mappedIntent == null) || (!showTargetFragment(mappedIntent))) && (!this.fbLinks.get().handleLink(getActivity(), data)))
    {
      this.groupsUriIntentMapper.get();
      Uri externalUri = GroupsUriIntentMapper.unwrapUri(url);
      Intent viewIntent = new Intent("android.intent.action.VIEW", externalUri);
      try
      {
        this.secureContextHelper.get().startExternalActivity(viewIntent, getActivity());
      }
      catch (ActivityNotFoundException e)
      {
        // A missing external handler is reported instead of crashing.
        this.errorReporter.get().report("GroupsChromeActivityDelegate", "Failed to open external activity for " + url);
      }
    }
  }

  /**
   * Selects the tab of that name (a TabTag's name), when the chrome has one, loading all tabs as
   * the pager pages only the first until then; tabs the chrome lacks are left as they are.
   */
  private void showTargetTab(@Nullable String tabName)
  {
    for (GroupsChromeActivityDelegate$Tab tab : GroupsChromeActivityDelegate$Tab.values())
    {
      if (tab.name().equals(tabName))
      {
        preloadTabs();
        this.viewPager.setCurrentItem(tab.ordinal());
      }
    }
  }

  private boolean showTargetFragment(Intent intent)
  {
    // -1 marks an intent without the extra.
    int fragmentType = intent.getIntExtra("target_fragment", -1);
    if (fragmentType == -1)
      return false;
    // A fragment type with no registered factory throws a NullPointerException carrying that type
    // in its message.
    showFragment(Preconditions.checkNotNull(getFragmentFactories().get(Integer.valueOf(fragmentType)),
        "Can't load fragment factory for fragment type : " + fragmentType).createFragment(intent));
    return true;
  }

  private ImmutableMap<Integer, IFragmentFactory> getFragmentFactories()
  {
    if (this.fragmentFactories == null)
    {
      // A set first merges every initializer's factories, collapsing equal ones; uniqueIndex then
      // keys them by fragment type and throws IllegalArgumentException if two different factories
      // share a type.
      ImmutableSet.Builder builder = ImmutableSet.builder();
      for (IFragmentFactoryInitializer initializer : this.fragmentFactoryInitializers.get())
        builder.addAll(initializer.getFragmentFactories());
      this.fragmentFactories = Maps.uniqueIndex(builder.build(), new GroupsChromeActivityDelegate$7(this));
    }
    return this.fragmentFactories;
  }

  private void showFragment(Fragment fragment)
  {
    // New fragments are dropped while the popover or a transition fragment is animating.
    if (isFragmentAnimating())
      return;
    if (((fragment instanceof GroupsFragmentWithTransition)) && (((GroupsFragmentWithTransition) fragment).shouldAnimate()))
    {
      // Transition fragments are added to the chrome container, not a popover.
      this.navigationLogger.logFragmentAdd(getContext(), getCurrentFragment(), fragment, false);
      showFragmentWithTransition(fragment);
      return;
    }
    // An open popover shows the fragment itself; nothing is logged on this path.
    if (getPopoverFragment() != null)
    {
      getPopoverFragment().showFragment(fragment);
      return;
    }
    this.navigationLogger.logFragmentAdd(getContext(), getCurrentFragment(), fragment, true);
    // Without a popover a new one is created to host the fragment.
    GroupsPopoverFragment.show(fragment, getSupportFragmentManager(), getWindow(), FbRootViewUtil.getRootView(getActivity()));
  }

  private boolean isFragmentAnimating()
  {
    // Looks up the popover through its own finder rather than getPopoverFragment.
    GroupsPopoverFragment popoverFragment = GroupsPopoverFragment.findPopover(getSupportFragmentManager());
    if ((popoverFragment != null) && (popoverFragment.isAnimating()))
      return true;
    GroupsFragmentWithTransition transitionFragment = getFragmentWithTransition();
    return (transitionFragment != null) && (transitionFragment.isAnimating());
  }

  private void showFragmentWithTransition(Fragment fragment)
  {
    GroupsFragmentWithTransition transitionFragment = (GroupsFragmentWithTransition) fragment;
    // With animations disabled all four resources are 0, so the transaction runs without custom
    // animations.
    boolean animate = this.animationManager.isAnimationEnabled();
    getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(animate ? transitionFragment.getEnterAnimation() : 0, animate ? transitionFragment.getExitAnimation() : 0,
            animate ? transitionFragment.getPopEnterAnimation() : 0, animate ? transitionFragment.getPopExitAnimation() : 0)
        .add(R.id.groups_chrome_fragment_container, fragment).addToBackStack(null).commit();
  }

  private GroupsFragmentWithTransition getFragmentWithTransition()
  {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.groups_chrome_fragment_container);
    if (fragment == null)
      return null;
    if (!(fragment instanceof GroupsFragmentWithTransition))
      return null;
    return (GroupsFragmentWithTransition) fragment;
  }

  private void inflateAudioConfigurator()
  {
    ViewGroup container = (ViewGroup) findViewById(R.id.groups_chrome_content_container);
    // Attaches the inflated configurator to the content container.
    LayoutInflater.from(getContext()).inflate(R.layout.audio_configurator, container, true);
  }

  private GroupsPopoverFragment getPopoverFragment()
  {
    // The popover is found by this tag; any other fragment under the tag is ignored.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("chromeless:content:fragment:tag");
    return (fragment != null) && (fragment instanceof GroupsPopoverFragment) ? (GroupsPopoverFragment) fragment : null;
  }

  private static <T extends InjectableComponentWithContext> void inject(T component)
  {
    injectFields(component, component.getContext());
  }

  /**
   * Assigns every injected field from the context's injector. The object must be this delegate
   * class, since it is cast without a check.
   */
  private static void injectFields(Object object, Context context)
  {
    FbInjector injector = FbInjector.get(context);
    GroupsChromeActivityDelegate delegate = (GroupsChromeActivityDelegate) object;
    delegate.fragmentFactoryInitializers = STATICDI_MULTIBIND_PROVIDER$IFragmentFactoryInitializer.getLazySet(injector);
    delegate.selfUpdate = GroupsSelfUpdate.getLazy(injector);
    delegate.secureContextHelper = DefaultSecureContextHelper.getLazy(injector);
    delegate.fbLinks = GroupsFbLinks.getLazy(injector);
    delegate.groupsUriIntentMapper = GroupsUriIntentMapper.getLazy(injector);
    delegate.defaultUriIntentMapper = DefaultUriIntentMapper.getLazy(injector);
    delegate.errorReporter = FbErrorReporterImpl.getLazy(injector);
    delegate.startActivityComponent = injector.getAnnotatedLazy(ComponentName.class, GroupsStartActivity.class);
    delegate.mallIntentBuilder = TreehouseMallIntentBuilder.getLazy(injector);
    // Receives the same groups URI mapper as groupsUriIntentMapper, cast through the raw Lazy
    // type.
    delegate.uriIntentMapper = (Lazy<UriIntentMapper>) (Lazy) GroupsUriIntentMapper.getLazy(injector);
    delegate.loggedInUserId = String_LoggedInUserIdMethodAutoProvider.getInstance(injector);
    delegate.appirater = Appirater.getInstance(injector);
    delegate.perfLogger = TreehousePerfLogger.getInstance(injector);
    delegate.titleBarSupplier = injector.getInstance(FbTitleBarSupplier.class);
    delegate.appChoreographer = ((AppChoreographer) DefaultAppChoreographer.getInstance(injector));
    delegate.jewelCounters = JewelCounters.getInstance(injector);
    delegate.groupsStore = GroupsStore.getInstance(injector);
    delegate.soundUtil = GroupsSoundUtil.getInstance(injector);
    delegate.preferenceHelper = GroupsPreferenceHelper.getInstance(injector);
    delegate.landingPageChoreographer = GroupsLandingPageChoreographer.getInstance(injector);
    delegate.animationManager = AnimationManager.getInstance(injector);
    delegate.navigationLoggerProvider = injector.getInstance(GroupsNavigationLoggerProvider.class);
  }
}
