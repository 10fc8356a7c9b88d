/*
 * Sends the groups app's push settings to the server as GraphQL mutations and records the
 * resulting mute time locally. updatePushEnvironment picks an environment from the
 * show-work-groups preference. muteNotifications turns a mute option into a duration in seconds
 * and sends it with the device's push token. Both pass the executor's future to a callback that
 * runs on the UI executor. The mute callback writes MUTED_UNTIL through clearMute or setMuteUntil,
 * which then notify the one registered SettingsStateChangeListener. getInstance builds a single
 * shared instance lazily.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.executors.FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.PushTokenMuteNotificationsInputData;
import com.facebook.graphql.calls.ViewerUpdateGroupsAppPushEnvironmentInputData;
import com.facebook.graphql.calls.ViewerUpdateGroupsAppPushEnvironmentInputData$Environment;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.groups.treehouse.settings.protocol.PushEnvironmentMutations;
import com.facebook.groups.treehouse.settings.protocol.PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString;
import com.facebook.groups.treehouse.settings.protocol.SettingMutations;
import com.facebook.groups.treehouse.settings.protocol.SettingMutations$MutePushNotificationsMutationString;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.push.externalcloud.PushPreferenceSelector;
import com.facebook.push.externalcloud.PushServiceSelector;
import com.facebook.push.fbpushtoken.PushTokenHolder;
import com.facebook.push.registration.ServiceType;
import com.facebook.ui.toaster.Toaster;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupsNotificationsController {

  /**
   * Lists every mute option in enum declaration order, because EnumSet iterates in natural order.
   */
  public static ImmutableList<GroupsNotificationsController$MUTE_OPTIONS> muteOptions =
      ImmutableList.copyOf(EnumSet.allOf(GroupsNotificationsController$MUTE_OPTIONS.class));

  static final Class<?> TAG = GroupsNotificationsController.class;

  /**
   * Declared volatile so that the unlocked null check in getInstance sees a fully constructed
   * instance published by another thread.
   */
  private static volatile GroupsNotificationsController sInstance;
  private final String userId;
  private final GraphQLQueryExecutor queryExecutor;
  private final FbSharedPreferences sharedPreferences;
  private final ExecutorService uiExecutor;
  private PushServiceSelector serviceSelector;
  private PushPreferenceSelector preferenceSelector;
  private GroupsPreferenceHelper preferenceHelper;
  /**
   * Package-visible so the mute callback can show its failure toast.
   */
  Toaster toaster;
  /**
   * Holds at most one listener; setting a new one replaces the previous one.
   */
  private SettingsStateChangeListener stateChangeListener;

  public final void updatePushEnvironment() {
    // The preference defaults to true, so with nothing stored the environment is GROUPS; only an
    // explicit false selects GROUPS_SOCIAL.
    ViewerUpdateGroupsAppPushEnvironmentInputData$Environment environment =
        this.sharedPreferences.getBoolean(GroupsPrefKeys.SHOW_WORK_GROUPS, true)
            ? ViewerUpdateGroupsAppPushEnvironmentInputData$Environment.GROUPS
            : ViewerUpdateGroupsAppPushEnvironmentInputData$Environment.GROUPS_SOCIAL;

    ViewerUpdateGroupsAppPushEnvironmentInputData inputData =
        new ViewerUpdateGroupsAppPushEnvironmentInputData()
            .setActorId(userId)
            .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
            .setEnvironment(environment);

    PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString mutationString =
        new PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString().setInput(inputData);

    // The request combines the query from createMutation with the params taken from the mutation
    // string that carries the input.
    PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString query =
        PushEnvironmentMutations.createMutation();
    // The outcome is only logged, so neither success nor failure changes any local state.
    Futures.addCallback(
        this.queryExecutor.execute(GraphQLRequest.create(query).setParams(mutationString.getParams())),
        new GroupsNotificationsController$1(this),
        this.uiExecutor);
  }

  public final void muteNotifications(GroupsNotificationsController$MUTE_OPTIONS option) {
    // Stays 0 for any option other than ONE_HOUR and NEXT_MORNING, so those options send a zero
    // duration. ONE_HOUR is 3600 seconds. NEXT_MORNING is at most about 86400 seconds, which fits
    // the int cast.
    int muteDuration = 0;
    switch (option) {
      case ONE_HOUR:
        muteDuration = 60 * 60;
        break;
      case NEXT_MORNING:
        muteDuration = (int) secondsUntilNextMorning();
        break;
      default:
        break;
    }
    // The token is null when no service type is selected or no holder is found, and it is sent as
    // is.
    PushTokenMuteNotificationsInputData inputData =
        new PushTokenMuteNotificationsInputData()
            .setActorId(userId)
            .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
            .setDuration(Integer.valueOf(muteDuration))
            .setPushToken(getPushToken());

    SettingMutations$MutePushNotificationsMutationString mutationString =
        new SettingMutations$MutePushNotificationsMutationString().setInput(inputData);

    SettingMutations$MutePushNotificationsMutationString query = SettingMutations.createMutation();
    // The stored mute time comes from the server's reply, not from the requested duration.
    Futures.addCallback(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(mutationString.getParams())),
        new GroupsNotificationsController$2(this),
        uiExecutor);
  }

  public final void clearMute() {
    // Zero in MUTED_UNTIL means not muted. The listener, if one is set, is told only after the
    // write.
    this.preferenceHelper.putLong(GroupsPrefKeys.MUTED_UNTIL, 0L);
    if (this.stateChangeListener != null) {
      this.stateChangeListener.onStateChanged();
    }
  }

  void setMuteUntil(long muteUntil) {
    this.preferenceHelper.putLong(GroupsPrefKeys.MUTED_UNTIL, muteUntil);
    if (this.stateChangeListener != null) {
      this.stateChangeListener.onStateChanged();
    }
  }

  private static long secondsUntilNextMorning() {
    Calendar now = GregorianCalendar.getInstance();
    Date nextMorning = nextMorning();
    // Both instants are truncated to whole seconds before subtracting. At 22:30, for example, the
    // target is 08:00 the next day, giving 9.5 hours, or 34200 seconds.
    return nextMorning.getTime() / 1000L - now.getTime().getTime() / 1000L;
  }

  // Next 8 o'clock in the morning, on the hour.
  private static Date nextMorning() {
    Calendar nextMorning = GregorianCalendar.getInstance();
    nextMorning.setTime(new Date());
    nextMorning.set(12, 0);
    nextMorning.set(13, 0);
    nextMorning.set(14, 0);
    // Worked cases: at 05:40 the hour is 5, so 3 hours are added to 05:00, giving 08:00 today. At
    // 08:15 the hour is 8, so 24 are added, giving 08:00 tomorrow. At 22:10, 10 are added, giving
    // 08:00 tomorrow.
    int currentHour = nextMorning.get(11);
    if (currentHour < 8) {
      nextMorning.add(10, 8 - currentHour);
    } else {
      nextMorning.add(10, 24 - currentHour + 8);
    }
    return nextMorning.getTime();
  }

  // Token of the first selected push service, or null if there is none.
  private String getPushToken() {
    ImmutableList<ServiceType> groupsServiceTypes = this.serviceSelector.getServiceTypes();
    PushTokenHolder pushTokenHolder = null;
    Iterator iterator = groupsServiceTypes.iterator();
    if (iterator.hasNext()) {
      com.facebook.push.registration.ServiceType serviceType =
          (com.facebook.push.registration.ServiceType) iterator.next();

      // A service type with no token holder also leads to a null result below.
      pushTokenHolder = this.preferenceSelector.getTokenHolder(serviceType);
    }

    return pushTokenHolder != null ? pushTokenHolder.getToken() : null;
  }

  /**
   * Double-checked lazy singleton. It returns null if called with a null injector before the
   * instance exists, and it ignores the injector once the instance has been built.
   */
  public static GroupsNotificationsController getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (GroupsNotificationsController.class) {
        if ((sInstance == null) &&
         (injector != null)) {
          // The scope set is restored in the outer finally and singleton scope is exited in the
          // inner one, so an exception thrown in create leaves neither piece of scope state
          // changed.
          ScopeSet scopeSet = ScopeSet.get();
          byte ubModuleScopeSet = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              // Built with the scope-aware injector so that its dependencies are resolved while
              // singleton scope is entered.
              sInstance = create(injector.getScopeAwareInjector());
            } finally {
                SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(ubModuleScopeSet);
          }
        }
      }
    }
    return sInstance;
  }

  private static GroupsNotificationsController create(InjectorLike injector) {
    // Arguments follow the constructor's order: UI executor first, then the logged-in user id,
    // executor, preferences, the two selectors, helper and toaster.
    return new GroupsNotificationsController(
        FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.getInstance(
            injector),
        String_LoggedInUserIdMethodAutoProvider.getLoggedInUserId(injector),
        GraphQLQueryExecutor.getInstance(injector),
         FbSharedPreferencesImpl.getInstance(injector),
        PushServiceSelector.getInstance(injector), PushPreferenceSelector.getInstance(injector),
        GroupsPreferenceHelper.getInstance(injector),
        Toaster.getInstance(injector));
  }

  @Inject
  public GroupsNotificationsController(
      @ForUiThread ExecutorService uiExecutor,
      @LoggedInUserId String userId,
      GraphQLQueryExecutor queryExecutor,
      FbSharedPreferences sharedPreferences,
      PushServiceSelector serviceSelector,
      PushPreferenceSelector preferenceSelector,
      GroupsPreferenceHelper preferenceHelper,
      Toaster toaster) {
    this.uiExecutor = uiExecutor;
    // The user id is fixed at construction, so every mutation from this shared instance carries
    // the id that was logged in when it was built.
    this.userId = userId;
    this.queryExecutor = queryExecutor;
    this.sharedPreferences = sharedPreferences;
    this.serviceSelector = serviceSelector;
    this.preferenceSelector = preferenceSelector;
    this.preferenceHelper = preferenceHelper;
    this.toaster = toaster;
  }

  public final void setStateChangeListener(SettingsStateChangeListener changeListener) {
    this.stateChangeListener = changeListener;
  }

  public final void removeStateChangeListener(SettingsStateChangeListener changeListener) {
    // Clears the slot only when the caller still owns it, so a late removal cannot drop a listener
    // that was set after it.
    if (this.stateChangeListener == changeListener) {
      this.stateChangeListener = null;
    }
  }
}
