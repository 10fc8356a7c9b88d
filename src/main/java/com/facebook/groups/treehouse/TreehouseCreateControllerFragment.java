/*
 * Keeps one stage fragment at a time, under CONTENT_TAG, in a FrameLayout it makes itself, and
 * holds each stage's result in fields that go into and come back from the saved instance state. A
 * stage calls back through onStageCompleted, onStageBackPressed or moveToStage; the handler stores
 * the state it was given, folds it into setupState where needed, and calls showStage, which builds
 * the next fragment with arguments taken from those fields. Completing the review sends a create
 * mutation; on success the groups store syncs, a chosen photo is uploaded as the cover and the
 * popover closes.
 */
package com.facebook.groups.treehouse;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.calls.GroupCreateInputData;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.create.GroupCreationReviewFragment;
import com.facebook.groups.treehouse.create.GroupCreationReviewFragment$State;
import com.facebook.groups.treehouse.create.GroupSetupFragment;
import com.facebook.groups.treehouse.create.GroupSetupFragment$State;
import com.facebook.groups.treehouse.create.SelectVisibilityFragment;
import com.facebook.groups.treehouse.create.SelectVisibilityFragment$State;
import com.facebook.groups.treehouse.create.coverphoto.GroupChangeCoverPhotoFlowFragment;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.create.coverphoto.ProgressData;
import com.facebook.groups.treehouse.create.purpose.ChoosePurposeFragment;
import com.facebook.groups.treehouse.create.purpose.ChoosePurposeFragment$State;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.create.protocol.GroupCreateMutation$GroupCreateMutationString;
import com.facebook.groups.treehouse.create.protocol.GroupCreationOrEditingActionHandler;
import com.facebook.groups.treehouse.create.protocol.GroupCreationOrEditingActionHandler$GroupEditActionProgressListener;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.members.MemberPickerFragment;
import com.facebook.groups.treehouse.members.MemberPickerFragment$State;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import javax.annotation.Nullable;

/**
 * Runs the group creation flow that the chrome's create button opens: the purpose, then the setup
 * form, from which the visibility screen and the cover photo flow open and return to it, then the
 * member picker and the review, whose create button creates the group. Each stage is a fragment
 * shown in this fragment's own container; the stages report back through GroupEditListener and
 * their results are kept here, so a stage opens again with what was already chosen.
 */
