/*
 * Lets the user pick a group's visibility as one stage of a group edit flow. onCreate reads the
 * purpose model and any saved choice from the arguments. onViewCreated wires the nav header, the
 * list adapter and the row click listener. selectedVisibility is shared with the adapter and click
 * listener, and every change goes through setVisibility so the header's action buttons are enabled
 * only once a real visibility is chosen. The chosen value reaches the edit listener as a State,
 * both on completion and on back press.
 */
package com.facebook.groups.treehouse.create;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.treehouse.create.protocol.visibility.FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel;
import com.facebook.groups.treehouse.create.purpose.FetchGroupPurposesModels$FetchGroupPurposesModel;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.listview.BetterListView;

import javax.inject.Inject;

public class SelectVisibilityFragment extends FbFragment implements AnalyticsFragment, CanHandleBackPressed, GroupEditFragmentInterface<SelectVisibilityFragment$State> {
  private final NavHeaderListener navHeaderListener = new SelectVisibilityFragment$1(this);
  @Inject
  Resources resources;
  @Inject
  Toaster toaster;

  private NavHeaderView navHeaderView;
  /**
   * Set through setGroupEditListener. The row click handler calls it directly, so it must be set
   * before a tap; back press checks it for null.
   */
  GroupEditFragmentInterface$GroupEditListener<SelectVisibilityFragment$State> editListener;
  /**
   * Read by getIconUri while rows bind. It stays null when the fragment has no arguments.
   */
  private FetchGroupPurposesModels$FetchGroupPurposesModel purposeModel;
  /**
   * UNSET means nothing is chosen yet. In that state the header actions are disabled and no list
   * row is highlighted.
   */
  GraphQLGroupVisibility selectedVisibility = GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  /**
   * These static bridges let the click listener and adapter reach the private setVisibility and
   * getIconUri.
   */
  static void setVisibility(SelectVisibilityFragment fragment, GraphQLGroupVisibility visibility) {
    fragment.setVisibility(visibility);
  }

  static Uri getIconUri(SelectVisibilityFragment fragment, GraphQLGroupVisibility visibility) {
    return fragment.getIconUri(visibility);
  }

  private GraphQLGroupVisibility getVisibility() {
    return this.selectedVisibility;
  }

  final SelectVisibilityFragment$State getState() {
    // The State stores the enum's name, so OPEN is passed as "OPEN". Before any choice, UNSET is
    // passed by its own name.
    return new SelectVisibilityFragment$State(getVisibility().name());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before anything reads resources; the adapter later uses them for strings and
    // colours. It needs the context that is attached by this point.
    injectMe(this);
    Bundle arguments = getArguments();
    // Without arguments, purposeModel stays null and selectedVisibility keeps its field default of
    // UNSET.
    if (arguments != null) {
      this.purposeModel = (FetchGroupPurposesModels$FetchGroupPurposesModel) arguments.getParcelable("PurposeModel");
      SelectVisibilityFragment$State savedState = (SelectVisibilityFragment$State) arguments.getParcelable("LoadFromState");
      if (savedState != null) {
        setVisibility(savedState.getVisibility());
      } else {
        // navHeaderView is still null this early, so the header update inside setVisibility does
        // nothing here.
        setVisibility(GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      }
    }
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.select_visibility_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.navHeaderView = (NavHeaderView) findViewById(R.id.nav_header);
    this.navHeaderView.setListener(this.navHeaderListener);
    // Applies the selection restored in onCreate, which ran before the header existed.
    updateNavHeader();
    BetterListView listView = (BetterListView) findViewById(R.id.listView);
    // The adapter and click listener both hold this fragment, so they read its current
    // selectedVisibility and resources.
    listView.setAdapter(new SelectVisibilityFragment$GroupVisibilityListAdapter(this));
    listView.setOnItemClickListener(new SelectVisibilityFragment$2(this));
  }

  @Override // com.facebook.groups.treehouse.editing.GroupEditFragmentInterface
  public final void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<SelectVisibilityFragment$State> listener) {
    this.editListener = listener;
  }

  private void updateNavHeader() {
    // The guard is needed because setVisibility can run from onCreate before the view is created.
    if (this.navHeaderView != null) {
      this.navHeaderView.setActionButtonsEnabled(this.selectedVisibility != GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
  }

  private void setVisibility(GraphQLGroupVisibility visibility) {
    this.selectedVisibility = visibility;
    updateNavHeader();
  }

  // Icon of the last visibility setting that matches, or null if none does.
  private Uri getIconUri(GraphQLGroupVisibility visibility) {
    Uri uri = null;
    // Every edge is scanned and later matches overwrite earlier ones. For example, edges CLOSED→a,
    // OPEN→b, CLOSED→c give c for CLOSED.
    for (FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel visibilitySetting : this.purposeModel.getGroupsAppGroupVisibilitySettings().getEdges()) {
      uri = visibilitySetting.getNode() == visibility ? Uri.parse(visibilitySetting.getPrivacyIllustration().getUri()) : uri;
    }
    return uri;
  }

  @Override // com.facebook.base.fragment.CanHandleBackPressed
  public final boolean onBackPressed() {
    notifyBackPressed();
    // Returns false after notifying, so this fragment does not report the press as handled.
    return false;
  }

  private void notifyBackPressed() {
    // With no listener set, the back press is simply not reported.
    if (this.editListener != null) {
      this.editListener.onStageBackPressed(GroupEditFragmentInterface$Stage.SELECT_PRIVACY, getState());
    }
  }

  @Override // com.facebook.analytics.tagging.AnalyticsFragment
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUP_VISIBILITY;
  }

  private static <T extends InjectableComponentWithContext> void injectMe(T component) {
    injectMembers(component, component.getContext());
  }

  private static void injectMembers(Object obj, Context context) {
    // Both @Inject fields are filled by hand from the injector tied to the fragment's context.
    FbInjector fbInjector = FbInjector.get(context);
    SelectVisibilityFragment selectVisibilityFragment = (SelectVisibilityFragment) obj;
    selectVisibilityFragment.resources = ResourcesMethodAutoProvider.getInstance(fbInjector);
    selectVisibilityFragment.toaster = Toaster.getInstance(fbInjector);
  }
}
