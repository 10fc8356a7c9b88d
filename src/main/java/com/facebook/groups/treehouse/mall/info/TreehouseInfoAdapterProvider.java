/*
 * Builds TreehouseInfoAdapter objects for the Treehouse group info screen. Each create call makes
 * a new adapter from the three arguments it is given plus thirteen dependencies, which it looks up
 * through the provider itself by passing this as the injector to every getInstance and getLazy
 * call. The class declares no fields, so nothing is kept between calls.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.ComponentName;
import android.support.v4.app.FragmentManager;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.GroupsClient;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.groups.treehouse.mallsearch.MallSearchExperiment;
import com.facebook.groups.treehouse.popover.GroupsPopoverDismisser;
import com.facebook.groups.treehouse.settings.TreehouseSettingsIntentBuilder;
import com.facebook.groups.treehouse.shortcut.TreehouseInstallShortcutHelper;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.widget.listview.BetterListView;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Assisted provider: the caller supplies the list view, fragment manager and popover dismisser,
 * and the remaining dependencies come from the injector.
 */
public class TreehouseInfoAdapterProvider
    extends AbstractAssistedProvider<TreehouseInfoAdapter> {

  /**
   * The three arguments come first and in this order because they fill the first three parameters
   * of the TreehouseInfoAdapter constructor; callers supply none of the other dependencies.
   */
  public final TreehouseInfoAdapter create(
      BetterListView listView,
      FragmentManager fragmentManager,
      GroupsPopoverDismisser groupsPopoverDismisser) {
    // The install shortcut helper and the search experiment are passed as Lazy wrappers, so they
    // are built only when the adapter asks for them. The ComponentName provider is looked up under
    // the FragmentChromeActivity annotation, and several instances are cast to the types the
    // constructor takes.
    return new TreehouseInfoAdapter(
        listView,
        fragmentManager,
        groupsPopoverDismisser,
        ResourcesMethodAutoProvider.getInstance(this),
        (SecureContextHelper) DefaultSecureContextHelper.getInstance(this),
        GroupsClient.getInstance(this),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(this),
        GroupsStore.getInstance(this),
        TreehouseInstallShortcutHelper.getLazy(this),
        TreehouseMallIntentBuilder.getInstance(this),
        getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class),
        TreehouseInfoIntentBuilder.getInstance(this),
        TreehouseSettingsIntentBuilder.getInstance(this),
        (ObjectMapper) (Object) FbObjectMapper.getInstance(this),
        MallSearchExperiment.getLazy(this),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(this));
  }
}
