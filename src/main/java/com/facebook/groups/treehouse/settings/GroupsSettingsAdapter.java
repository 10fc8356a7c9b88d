/*
 * Presents a settings screen as a list adapter whose rows come from one ordered, immutable list of
 * sections, each carrying a view type and binding its own view. The constructor stores the
 * injected collaborators, creates the push-notification dialog and every click and switch
 * listener, then builds the sections. Later calls to setGroupSettingsHeaderData, setGroups or
 * setUnseenGroupsCount rebuild the whole list and notify the list view. Row view types are
 * resolved through the shared GroupsSettingAdapterRows.allViewTypes list, and the listeners start
 * intents, write preferences or show dialogs.
 */
package com.facebook.groups.treehouse.settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.login.LogoutFragment;
import com.facebook.auth.module.TriState_IsMeUserAnEmployeeMethodAutoProvider;
import com.facebook.bugreporter.BugReporter;
import com.facebook.common.android.FragmentManagerMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.ContextUtils;
import com.facebook.common.util.TriState;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$Section;
import com.facebook.groups.staticadapter.StaticAdapter$StaticSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.groups.treehouse.constants.GroupMsiteUrls;
import com.facebook.groups.treehouse.constants.GroupsStartActivity;
import com.facebook.groups.treehouse.license.TreehouseLicenseActivity;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.groups.widget.groupsettingsheader.GroupSettingsHeaderView;
import com.facebook.groups.widget.groupsettingsrow.AllGroupsSettingsRowView;
import com.facebook.groups.widget.groupsettingsrow.GroupSettingsRowView;
import com.facebook.groups.widget.preferencecategoryheading.PreferenceCategoryHeadingView;
import com.facebook.groups.widget.preferenceview.GeneralPreferenceView;
import com.facebook.groups.widget.preferenceview.PushNotificationsPreferenceView;
import com.facebook.groups.widget.preferenceview.PushNotificationsSwitchListener;
import com.facebook.groups.widget.preferenceview.SwitchPreferenceView;
import com.facebook.groups.widget.preferenceview.delegates.SwitchPreferenceDelegate;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.listview.FbBaseAdapter;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.widget.groupsettingsheader.protocol.GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel;

