/*
 * Builds an internal debug settings screen for the groups app entirely in code. The @Inject fields
 * are filled by injectFields during onBeforeCreate. onActivityCreate then creates an empty
 * PreferenceScreen, and addPreferences fills it one category at a time, each helper creating a
 * Preference and adding it to the group it is given. Most entries are bound to shared-preference
 * keys and only store a value. Two entries have change listeners: one clears the NUX keys, and the
 * other asks the shared GroupsNotificationsController to resend the push environment. Entries that
 * carry an Intent only open another activity when tapped.
 */
package com.facebook.groups.treehouse.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.text.InputType;

import com.facebook.R;
import com.facebook.abtest.qe.settings.QuickExperimentListActivity;
import com.facebook.actionbar.ActionBarActivityOverrider;
import com.facebook.actionbar.ActivityActionBarActivityOverriderHost;
import com.facebook.analytics.internal.AnalyticsBatchIntervalPreference;
import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.diagnostics.Boolean_IsDebugLogsEnabledMethodAutoProvider;
import com.facebook.common.diagnostics.IsDebugLogsEnabled;
import com.facebook.common.diagnostics.NetAccessLogger;
import com.facebook.config.versioninfo.AppVersionInfo;
import com.facebook.config.versioninfo.module.AppVersionInfoMethodAutoProvider;
import com.facebook.debug.pref.DebugLoggingLevelPreference;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.widget.prefs.EditTextPreferenceWithSummaryValue;
import com.facebook.widget.prefs.OrcaCheckBoxPreference;
import com.facebook.widget.prefs.OrcaListPreference;
import com.facebook.widget.prefs.OrcaListPreferenceWithSummaryValue;
import com.facebook.widget.titlebar.FbActionBarUtil;
import com.facebook.widget.titlebar.FbTitleBarUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public class GroupsInternalSettingsActivity extends FbPreferenceActivity {
  @Inject AppVersionInfo appVersionInfo;
  @Inject Resources resources;
  @Inject GroupsNotificationsController notificationsController;
  @Inject ActionBarActivityOverrider actionBarOverrider;
  @Inject FbActionBarUtil actionBarUtil;
  @Inject @IsDebugLogsEnabled Provider<Boolean> debugLogsEnabledProvider;
  @Inject GroupsPreferenceHelper preferenceHelper;
  @Inject FbSharedPreferences sharedPreferences;
  @Inject PerformanceLogger performanceLogger;

  /**
   * Chooses between the action bar overrider and the older title bar. It is set in onBeforeCreate
   * and read in onActivityCreate, so it stays false until injection has run.
   */
  private boolean actionBarEnabled;

  protected final void onBeforeCreate() {
    // Every @Inject field is null until this call, and actionBarUtil is read on the very next
    // line.
    inject(this);
    actionBarEnabled = this.actionBarUtil.isActionBarEnabled();
  
    // With the action bar on, the overrider gets an activity host and is registered. Otherwise
    // nothing is registered here, and onActivityCreate sets up the title bar instead.
    if (actionBarEnabled) {
      this.actionBarOverrider.setOverriderHost(
          new ActivityActionBarActivityOverriderHost());
      addOverrider(this.actionBarOverrider);
    }
  }

  /**
   * Clears onboarding state by removing the seen and completed flags and every key under the NUX
   * prefix, all in one editor with a single commit. It writes no new values, and the reset-NUX
   * list entry calls it whatever value the user picks.
   */
  final void savePreferences() {
    this.sharedPreferences.edit()
        .remove(GroupsPrefKeys.NUX_SEEN)
        .remove(GroupsPrefKeys.NUX_COMPLETED)
        .clearAllUnder(GroupsPrefKeys.NUX_PREFIX)
        .commit();
  }

  @Override
  protected final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    
    // Exactly one of the two title mechanisms ends up in use, matching the branch taken in
    // onBeforeCreate.
    if (!this.actionBarEnabled) {
      FbTitleBarUtil.setupTitleBar(this);
    }
    
    // The screen is attached to the activity before it is filled. Categories then appear in the
    // order addPreferences adds them.
    PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(this);
    setPreferenceScreen(preferenceScreen);
    addPreferences(preferenceScreen);
  }

  /**
   * The call order here is the display order: internal settings, NUX, audio, logging, testing.
   */
  private void addPreferences(PreferenceScreen preferenceScreen) {
    addInternalSettingsCategory(preferenceScreen);
    addNuxCategory(preferenceScreen);
    addAudioCategory(preferenceScreen);
    addLoggingCategory(preferenceScreen);
    addTestingCategory(preferenceScreen);
  }

  private void addInternalSettingsCategory(PreferenceScreen preferenceScreen) {
    PreferenceCategory internalSettingsCategory = new PreferenceCategory(this);
    // The category joins the screen before any child is added to it, so each child is added to a
    // group that is already part of the screen's hierarchy.
    preferenceScreen.addPreference(internalSettingsCategory);
    internalSettingsCategory.setTitle(R.string.internal_setting_category);
    addVersionPreference(internalSettingsCategory);
    addWebServerTierPreference(internalSettingsCategory);
    addWebServerSandboxPreference(internalSettingsCategory);
    addPushNotificationPreference(internalSettingsCategory);
    addShowWorkGroupsPreference(internalSettingsCategory);
  }

  private void addNuxCategory(PreferenceScreen preferenceScreen) {
    PreferenceCategory nuxPrefCategory = new PreferenceCategory(this);
    preferenceScreen.addPreference(nuxPrefCategory);
    nuxPrefCategory.setTitle(R.string.nux_category);
    addNuxResetPreference(nuxPrefCategory);
  }

  private void addAudioCategory(PreferenceScreen preferenceScreen) {
    PreferenceCategory audioCategory = new PreferenceCategory(this);
    preferenceScreen.addPreference(audioCategory);
    audioCategory.setTitle(R.string.audio_category);
    OrcaCheckBoxPreference metadataSoundPreference = new OrcaCheckBoxPreference(this);
    // Bound to AUDIO_ENABLED and off by default, so sound stays disabled until the box is ticked.
    metadataSoundPreference.setPrefKey(GroupsPrefKeys.AUDIO_ENABLED);
    metadataSoundPreference.setTitle(R.string.audio_title);
    metadataSoundPreference.setSummary(R.string.audio_summary);
    metadataSoundPreference.setDefaultValue(false);
    audioCategory.addPreference(metadataSoundPreference);
  }

  private void addLoggingCategory(PreferenceScreen preferenceScreen) {
    PreferenceCategory loggingCategory = new PreferenceCategory(this);
    loggingCategory.setTitle(R.string.internal_logging_setting_category);
    preferenceScreen.addPreference(loggingCategory);
    // The logging level picker is a ready-made preference class and is added without any further
    // setup.
    loggingCategory.addPreference(new DebugLoggingLevelPreference(this));
    preferenceScreen.addPreference(new AnalyticsBatchIntervalPreference(this));
    addDebugLogPreference(loggingCategory);
    addNetAccessLogPreference(loggingCategory);
    addPerfLogcatPreference(loggingCategory);
  }

  private void addTestingCategory(PreferenceScreen preferenceScreen) {
    PreferenceCategory testingCategory = new PreferenceCategory(this);
    testingCategory.setTitle(R.string.internal_testing_setting_category);
    preferenceScreen.addPreference(testingCategory);
    addQuickExperimentPreference(testingCategory);
  }

  private void addVersionPreference(final PreferenceGroup parent) {
    Preference versionPreference = new Preference(this);
    versionPreference.setTitle(R.string.internal_pref_version);
    // The version name and version code are passed as the two format arguments, in that order, to
    // build the summary text.
    versionPreference.setSummary(getString(R.string.preference_version_description,
      this.appVersionInfo.getVersionName(),
      this.appVersionInfo.getVersionCode()));
    parent.addPreference(versionPreference);
  } 

  private void addWebServerTierPreference(final PreferenceGroup parent) {
    OrcaListPreferenceWithSummaryValue webServerTier = new OrcaListPreferenceWithSummaryValue(this);
    // Unlike the other bound entries, this one is keyed through setKey with the key's string form
    // instead of setPrefKey.
    webServerTier.setKey(InternalHttpPrefKeys.WEB_SERVER_TIER.getKeyString());
    webServerTier.setTitle(R.string.web_server_tier_preference_title);
    webServerTier.setSummary(R.string.web_server_tier_preference_summary); 
    // The default tier is read from a string resource. The labels and stored values come from two
    // arrays that pair up by index, so both arrays must keep the same length and order.
    webServerTier.setDefaultValue(
        this.resources.getString(R.string.web_server_tier_preference_default));
    webServerTier.setEntries(R.array.web_server_tiers);
    webServerTier.setEntryValues(R.array.web_server_tiers_values);
    parent.addPreference(webServerTier);
  }

  private void addWebServerSandboxPreference(final PreferenceGroup parent) {
    EditTextPreferenceWithSummaryValue webServerSandbox = new EditTextPreferenceWithSummaryValue(this);
    // Stores a free-text sandbox name under WEB_SERVER_SANDBOX. The next lines limit the dialog's
    // edit box to a single line of plain text with a hint.
    webServerSandbox.setPrefKey(InternalHttpPrefKeys.WEB_SERVER_SANDBOX);
    webServerSandbox.setTitle(R.string.web_server_sandbox_preference_title);
    webServerSandbox.setSummaryText(getResources().getString(R.string.web_server_sandbox_preference_summary));
    webServerSandbox.setDialogTitle(R.string.web_server_sandbox_preference_title);
    webServerSandbox.getEditText().setHint(R.string.web_server_sandbox_preference_hint);
    webServerSandbox.getEditText().setSingleLine(true);
    webServerSandbox.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
    parent.addPreference(webServerSandbox);
  }

  private void addPushNotificationPreference(PreferenceGroup parent) {
    Preference pushNotificationPreference = new Preference(this);
    pushNotificationPreference.setTitle(R.string.push_notification_preference);
    pushNotificationPreference.setSummary(R.string.push_notification_preference_summary);
    // No key is set, so nothing is stored; tapping the entry only starts the push notification
    // settings activity.
    pushNotificationPreference.setIntent(
        new Intent(this, GroupsInternalPushNotificationPreferenceActivity.class));
    parent.addPreference(pushNotificationPreference);
  }

  private void addShowWorkGroupsPreference(PreferenceGroup parent) {
    final OrcaCheckBoxPreference showWorkPreference = new OrcaCheckBoxPreference(this);
    showWorkPreference.setPrefKey(GroupsPrefKeys.SHOW_WORK_GROUPS);
    showWorkPreference.setTitle(getResources().getString(R.string.show_work_groups_preference_title));
    // Defaults to true, which is the same default the controller uses when it reads
    // SHOW_WORK_GROUPS.
    showWorkPreference.setDefaultValue(true);
    showWorkPreference.setOnPreferenceChangeListener(
        new OnPreferenceChangeListener() {
          @Override
          public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The checked state is set before the controller is called, because
            // updatePushEnvironment reads SHOW_WORK_GROUPS from shared preferences to choose
            // GROUPS or GROUPS_SOCIAL.
            showWorkPreference.setChecked((Boolean) newValue);
            notificationsController.updatePushEnvironment();
            // Returning false tells the framework not to apply the new value itself, since
            // setChecked above has already done so.
            return false;
          }
        });
    parent.addPreference(showWorkPreference);
  }

  private void addDebugLogPreference(PreferenceGroup parent) {
    OrcaCheckBoxPreference debugLogPreference = new OrcaCheckBoxPreference(this);
    debugLogPreference.setPrefKey(DebugLoggingPrefKeys.debugLogsEnabled);
    debugLogPreference.setTitle(R.string.debug_log_enable);
    debugLogPreference.setSummary(R.string.debug_log_description);
    // The default is read from the IsDebugLogsEnabled provider when the screen is built, so it
    // reflects the state at that moment.
    debugLogPreference.setDefaultValue(this.debugLogsEnabledProvider.get());
    parent.addPreference(debugLogPreference);
  }

  private void addNetAccessLogPreference(final PreferenceGroup parent) {
    final OrcaCheckBoxPreference netAccessLoggingSetting = new OrcaCheckBoxPreference(this);
    netAccessLoggingSetting.setPrefKey(NetAccessLogger.NET_ACCESS_LOG_KEY);
    netAccessLoggingSetting.setTitle(R.string.debug_net_log_access);
    // Off by default and bound to the net access logger's key.
    netAccessLoggingSetting.setDefaultValue(false);
    parent.addPreference(netAccessLoggingSetting);
  } 

  private void addPerfLogcatPreference(PreferenceGroup parent) {
    OrcaCheckBoxPreference distantLogcatPerfEvent = new OrcaCheckBoxPreference(this);
    distantLogcatPerfEvent.setPrefKey(PerformanceLogger.LOGCAT_KEY);
    distantLogcatPerfEvent.setTitle(R.string.internal_pref_perf_logcat_title);
    // Defaults to whether the performance logger is tracing at the time the screen is built.
    distantLogcatPerfEvent.setDefaultValue(this.performanceLogger.isTracing());
    distantLogcatPerfEvent.setSummary(R.string.internal_pref_perf_logcat_summary);
    parent.addPreference(distantLogcatPerfEvent);
  }

  private void addNuxResetPreference(PreferenceCategory category) {
    // No key or default is set on this list. It works as a trigger: the listener ignores the
    // chosen value and always clears the NUX keys.
    OrcaListPreference resetNuxPreference = new OrcaListPreference(this);
    resetNuxPreference.setTitle(R.string.nux_title);
    resetNuxPreference.setSummary(R.string.nux_summary);
    resetNuxPreference.setEntries(R.array.reset_nux_preferences);
    resetNuxPreference.setEntryValues(R.array.reset_nux_preferences_values);
    resetNuxPreference.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
      @Override
      public boolean onPreferenceChange(Preference preference, Object newValue) {
        savePreferences();
        // Returning true lets the list accept the selection as usual, after the NUX keys have
        // already been cleared.
        return true;
      }
    });
    category.addPreference(resetNuxPreference);
  }

  private void addQuickExperimentPreference(final PreferenceGroup parent) {
    Preference quickExperimentPreference = new Preference(this);
    quickExperimentPreference.setTitle(R.string.internal_pref_qe_screen_title);
    quickExperimentPreference.setSummary(R.string.internal_pref_caches_qe_desc);
    // Opens the quick experiment list activity; this entry stores nothing.
    quickExperimentPreference.setIntent(new Intent(this, QuickExperimentListActivity.class));
    parent.addPreference(quickExperimentPreference);
  }

  /**
   * Passes the same object as both the injection target and the Context used to look up the
   * injector.
   */
  private static <T extends Context> void inject(T context) {
    injectFields(context, context);
  }

  private static void injectFields(Object opt, Context ctx) {
    FbInjector injector = FbInjector.get(ctx);
    GroupsInternalSettingsActivity activity = (GroupsInternalSettingsActivity) opt;
    activity.appVersionInfo = AppVersionInfoMethodAutoProvider.getInstance(injector);
    activity.resources = ResourcesMethodAutoProvider.getResources(injector);
    activity.notificationsController = GroupsNotificationsController.getInstance(injector);
    activity.actionBarOverrider = ActionBarActivityOverrider.getInstance(injector);
    activity.actionBarUtil = FbActionBarUtil.getInstance(injector);
    activity.debugLogsEnabledProvider = Boolean_IsDebugLogsEnabledMethodAutoProvider.getProvider(injector);
    activity.preferenceHelper = GroupsPreferenceHelper.getInstance(injector);
    activity.sharedPreferences = FbSharedPreferencesImpl.getInstance(injector);
    activity.performanceLogger = PerformanceLoggerMethodAutoProvider.getInstance(injector);
  }
}
