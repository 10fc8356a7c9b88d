/*
 * Lets the user change a group's name and description by reusing the GroupSetupFragment form.
 * setArguments turns the group model stored under "group_edit_name_description_data" into a setup
 * State, so the parent form opens with the current name and visibility. onActivityCreated adds a
 * description field directly under the name field and wires the nav header buttons. save sends
 * both strings through GroupEditSettingsController. The group field is filled in setArguments and
 * read by the later steps, so setArguments has to run with that key first. On success the groups
 * store syncs and the page closes; on failure a toast appears and the page stays open.
 */
package com.facebook.groups.treehouse;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.create.GroupSetupFragment;
import com.facebook.groups.treehouse.create.GroupSetupFragment$State;
import com.facebook.groups.treehouse.editsettings.GroupEditSettingsController;
import com.facebook.groups.treehouse.editsettings.protocol.FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.text.BetterEditTextView;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * The group's name page, opened from the group settings ("group_edit_name_description_data"
 * carries the group's info page model). It is the create package's setup form, which edits the
 * group name, shown outside the create flow with a description field below the name; Done sends
 * both to the server, which the groups store then syncs, and closes the page.
 */
public class TreehouseEditNameDescriptionFragment extends GroupSetupFragment {
  /**
   * Set only in setArguments, from the bundle. It supplies the description's starting text and the
   * id that save sends, and it is null when the key is absent.
   */
  @Nullable private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel group;

  @Override
  public void setArguments(Bundle args) {
    group = args.getParcelable("group_edit_name_description_data");
    // LoadFromState is added only when the bundle does not already hold one, so a State the caller
    // supplied takes precedence over the model's values. A null visibility becomes
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of staying null.
    if (group != null && !args.containsKey("LoadFromState")) {
      args.putParcelable("LoadFromState", new GroupSetupFragment$State(group.getName(), null,
          MoreObjects.firstNonNull(group.getVisibility(), GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), null));
    }
    // The bundle is handed to the parent only after it has been changed, so the parent sees the
    // added LoadFromState entry.
    super.setArguments(args);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The parent builds the form first. The name field and nav header looked up below have to
    // exist already.
    super.onActivityCreated(savedInstanceState);
    final EditText nameText = (EditText) findViewById(R.id.edit_text);
    final EditText descriptionText = new BetterEditTextView(getContext());
    descriptionText.setHint(R.string.group_edit_description_hint);
    // A null group leaves the description field empty.
    descriptionText.setText(group == null ? null : group.getDescription2());
    ViewGroup form = (ViewGroup) nameText.getParent();
    // The new field goes directly after the name field in the same parent. For example, a name
    // field at index 2 puts the description at index 3 and moves later children down one place.
    form.addView(descriptionText, form.indexOfChild(nameText) + 1);
    ((NavHeaderView) findViewById(R.id.nav_header)).setListener(new NavHeaderListener() {
      @Override
      public void onRightTextClicked() {
        // Done reads both fields at the moment of the click, so any edits made since the page
        // opened are sent. Empty fields are sent as empty strings.
        save(nameText.getText().toString(), descriptionText.getText().toString());
      }

      @Override
      public void onLeftTextClicked() {
        // Cancel leaves the page and sends nothing.
        getActivity().onBackPressed();
      }
    });
  }

  private void save(String name, String description) {
    final FbInjector injector = FbInjector.get(getContext());
    // No request is made until Done is tapped. The future's callback is attached through the
    // thread util.
    DefaultAndroidThreadUtil.getInstance(injector).addCallback(
        GroupEditSettingsController.getInstance(injector).updateNameAndDescription(group.getId(), name, description),
        new FutureCallback<GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel>>() {
          @Override
          public void onSuccess(GraphQLResult<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel> result) {
            // The sync runs even if the fragment has been detached in the meantime. Only closing
            // the page is guarded by isAdded, because getActivity() can be null after detach.
            GroupsStore.getInstance(injector).syncGroups();
            if (isAdded()) {
              getActivity().onBackPressed();
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            // The page stays open with the typed text on failure, so the user can tap Done again.
            Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
          }
        });
  }
}
