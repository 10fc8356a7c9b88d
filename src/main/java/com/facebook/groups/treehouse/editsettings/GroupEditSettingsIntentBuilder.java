/*
 * Builds an Intent aimed at the component its provider supplies. The intent carries a group info
 * model under "group_edit_name_description_data" and a "target_fragment" extra set to the edit
 * name and description page constant. getInstance wires the provider from the injector under the
 * FragmentChromeActivity qualifier.
 */
package com.facebook.groups.treehouse.editsettings;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

public class GroupEditSettingsIntentBuilder {
  private final Provider<ComponentName> componentProvider;

  @Inject
  public GroupEditSettingsIntentBuilder(@FragmentChromeActivity Provider<ComponentName>
      componentProvider) {
    this.componentProvider = componentProvider;
  }

  private Intent newComponentIntent() {
    // Read from the provider on each call, so each intent gets the component the provider returns
    // at that moment.
    ComponentName componentName = componentProvider.get();
    return new Intent().setComponent(componentName);
  }

  public Intent buildIntent(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel) {
    Bundle fragmentArguments = new Bundle();
    // A null model is stored as a null entry without error.
    fragmentArguments.putParcelable("group_edit_name_description_data",
        groupInfoModel);

    Intent intent = newComponentIntent();
    // The bundle's entries are copied into the intent extras before target_fragment is added next
    // to them.
    intent.putExtras(fragmentArguments);
    intent.putExtra("target_fragment",
        TreehouseFragmentConstants.EDIT_NAME_DESCRIPTION_PAGE);
    return intent;
  }

  public static GroupEditSettingsIntentBuilder getInstance(InjectorLike injector) {
    return new GroupEditSettingsIntentBuilder(
        injector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class)
    );
  }
}