public class GroupsSettingsAdapter
  extends FbBaseAdapter
{
  BugReporter bugReporter;
  PushNotificationsSwitchListener pushNotificationsSwitchListener;
  private Provider<TriState> isEmployeeProvider;
  View.OnClickListener allGroupsClickListener;
  FragmentManager fragmentManager;
  private View.OnClickListener helpClickListener;
  private View.OnClickListener rateClickListener;
  private View.OnClickListener reportProblemClickListener;
  private View.OnClickListener privacyClickListener;
  private View.OnClickListener thirdPartyNoticesClickListener;
  private View.OnClickListener logoutClickListener;
  private View.OnClickListener internalSettingsClickListener;
  SecureContextHelper secureContextHelper;
  Resources resources;
  UriIntentMapper uriIntentMapper;
  SwitchPreferenceDelegate switchPreferenceDelegate;
  ComponentName groupsStartActivityComponent;
  /**
   * Created once in the constructor before the listeners, and shown whenever the push switch is
   * turned off.
   */
  PushNotificationsSettingDialog pushNotificationsSettingDialog;
  /**
   * One listener instance shared by every group row.
   */
  GroupSettingsRowOnClickListener groupRowClickListener;
  // -1 hides the "all groups" row
  int unseenGroupsCount = -1;
  GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel groupSettingsHeaderData;
  /**
   * Must never be null: the constructor sets it to an empty list because rebuildSections iterates
   * it and setGroups calls equals on it.
   */
  private ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groupCommonDataList;
  GroupsNotificationsController groupsNotificationsController;
  GroupsPreferenceHelper groupsPreferenceHelper;
  /**
   * Rows in display order; getCount, getItem and getItemViewType all index this list by position.
   */
  private ImmutableList<StaticAdapter$Section> sections = ImmutableList.of();
  
  private void createPushNotificationsDialog()
  {
    // Must run before any push-switch callback can fire, because onSwitchChanged shows this dialog
    // without a null check.
    this.pushNotificationsSettingDialog = PushNotificationsSettingDialog.newInstance(this.groupsNotificationsController);
  }
  
  /**
   * Unlike setGroups and setUnseenGroupsCount, this rebuilds on every call without comparing the
   * new value to the old one.
   */
  public final void setGroupSettingsHeaderData(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel headerData)
  {
    this.groupSettingsHeaderData = headerData;
    rebuildSections();
  }
  
  /**
   * Must run before the first rebuildSections: createPreferenceSection captures the listener
   * values at build time, so any listener still null then would stay null in its row until the
   * next rebuild.
   */
  private void createListeners()
  {
    this.switchPreferenceDelegate = new SwitchPreferenceDelegate()
    {
      @Override
      public final String getTitle()
      {
        return GroupsSettingsAdapter.this.resources.getString(R.string.in_app_sounds_setting_text);
      }
      
      @Override
      public final boolean isChecked()
      {
        // With no stored value, in-app sounds count as on.
        return GroupsSettingsAdapter.this.groupsPreferenceHelper.getBoolean(GroupsPrefKeys.IN_APP_SOUNDS, true);
      }
      
      @Override
      public final void onCheckedChanged(boolean checked)
      {
        GroupsSettingsAdapter.this.groupsPreferenceHelper.putBoolean(GroupsPrefKeys.IN_APP_SOUNDS, checked);
      }
    };
    this.pushNotificationsSwitchListener = new PushNotificationsSwitchListener()
    {
      @Override
      public final void onSwitchChanged(boolean enabled)
      {
        // Only turning the switch off goes through the dialog; turning it on calls
        // muteNotifications with MUTE_OPTIONS.DISABLED directly, with no confirmation.
        if (!enabled)
        {
          // The tag names this dialog fragment within the fragment manager.
          GroupsSettingsAdapter.this.pushNotificationsSettingDialog.show(GroupsSettingsAdapter.this.fragmentManager, "push_notifications_setting_dialog_tag");
          return;
        }
        GroupsSettingsAdapter.this.groupsNotificationsController.muteNotifications(GroupsNotificationsController$MUTE_OPTIONS.DISABLED);
      }
    };
    this.allGroupsClickListener = new GroupsSettingsAdapter$3(this);
    this.helpClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        GroupsSettingsAdapter.this.secureContextHelper.startActivity(GroupsSettingsAdapter.this.uriIntentMapper.getIntentForUri(view.getContext(), GroupMsiteUrls.getHelpUrl()), view.getContext());
      }
    };
    this.rateClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Unlike help and privacy, this resolves the hosting Activity from the view's context and
        // uses that Activity both to build the intent and to start it.
        Activity activity = ContextUtils.findContextOfType(view.getContext(), Activity.class);
        GroupsSettingsAdapter.this.secureContextHelper.startActivity(GroupsSettingsAdapter.this.uriIntentMapper.getIntentForUri(activity, GroupMsiteUrls.getRateUrl()), activity);
      }
    };
    this.reportProblemClickListener = new GroupsSettingsAdapter$6(this);
    this.privacyClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        GroupsSettingsAdapter.this.secureContextHelper.startActivity(GroupsSettingsAdapter.this.uriIntentMapper.getIntentForUri(view.getContext(), GroupMsiteUrls.getPrivacyUrl()), view.getContext());
      }
    };
    this.thirdPartyNoticesClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Uses an explicit intent to the license activity instead of mapping a URL through
        // uriIntentMapper.
        Intent intent = new Intent().setClass(view.getContext(), TreehouseLicenseActivity.class);
        GroupsSettingsAdapter.this.secureContextHelper.startActivity(intent, view.getContext());
      }
    };
    this.logoutClickListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        GroupsSettingsAdapter.this.logoutConfirm(view);
      }
    };
    this.internalSettingsClickListener = new GroupsSettingsAdapter$10(this);
    notifyDataSetChanged();
  }
  
  /**
   * Shows a confirmation dialog; logout only happens if the positive button is pressed, and the
   * view is kept so its context can be used later in the button callback.
   */
  private void logoutConfirm(final View view)
  {
    AlertDialog$Builder builder = new AlertDialog$Builder(view.getContext());
    builder.setPositiveButton(this.resources.getString(R.string.logout_confirm_dialog_yes_button), new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Closes the hosting Activity first, then launches the start activity with the view's
        // context still in hand.
        ContextUtils.findContextOfType(view.getContext(), Activity.class).finish();
        Intent intent = new Intent().setComponent(GroupsSettingsAdapter.this.groupsStartActivityComponent);
        // This extra names the login fragment state, and its value is LogoutFragment's class name,
        // so the start activity comes up in that state.
        intent.putExtra("orca:loginparam:LoginFragmentState", LogoutFragment.class.getName());
        GroupsSettingsAdapter.this.secureContextHelper.startActivity(intent, view.getContext());
      }
    });
    builder.setNegativeButton(this.resources.getString(R.string.logout_confirm_dialog_no_button), new GroupsSettingsAdapter$12(this));
    builder.setTitle(this.resources.getString(R.string.logout_confirm_dialog_title));
    builder.setMessage(this.resources.getString(R.string.logout_confirm_dialog_text));
    builder.create().show();
  }
  
  /**
   * The four helpers fix the row order: header, preferences, group notifications, app info. For
   * example, with no groups, unseenGroupsCount at -1 and a non-employee user, the list holds 2 + 4
   * + 3 + 13 = 22 rows. With three groups, a count of 5 and an employee user, it holds 2 + 4 + 7 +
   * 15 = 28 rows.
   */
  private void rebuildSections()
  {
    // Clearing first means that if a helper throws, the adapter is left with no rows rather than
    // the previous ones.
    this.sections = ImmutableList.of();
    ImmutableList.Builder builder = ImmutableList.builder();
    addHeaderSection(builder);
    addPreferenceSections(builder);
    addGroupNotificationSections(builder);
    addAppInfoSections(builder);
    this.sections = builder.build();
    notifyDataSetChanged();
  }
  
  private void addHeaderSection(ImmutableList.Builder<StaticAdapter$Section> builder)
  {
    builder.add(new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.headerViewType)
    {
      @Override
      public final void bind(View view)
      {
        bind((GroupSettingsHeaderView)view);
      }
      
      private void bind(GroupSettingsHeaderView headerView)
      {
        // Header data stays null until setGroupSettingsHeaderData is called; until then the header
        // view is bound without data.
        if (GroupsSettingsAdapter.this.groupSettingsHeaderData != null) {
          headerView.setHeaderData(GroupsSettingsAdapter.this.groupSettingsHeaderData);
        }
      }
    });
    builder.add(createDividerSection());
  }
  
  private void addPreferenceSections(ImmutableList.Builder<StaticAdapter$Section> builder)
  {
    builder.add(new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.pushNotificationsPreferenceViewType)
    {
      @Override
      public final void bind(View view)
      {
        bind((PushNotificationsPreferenceView)view);
      }
      
      private void bind(PushNotificationsPreferenceView preferenceView)
      {
        preferenceView.setPushNotificationsSwitchListener(GroupsSettingsAdapter.this.pushNotificationsSwitchListener);
        preferenceView.scheduleStateUpdate();
      }
    });
    builder.add(createDividerSection());
    builder.add(new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.switchPreferenceViewType)
    {
      @Override
      public final void bind(View view)
      {
        bind((SwitchPreferenceView)view);
      }
      
      private void bind(SwitchPreferenceView preferenceView)
      {
        preferenceView.setDelegate(GroupsSettingsAdapter.this.switchPreferenceDelegate);
      }
    });
    builder.add(createDividerSection());
  }
  
  private void addGroupNotificationSections(ImmutableList.Builder<StaticAdapter$Section> builder)
  {
    builder.add(createHeadingSection(this.resources.getString(R.string.group_notifications_heading_text)));
    builder.add(createDividerSection());
    // Adds one row per group, in list order, and each anonymous section captures its own
    // groupData.
    Iterator iterator = this.groupCommonDataList.iterator();
    while (iterator.hasNext())
    {
      final GroupsCommonDataInterfaces$GroupCommonData groupData = (GroupsCommonDataInterfaces$GroupCommonData)iterator.next();
      builder.add(new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.groupSettingsRowViewType)
      {
        @Override
        public final void bind(View view)
        {
          bind((GroupSettingsRowView)view);
        }
        
        private void bind(GroupSettingsRowView rowView)
        {
          rowView.bindGroup(groupData);
          rowView.setOnClickListener(GroupsSettingsAdapter.this.groupRowClickListener);
        }
      });
    }
    // Only the sentinel -1 hides this row; any other value, including 0, adds it.
    if (this.unseenGroupsCount != -1) {
      builder.add(new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.allGroupsSettingsRowViewType)
      {
        @Override
        public final void bind(View view)
        {
          bind((AllGroupsSettingsRowView)view);
        }
        
        private void bind(AllGroupsSettingsRowView rowView)
        {
          // Reads the field at bind time, but a changed count still triggers a rebuild through
          // setUnseenGroupsCount.
          rowView.setCount(GroupsSettingsAdapter.this.unseenGroupsCount);
          rowView.setOnClickListener(GroupsSettingsAdapter.this.allGroupsClickListener);
        }
      });
    }
    builder.add(createDividerSection());
  }
  
  private void addAppInfoSections(ImmutableList.Builder<StaticAdapter$Section> builder)
  {
    builder.add(createHeadingSection(this.resources.getString(R.string.app_info_heading_text)));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.help_setting_text), this.helpClickListener));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.rate_setting_text), this.rateClickListener));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.report_a_problem_setting_text), this.reportProblemClickListener));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.privacy_setting_text), this.privacyClickListener));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.third_party_notices), this.thirdPartyNoticesClickListener));
    builder.add(createDividerSection());
    builder.add(createPreferenceSection(this.resources.getString(R.string.logout_setting_text), this.logoutClickListener));
    // The provider is queried on every rebuild, and only TriState.YES adds the internal-settings
    // row; NO and UNSET both leave it out.
    if (TriState.YES.equals(this.isEmployeeProvider.get()))
    {
      builder.add(createDividerSection());
      builder.add(createPreferenceSection(this.resources.getString(R.string.internal_setting_text), this.internalSettingsClickListener));
    }
  }
  
  /**
   * The title is captured when the section is built, so a changed string only shows after the next
   * rebuild.
   */
  private StaticAdapter$Section<PreferenceCategoryHeadingView> createHeadingSection(final String title)
  {
    return new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.preferenceCategoryHeadingViewType)
    {
      @Override
      public final void bind(View view)
      {
        bind((PreferenceCategoryHeadingView)view);
      }
      
      private void bind(PreferenceCategoryHeadingView headingView)
      {
        headingView.setTitle(title);
      }
    };
  }
  
  /**
   * Both title and listener are captured at build time, which is why createListeners must run
   * before rebuildSections.
   */
  private StaticAdapter$Section<GeneralPreferenceView> createPreferenceSection(final String title, final View.OnClickListener onClickListener)
  {
    return new StaticAdapter$AbstractSection(GroupsSettingAdapterRows.generalPreferenceViewType)
    {
      @Override
      public final void bind(View view)
      {
        bind((GeneralPreferenceView)view);
      }
      
      private void bind(GeneralPreferenceView preferenceView)
      {
        preferenceView.setTitle(title);
        preferenceView.setOnClickListener(onClickListener);
      }
    };
  }
  
  /**
   * Dividers have no per-row binding; a new StaticSection is created for each divider row.
   */
  private static StaticAdapter$Section<View> createDividerSection()
  {
    return new StaticAdapter$StaticSection(GroupsSettingAdapterRows.dividerViewType);
  }
  
  /**
   * Each section casts the view to the type it expects. This works because the view was created by
   * createView for the same view type that getItemViewType reported at this position.
   */
  public final void bindView(Object item, View view, int position, ViewGroup parent)
  {
    ((StaticAdapter$Section)item).bind(view);
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return super.getView(position, convertView, parent);
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // The Android view type id is the index of the section's view type in allViewTypes. For
    // example, if the divider type is at index 0, every divider row reports 0, and createView(0)
    // builds its view.
    return GroupsSettingAdapterRows.allViewTypes.indexOf(this.sections.get(position).getViewType());
  }
  
  @Override
  public int getViewTypeCount()
  {
    // Must stay equal to the number of entries in allViewTypes, because getItemViewType and
    // createView both index that same list.
    return GroupsSettingAdapterRows.allViewTypes.size();
  }
  
  public final View createView(int viewType, ViewGroup parent)
  {
    // The inverse of getItemViewType: the id is turned back into the ViewType entry at that index,
    // which builds the row view.
    return ((StaticAdapter$ViewType)GroupsSettingAdapterRows.allViewTypes.get(viewType)).createView(parent);
  }
  
  @Override
  public int getCount()
  {
    return this.sections.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.sections.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // Ids are just positions, so they do not stay with a row once a rebuild shifts the rows.
    return position;
  }
  
  public final void setGroups(ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups)
  {
    // ImmutableList equality compares elements in order, so passing an equal list skips the
    // rebuild and the data-set notification.
    if (!this.groupCommonDataList.equals(groups))
    {
      this.groupCommonDataList = groups;
      rebuildSections();
    }
  }
  
  public final void setUnseenGroupsCount(int count)
  {
    // Setting the value it already holds is a no-op. Changing to or from -1 adds or removes the
    // all-groups row.
    if (this.unseenGroupsCount != count)
    {
      this.unseenGroupsCount = count;
      rebuildSections();
    }
  }
  
  /**
   * The order of the last steps matters: collections first, then the dialog, then the listeners
   * that use it, then the sections that capture the listeners.
   */
  @Inject
  public GroupsSettingsAdapter(BugReporter bugReporter, Resources resources, SecureContextHelper secureContextHelper, @IsMeUserAnEmployee Provider<TriState> isEmployeeProvider, FragmentManager fragmentManager, GroupsNotificationsController groupsNotificationsController, UriIntentMapper uriIntentMapper, @GroupsStartActivity ComponentName groupsStartActivityComponent, GroupSettingsRowOnClickListener groupRowClickListener, GroupsPreferenceHelper groupsPreferenceHelper)
  {
    this.bugReporter = bugReporter;
    this.resources = resources;
    this.secureContextHelper = secureContextHelper;
    this.isEmployeeProvider = isEmployeeProvider;
    this.fragmentManager = fragmentManager;
    this.groupsNotificationsController = groupsNotificationsController;
    this.uriIntentMapper = uriIntentMapper;
    this.groupsStartActivityComponent = groupsStartActivityComponent;
    this.groupRowClickListener = groupRowClickListener;
    this.groupsPreferenceHelper = groupsPreferenceHelper;
    // Set before rebuildSections, which iterates this list.
    this.groupCommonDataList = ImmutableList.of();
    this.sections = ImmutableList.of();
    createPushNotificationsDialog();
    createListeners();
    rebuildSections();
  }
  
  /**
   * Resolves each dependency from the injector. The secure context helper and URI mapper are
   * obtained as concrete implementations and passed as their interface types, and the start
   * activity component is looked up by its GroupsStartActivity annotation.
   */
  private static GroupsSettingsAdapter createInstance(InjectorLike injector)
  {
    return new GroupsSettingsAdapter(BugReporter.getInstance(injector), ResourcesMethodAutoProvider.getResources(injector), (SecureContextHelper)DefaultSecureContextHelper.getInstance(injector), TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector), FragmentManagerMethodAutoProvider.getFragmentManager(injector), GroupsNotificationsController.getInstance(injector), (UriIntentMapper)GroupsUriIntentMapper.getInstance(injector), injector.getAnnotatedInstance(ComponentName.class, GroupsStartActivity.class), GroupSettingsRowOnClickListener.getInstance(injector), GroupsPreferenceHelper.getInstance(injector));
  }
  
  /**
   * Returns a new adapter on every call; no instance is cached here.
   */
  public static GroupsSettingsAdapter getInstance(InjectorLike injector)
  {
    return createInstance(injector);
  }
}
