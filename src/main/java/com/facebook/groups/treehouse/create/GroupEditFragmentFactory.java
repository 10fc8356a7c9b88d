/*
 * Creates each screen of the group creation and editing flow as a fresh fragment, returned in a
 * Tuple with the argument Bundle already set on it. Most builders store the given state Parcelable
 * under the "LoadFromState" key, which the created fragment reads to restore its inputs.
 * newGroupSetup first merges a chosen cover photo and purpose into the setup state.
 * newCropStandalone builds crop arguments that write the cropped image to a timestamped file in an
 * app-private directory.
 */
package com.facebook.groups.treehouse.create;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.base.fragment.FbFragment;
import com.facebook.common.util.StringUtil;
import com.facebook.common.util.Tuple;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.treehouse.create.coverphoto.GroupChangeCoverPhotoFlowFragment;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$State;
import com.facebook.groups.treehouse.create.purpose.ChoosePurposeFragment;
import com.facebook.groups.treehouse.create.purpose.ChoosePurposeFragment$State;
import com.facebook.groups.treehouse.create.purpose.FetchGroupPurposesModels$FetchGroupPurposesModel;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.members.MemberPickerFragment;
import com.facebook.groups.treehouse.members.MemberPickerFragment$State;
import com.facebook.widget.crop.CropArgsBuilder;
import com.facebook.widget.crop.CropStandaloneFragment;
import com.facebook.widget.crop.CropStandaloneFragmentListener;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Date;

public class GroupEditFragmentFactory {

  static Tuple<FbFragment, Bundle> newSelectVisibility(GroupSetupFragment$State state,
        FetchGroupPurposesModels$FetchGroupPurposesModel purposeModel) {

    SelectVisibilityFragment fragment = new SelectVisibilityFragment();

    Bundle args = new Bundle();
    // With no setup state the bundle stays empty, so the purpose model is dropped too and nothing
    // is stored for the fragment to restore.
    if (state != null) {
      // Visibility travels as its enum constant name, e.g. SECRET becomes the string "SECRET".
      args.putParcelable(
          "LoadFromState", new SelectVisibilityFragment$State(state.getVisibility().name()));
      args.putParcelable("PurposeModel", purposeModel);
    }

    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  static Tuple<FbFragment, Bundle> newChoosePurpose(ChoosePurposeFragment$State state) {
    ChoosePurposeFragment fragment = new ChoosePurposeFragment();

    Bundle args = new Bundle();
    args.putParcelable("LoadFromState", state);
    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  /**
   * The given setup state is changed in place and then packed. It must be non-null whenever a
   * cover photo URI or a selected purpose node is passed, since both paths call it without a
   * check.
   */
  static Tuple<FbFragment, Bundle> newGroupSetup(
      Uri coverPhotoUri,
      GroupSetupFragment$State state,
      ChoosePurposeFragment$State purposeState,
      GroupEditFragmentInterface$Stage stage) {

    GroupSetupFragment fragment = new GroupSetupFragment();

    if (coverPhotoUri != null) {
      state.setPhotoUri(coverPhotoUri);
    }

    if (coverPhotoUri != null) {
      state.setPhotoUri(coverPhotoUri);
    }

    if (purposeState != null && purposeState.getSelectedNode() != null) {
      // The purpose's visibility replaces the current one only when none is set yet or when stage
      // is CHOOSE_PURPOSE. For example, CLOSED with stage GROUP_SETUP is kept, while the same
      // CLOSED with stage CHOOSE_PURPOSE is overwritten.
      if (state.getVisibility() == GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ||
          stage == GroupEditFragmentInterface$Stage.CHOOSE_PURPOSE) {
        state.setVisibility(purposeState.getSelectedNode().getVisibility());
      }

      // The hint is replaced by the purpose's default group name even when the visibility is kept.
      state.setHint(purposeState.getSelectedNode().getDefaultGroupName());
    }


    Bundle args = new Bundle();
    args.putParcelable("LoadFromState", state);
    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  static Tuple<FbFragment, Bundle> newCreationReview(GroupCreationReviewFragment$State state) {
    GroupCreationReviewFragment fragment = new GroupCreationReviewFragment();

    Bundle args = new Bundle();
    args.putParcelable("LoadFromState", state);
    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  public static Tuple<FbFragment, Bundle> newGroupPhoto(
      GroupPhotoFragment$State state,
      GroupPhotoFragment$PhotoSource photoSource) {

    GroupPhotoFragment fragment = new GroupPhotoFragment();

    Bundle args = new Bundle();
    args.putParcelable("LoadFromState", state);
    args.putString("PhotoSource", photoSource.toString());

    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  public static Tuple<FbFragment, Bundle> newCropStandalone(Context context,
      GroupPhotoFragment$State state,
      CropStandaloneFragmentListener listener) {

    // Fails with IllegalStateException unless a photo has already been chosen, because the crop
    // reads from that URI.
    Preconditions.checkState(state != null && state.getPhotoUri() != null);

    Bundle args = new Bundle();
    Bundle cropArgs = buildCropArgs(state.getPhotoUri(), createCropOutputUri(context));
    // Copies the crop builder's keys into the bundle that is handed back, so the returned
    // arguments carry the crop settings alongside the fragment.
    args.putAll(cropArgs);

    CropStandaloneFragment fragment = CropStandaloneFragment.newInstance(args);
    fragment.setListener(listener);

    return new Tuple<>(fragment, args);
  }

  /**
   * Locks the crop aspect ratio and uses the builder's default output size, writing the result to
   * cropOutputUri.
   */
  private static Bundle buildCropArgs(Uri coverPhotoUri, Uri cropOutputUri) {
    return new CropArgsBuilder(coverPhotoUri)
        .setOutputUri(cropOutputUri)
        .lockAspectRatio()
        .useDefaultOutputSize()
        .build();
  }

  private static Uri createCropOutputUri(Context context) {
    // The millisecond clock keeps names distinct per call, e.g. a time of 1700 yields
    // cropped_cover_photo_1700.jpg. Two calls in the same millisecond share one file.
    String fileName = StringUtil.format("cropped_cover_photo_%s.jpg",
        Long.toString(new Date().getTime()));

    // Mode 0 is Context.MODE_PRIVATE, so the file lives in the app-private "create" directory,
    // which getDir creates if absent.
    File croppedPhotoFile = new File(context.getDir("create", 0), fileName);

    return Uri.fromFile(croppedPhotoFile);
  }

  static Tuple<FbFragment, Bundle> newMemberPicker(MemberPickerFragment$State state) {
    MemberPickerFragment fragment = new MemberPickerFragment();

    Bundle args = new Bundle();
    if (state != null) {
      ImmutableList<String> selected = state.getSelectedFriendIds();
      if (selected != null) {
        // Selected IDs also go out as one comma-joined string, e.g. the IDs 12 and 34 become
        // "12,34".
        args.putString("friendsSelectorSelected", StringUtil.join(",", selected));
      }
      args.putParcelable("LoadFromState", state);
    }

    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }

  public static Tuple<FbFragment, Bundle> newChangeCoverPhotoFlow(
      Uri coverPhoto,
      GroupPhotoFragment$PhotoSource photoSource) {

    GroupChangeCoverPhotoFlowFragment fragment = new GroupChangeCoverPhotoFlowFragment();

    Bundle args = new Bundle();
    // Here "LoadFromState" holds the cover photo Uri itself, not a state object.
    args.putParcelable("LoadFromState", coverPhoto);
    args.putString("PhotoSource", photoSource.toString());
    fragment.setArguments(args);

    return new Tuple<>(fragment, args);
  }
}