public class TreehouseCreateControllerFragment extends FbFragment
    implements GroupEditFragmentInterface$GroupEditListener<Parcelable>, CanHandleBackPressed {
  /**
   * Both showStage and the recreation check in onViewCreated use this tag, so at most one stage
   * fragment carries it.
   */
  private static final String CONTENT_TAG = "CreateContentFragment";

  /**
   * Saved by ordinal, so the order of the Stage constants must stay the same between save and
   * restore.
   */
  private GroupEditFragmentInterface$Stage stage = GroupEditFragmentInterface$Stage.CHOOSE_PURPOSE;
  /**
   * Null until the purpose stage completes; applyPurpose and the visibility screen then read it.
   */
  @Nullable private ChoosePurposeFragment$State purposeState;
  /**
   * Starts with an unset visibility and nulls elsewhere; the form's reports replace it whole,
   * while the photo, visibility and purpose handlers edit it in place.
   */
  private GroupSetupFragment$State setupState =
      new GroupSetupFragment$State(null, null, GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null);
  /**
   * Null until the member picker reports; the review then gets an empty member list.
   */
  @Nullable private MemberPickerFragment$State memberState;
  /**
   * The shown stage, which back presses are handed to and which leaving the flow removes.
   */
  @Nullable private Fragment contentFragment;
  /** Set while a back press goes to the form, which reports it as its stage's end. */
  private boolean leaving;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A first creation keeps the field defaults and starts at the purpose stage.
    if (savedInstanceState != null) {
      // Index from the ordinal written in onSaveInstanceState.
      stage = GroupEditFragmentInterface$Stage.values()[savedInstanceState.getInt("CurrentStage")];
      purposeState = savedInstanceState.getParcelable("PurposeState");
      setupState = savedInstanceState.getParcelable("SetupState");
      memberState = savedInstanceState.getParcelable("MemberState");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout stageContainer = new FrameLayout(inflater.getContext());
    // A fixed id, so showStage can replace into it and onViewCreated can compare a stage's parent
    // with it.
    stageContainer.setId(R.id.treehouse_create_stage_container);
    return stageContainer;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // After recreation the stage fragment is already there; it only needs this listener again. A
    // stage whose view went into another container (an earlier flow's, or none when it was
    // restored before this container) is replaced.
    Fragment existing = getFragmentManager().findFragmentByTag(CONTENT_TAG);
    if (existing != null && (existing.getView() == null
        || existing.getView().getParent() == view.findViewById(R.id.treehouse_create_stage_container))) {
      // Reusing keeps the stage fragment's own state; the else branch instead builds a fresh one
      // from the saved fields.
      contentFragment = existing;
      listenTo(existing);
    } else {
      showStage(stage);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("CurrentStage", stage.ordinal());
    outState.putParcelable("PurposeState", purposeState);
    outState.putParcelable("SetupState", setupState);
    outState.putParcelable("MemberState", memberState);
  }

  @Override
  public boolean onBackPressed() {
    // Example: back on the form makes it report GROUP_SETUP completed while this is true, so
    // onStageCompleted stores the text without moving on; finally clears it even if the stage
    // throws.
    leaving = true;
    try {
      // False when the stage does not handle back presses, so the host handles it.
      return contentFragment instanceof CanHandleBackPressed
          && ((CanHandleBackPressed) contentFragment).onBackPressed();
    } finally {
      leaving = false;
    }
  }

  @Override
  public void onStageCompleted(GroupEditFragmentInterface$Stage completed, Parcelable state) {
    switch (completed) {
      case CHOOSE_PURPOSE:
        purposeState = (ChoosePurposeFragment$State) state;
        // Applied before the form is built, so its arguments already carry the purpose's hint and
        // visibility.
        applyPurpose();
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
      case PHOTO_FLOW_GALLERY:
      case PHOTO_FLOW_CAMERA:
        // A null result means no photo was picked, and the earlier URI stays.
        if (state != null) {
          setupState.setPhotoUri((Uri) state);
        }
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
      case SELECT_VISIBILITY:
      case SELECT_PRIVACY:
        // Both visibility stages share this path, and an unset choice leaves the visibility as it
        // was.
        applyVisibility((SelectVisibilityFragment$State) state);
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
      case GROUP_SETUP:
        // Stored even when the flow stays on the form, so a later return shows what was typed.
        setupState = (GroupSetupFragment$State) state;
        // A name needs a letter or a digit, as the form's Done button asks.
        if (!leaving && GroupSetupFragment.containsLetterOrDigit(setupState.getText())) {
          showStage(GroupEditFragmentInterface$Stage.MEMBER_PICKER);
        }
        break;
      case MEMBER_PICKER:
        memberState = (MemberPickerFragment$State) state;
        // The review is built from the stored setup and member results, not from the picker
        // fragment.
        showStage(GroupEditFragmentInterface$Stage.CREATION_REVIEW);
        break;
      case CREATION_REVIEW:
        // The stage does not change here; on success the popover is dismissed, and on failure the
        // review stays open.
        createGroup((GroupCreationReviewFragment$State) state);
        break;
      default:
        // Any other completed stage returns to the form.
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
    }
  }

  @Override
  public void onStageBackPressed(GroupEditFragmentInterface$Stage left, Parcelable state) {
    switch (left) {
      case SELECT_PRIVACY:
      case SELECT_VISIBILITY:
        // The choice made before backing out is kept, as on completion.
        applyVisibility((SelectVisibilityFragment$State) state);
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
      case PHOTO_FLOW_GALLERY:
      case PHOTO_FLOW_CAMERA:
      case MEMBER_PICKER:
        // Only the picker reports a MemberPickerFragment$State; backing out of a photo stage
        // leaves the photo URI as it was.
        if (state instanceof MemberPickerFragment$State) {
          memberState = (MemberPickerFragment$State) state;
        }
        showStage(GroupEditFragmentInterface$Stage.GROUP_SETUP);
        break;
      case CREATION_REVIEW:
        // The picker reopens with the members chosen before.
        showStage(GroupEditFragmentInterface$Stage.MEMBER_PICKER);
        break;
      case GROUP_SETUP:
        // Kept before going back, so the form reopens later with its text.
        setupState = (GroupSetupFragment$State) state;
        showStage(GroupEditFragmentInterface$Stage.CHOOSE_PURPOSE);
        break;
      default:
        // Backing out of the first stage leaves the flow, and the stage goes with it.
        getFragmentManager().beginTransaction().remove(contentFragment).commit();
        // Reached for CHOOSE_PURPOSE and any stage not listed above; the removal is committed
        // first, then the top back stack entry of this fragment's manager is popped.
        getFragmentManager().popBackStack();
        break;
    }
  }

  @Override
  public void moveToStage(GroupEditFragmentInterface$Stage from, Parcelable state,
      GroupEditFragmentInterface$Stage next) {
    // Only the form's state is stored on a direct move; the state of any other stage is dropped.
    if (from == GroupEditFragmentInterface$Stage.GROUP_SETUP) {
      setupState = (GroupSetupFragment$State) state;
    }
    // The next stage gets its arguments from the fields as they stand after this store.
    showStage(next);
  }

  /**
   * Sends the gathered group to the server; once it is made, the groups store syncs it onto the
   * landing page, the chosen cover photo is uploaded to it and the flow's popover closes. A refused
   * create or cover upload shows the generic error toast.
   */
  private void createGroup(final GroupCreationReviewFragment$State state) {
    final FbInjector injector = FbInjector.get(getContext());
    // A new random client mutation id on each call to createGroup, so two calls send two distinct
    // mutations.
    GroupCreateInputData input = new GroupCreateInputData()
        .setActorId(String_LoggedInUserIdMethodAutoProvider.getInstance(injector))
        .setClientMutationId(SafeUUIDGenerator.randomUUID().toString())
        .setName(state.getName())
        .setVisibility(state.getVisibility())
        .setMemberIds(state.getMemberIds());
    DefaultAndroidThreadUtil.getInstance(injector).addCallback(
        GraphQLQueryExecutor.getInstance(injector).execute(GraphQLRequest.createMutationRequest(
            new GroupCreateMutation$GroupCreateMutationString().setInput(input))),
        new FutureCallback<GraphQLResult<JsonNode>>() {
          @Override
          public void onSuccess(GraphQLResult<JsonNode> result) {
            // Runs on every success, before and independent of the cover upload.
            GroupsStore.getInstance(injector).syncGroups();
            // With no photo chosen nothing is uploaded, and the popover step follows directly.
            if (state.getPhotoUri() != null) {
              // Handed to changeCoverPhoto; its callback here acts only on failure, with the same
              // toast as a failed create.
              SettableFuture<MediaUploadSuccessEvent> upload = SettableFuture.create();
              DefaultAndroidThreadUtil.getInstance(injector).addCallback(upload, new FutureCallback<MediaUploadSuccessEvent>() {
                @Override
                public void onSuccess(MediaUploadSuccessEvent event) {
                }

                @Override
                public void onFailure(Throwable throwable) {
                  Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
                }
              });
              // The new group's id is read from group.id in the response data; the progress
              // listener's calls are all ignored.
              GroupCreationOrEditingActionHandler.getInstance(injector).changeCoverPhoto(
                  result.getData().path("group").path("id").asText(), state.getPhotoUri(), upload,
                  new GroupCreationOrEditingActionHandler$GroupEditActionProgressListener() {
                    @Override
                    public void onUploadStarted(Uri uri) {
                    }

                    @Override
                    public void onProgress(ProgressData progressData) {
                    }

                    @Override
                    public void onUploadFinished(Uri uri) {
                    }
                  }, true);
            }
            // The callback can run after the fragment has left its activity, so isAdded is checked
            // before getActivity is used.
            GroupsPopoverFragment popover = isAdded() ? GroupsPopoverFragment.findPopover(getActivity().getSupportFragmentManager()) : null;
            if (popover != null) {
              popover.dismissPopover();
            }
          }

          @Override
          public void onFailure(Throwable throwable) {
            // A failed create changes no stage, so the user stays on the review.
            Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
          }
        });
  }

  private void applyVisibility(SelectVisibilityFragment$State state) {
    GraphQLGroupVisibility visibility = state.getVisibility();
    // The unset value never overwrites, so a visibility screen closed without a choice keeps the
    // earlier one.
    if (visibility != GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      setupState.setVisibility(visibility);
    }
  }

  /**
   * A chosen purpose gives the form its name hint, and its visibility when none is set yet.
   */
  private void applyPurpose() {
    // Does nothing until a purpose with a selected node has been chosen.
    if (purposeState == null || purposeState.getSelectedNode() == null) {
      return;
    }
    // Only an unset visibility is filled, so a choice made on the visibility screen survives a
    // later change of purpose.
    if (setupState.getVisibility() == GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      setupState.setVisibility(purposeState.getSelectedNode().getVisibility());
    }
    // The hint, unlike the visibility, is replaced each time.
    setupState.setHint(purposeState.getSelectedNode().getDefaultGroupName());
  }

  private void showStage(GroupEditFragmentInterface$Stage next) {
    // The fragment is built from the stored results first; then stage, contentFragment and the
    // listener are set before the transaction is committed.
    Fragment fragment = createStageFragment(next);
    stage = next;
    contentFragment = fragment;
    listenTo(fragment);
    // replace drops the tagged fragment from the container, so only the new stage is shown.
    getFragmentManager().beginTransaction()
        .replace(R.id.treehouse_create_stage_container, fragment, CONTENT_TAG)
        .commit();
  }

  private Fragment createStageFragment(GroupEditFragmentInterface$Stage next) {
    // Every stage reads its earlier input from the LoadFromState argument.
    Bundle args = new Bundle();
    Fragment fragment;
    switch (next) {
      case CHOOSE_PURPOSE:
        fragment = new ChoosePurposeFragment();
        // Set for the purpose screen and the form only.
        args.putBoolean("CreateFlowType", true);
        args.putParcelable("LoadFromState", purposeState);
        break;
      case SELECT_VISIBILITY:
      case SELECT_PRIVACY:
        fragment = new SelectVisibilityFragment();
        // Visibility passes as its enum constant name.
        args.putParcelable("LoadFromState", new SelectVisibilityFragment$State(setupState.getVisibility().name()));
        if (purposeState != null) {
          // Only once a purpose has been chosen.
          args.putParcelable("PurposeModel", purposeState.getPurposesModel());
        }
        break;
      case PHOTO_FLOW_GALLERY:
      case PHOTO_FLOW_CAMERA:
        fragment = new GroupChangeCoverPhotoFlowFragment();
        args.putParcelable("LoadFromState", setupState.getPhotoUri());
        // The camera stage asks for the camera source and the gallery stage for the gallery,
        // passed as a string.
        args.putString("PhotoSource", (next == GroupEditFragmentInterface$Stage.PHOTO_FLOW_CAMERA
            ? GroupPhotoFragment$PhotoSource.Camera : GroupPhotoFragment$PhotoSource.Gallery).toString());
        break;
      case MEMBER_PICKER:
        fragment = new MemberPickerFragment();
        args.putParcelable("LoadFromState", memberState);
        break;
      case CREATION_REVIEW:
        fragment = new GroupCreationReviewFragment();
        // A snapshot taken now, so later edits reach the review only when it is built again; with
        // no picker result the member list is empty.
        args.putParcelable("LoadFromState", new GroupCreationReviewFragment$State(setupState.getText(),
            setupState.getVisibility(), setupState.getPhotoUri(),
            memberState == null ? ImmutableList.<String>of() : memberState.getSelectedFriendIds()));
        break;
      default:
        // GROUP_SETUP, and any stage not listed above, gets the form.
        fragment = new GroupSetupFragment();
        args.putBoolean("CreateFlowType", true);
        args.putParcelable("LoadFromState", setupState);
        break;
    }
    fragment.setArguments(args);
    return fragment;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void listenTo(Fragment fragment) {
    // A fragment that does not implement GroupEditFragmentInterface gets no listener and so cannot
    // report back.
    if (fragment instanceof GroupEditFragmentInterface) {
      ((GroupEditFragmentInterface) fragment).setGroupEditListener(this);
    }
  }
}
