/*
 * Runs a two-stage cover photo flow inside a popover: a selection fragment produces a state
 * object, a crop fragment turns it into a photo Uri, and the result is either uploaded for the
 * group given in the arguments or handed to an edit listener. Only one stage fragment is shown at
 * a time, in a container under a fixed tag. The fields state, photoUri and stage carry progress
 * between stages and survive recreation through the saved-instance bundle. Both stage fragments
 * report back through the two listener fields, which funnel into storeStageResult,
 * handleStageResult and goBack.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragmentWithExtraData;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.base.fragment.FbFragment;
import com.facebook.groups.treehouse.create.GroupEditFragmentFactory;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$State;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$GroupEditListener;
import com.facebook.groups.treehouse.editing.GroupEditFragmentInterface$Stage;
import com.facebook.groups.treehouse.popover.GroupsPopoverContentFragmentWithWindowFlags;
import com.facebook.groups.treehouse.popover.TreehousePopoverUtil;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.crop.CropStandaloneFragment;
import com.facebook.widget.crop.CropStandaloneFragmentListener;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class GroupChangeCoverPhotoFlowFragment extends FbFragment implements AnalyticsFragmentWithExtraData, CanHandleBackPressed, GroupEditFragmentInterface<Uri>, GroupsPopoverContentFragmentWithWindowFlags {
    /**
     * Attached to any stage fragment implementing CoverPhotoFlowInterface; a forward result moves
     * the flow on, while a back result is still stored before going back, so a later return keeps
     * what was chosen.
     */
    private final CoverPhotoChangeListener coverPhotoChangeListener = new CoverPhotoChangeListener() {
        public final void onStageResult(CoverPhotoStage coverPhotoStage, Parcelable parcelable) {
            handleStageResult(coverPhotoStage, parcelable);
        }

        public final void onStageBack(CoverPhotoStage coverPhotoStage, Parcelable parcelable) {
            GroupChangeCoverPhotoFlowFragment.this.storeStageResult(coverPhotoStage, parcelable);
            GroupChangeCoverPhotoFlowFragment.this.goBack();
        }
    };
    /**
     * Cancel and failure are treated alike: the selection state is cleared and the user returns to
     * photo selection, and only a completed crop reaches handleStageResult.
     */
    private final CropStandaloneFragmentListener cropListener = new CropStandaloneFragmentListener() {
        public final void onCropCancelled() {
            GroupChangeCoverPhotoFlowFragment.this.state.reset();
            GroupChangeCoverPhotoFlowFragment.this.showStage(CoverPhotoStage.SELECT_PHOTO);
        }

        public final void onCropFailed() {
            GroupChangeCoverPhotoFlowFragment.this.state.reset();
            GroupChangeCoverPhotoFlowFragment.this.showStage(CoverPhotoStage.SELECT_PHOTO);
        }

        public final void onCropComplete(Uri uri) {
            GroupChangeCoverPhotoFlowFragment.this.handleStageResult(CoverPhotoStage.CROP_PHOTO, uri);
        }
    };
    private FbFragment contentFragment;
    /**
     * Starts at selection and is overwritten by restoreState when a saved bundle holds a stage.
     */
    private CoverPhotoStage stage = CoverPhotoStage.SELECT_PHOTO;
    @Nullable
    private GroupEditFragmentInterface$GroupEditListener<Uri> listener;
    @Inject
    GroupCoverPhotoUploadHelperProvider uploadHelperProvider;
    private GroupPhotoFragment$PhotoSource photoSource;
    private Uri photoUri;
    private String groupFeedId;
    private GroupCoverPhotoUploadHelper uploadHelper;
    private FrameLayout fragmentContainer;
    /**
     * Package-private and written by the anonymous listeners; it stays null until the selection
     * stage reports a result or a saved bundle restores it.
     */
    GroupPhotoFragment$State state;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inject(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Fields are filled from arguments only while still null, and restoreState runs
            // afterwards, so a saved photoUri wins over the argument value.
            if (this.photoUri == null) {
                this.photoUri = (Uri) arguments.getParcelable("LoadFromState");
            }
            if (this.photoSource == null) {
                // The PhotoSource argument must be the exact name of an enum constant, since
                // valueOf rejects any other string.
                this.photoSource = GroupPhotoFragment$PhotoSource.valueOf(arguments.getString("PhotoSource"));
            }
            if (arguments.containsKey("group_feed_id")) {
                // The upload helper exists only when a group feed id is given; without it
                // finishWithPhoto hands the photo to the listener or closes instead of uploading.
                this.groupFeedId = arguments.getString("group_feed_id");
                this.uploadHelper = this.uploadHelperProvider.get(getFragmentManager());
            }
        }
        if (bundle != null) {
            restoreState(bundle);
        }
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // After recreation the fragment manager restores the stage fragment under this tag, but
        // the listener instances are new, so the listener is attached again here.
        Fragment fragment = getFragmentManager().findFragmentByTag("CoverPhotoContentFragment");
        if (fragment != null) {
            this.contentFragment = (FbFragment) fragment;
            attachChangeListener(this.contentFragment);
        }
        return layoutInflater.inflate(R.layout.groups_change_cover_photo_fragment, viewGroup, false);
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        // If a restored fragment for the same stage was found in onCreateView, showStage does
        // nothing; otherwise the stage fragment is built now that the container exists.
        showStage(this.stage);
    }

    public final void onDestroyView() {
        super.onDestroyView();
        this.fragmentContainer = null;
        this.contentFragment = null;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results of activities started for this flow are forwarded to the current stage fragment.
        if (this.contentFragment != null) {
            this.contentFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final boolean onBackPressed() {
        // A stage fragment that handles back itself decides the outcome; otherwise only the crop
        // stage is consumed here, and false lets the host handle back.
        if (this.contentFragment instanceof CanHandleBackPressed) {
            return ((CanHandleBackPressed) this.contentFragment).onBackPressed();
        }
        if (!(this.contentFragment instanceof CropStandaloneFragment)) {
            return false;
        }
        goBack();
        return true;
    }

    private void attachChangeListener(Fragment fragment) {
        if (fragment instanceof CoverPhotoFlowInterface) {
            ((CoverPhotoFlowInterface) fragment).setCoverPhotoChangeListener(this.coverPhotoChangeListener);
        }
    }

    final void goBack() {
        // From cropping, back means choosing another photo, so the state is cleared first; from
        // selection the flow is left with the current photoUri.
        if (this.stage == CoverPhotoStage.CROP_PHOTO) {
            this.state.reset();
            showStage(CoverPhotoStage.SELECT_PHOTO);
        } else if (this.listener != null) {
            // toEditStage maps the photo source, e.g. Camera gives PHOTO_FLOW_CAMERA.
            this.listener.onStageBackPressed(toEditStage(this.photoSource), this.photoUri);
        } else {
            TreehousePopoverUtil.close(getFragmentManager());
        }
    }

    private void handleStageResult(CoverPhotoStage coverPhotoStage, Parcelable parcelable) {
        storeStageResult(coverPhotoStage, parcelable);
        // A selection result moves on to cropping only when it produced a state; a crop result, or
        // a selection with null state, finishes the flow.
        if (coverPhotoStage == CoverPhotoStage.SELECT_PHOTO && this.state != null) {
            showStage(CoverPhotoStage.CROP_PHOTO);
        } else {
            finishWithPhoto();
        }
    }

    private void showStage(CoverPhotoStage coverPhotoStage) {
        // Skips the transaction when the requested stage is already shown, e.g. stage SELECT_PHOTO
        // with a content fragment present and a request for SELECT_PHOTO; it needs
        // fragmentContainer, so it can only run after onViewCreated.
        if (this.contentFragment == null || this.stage != coverPhotoStage) {
            int id = this.fragmentContainer.getId();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            this.contentFragment = createStageFragment(coverPhotoStage);
            // The fixed tag is how onCreateView finds this fragment again after recreation.
            transaction.replace(id, this.contentFragment, "CoverPhotoContentFragment");
            this.stage = coverPhotoStage;
            transaction.commit();
        }
    }

    private FbFragment createStageFragment(CoverPhotoStage coverPhotoStage) {
        FbFragment fbFragment;
        switch (coverPhotoStage) {
            case SELECT_PHOTO:
                fbFragment = GroupEditFragmentFactory.newGroupPhoto(this.state, this.photoSource).a;
                break;
            case CROP_PHOTO:
                fbFragment = GroupEditFragmentFactory.newCropStandalone(getContext(), this.state, this.cropListener).a;
                break;
            default:
                fbFragment = null;
                // An unknown stage yields null, which attachChangeListener ignores because
                // instanceof is false for null.
                break;
        }
        attachChangeListener(fbFragment);
        return fbFragment;
    }

    private void finishWithPhoto() {
        // Uploads only when both an upload helper and a photo Uri exist; otherwise the listener
        // receives the Uri, possibly null.
        if (this.uploadHelper == null || this.photoUri == null) {
            if (this.listener != null) {
                this.listener.onStageCompleted(toEditStage(this.photoSource), this.photoUri);
            } else {
                TreehousePopoverUtil.close(getFragmentManager());
            }
        } else {
            this.uploadHelper.uploadCoverPhoto(this.photoUri, this.groupFeedId);
        }
    }

    private static GroupEditFragmentInterface$Stage toEditStage(GroupPhotoFragment$PhotoSource photoSource) {
        switch (photoSource) {
            case Gallery:
                return GroupEditFragmentInterface$Stage.PHOTO_FLOW_GALLERY;
            case Camera:
                return GroupEditFragmentInterface$Stage.PHOTO_FLOW_CAMERA;
            default:
                // Any source other than Gallery or Camera maps to null.
                return null;
        }
    }

    private void restoreState(Bundle bundle) {
        this.state = (GroupPhotoFragment$State) bundle.getParcelable(GroupPhotoFragment.class.getName());
        this.photoUri = (Uri) bundle.getParcelable(CropStandaloneFragment.class.getName());
        // The stage is saved as its ordinal and mapped back by index into values(); the default -1
        // leaves the current stage unchanged.
        int i = bundle.getInt("CurrentStage", -1);
        if (i >= 0) {
            this.stage = CoverPhotoStage.values()[i];
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keys must match those read in restoreState.
        bundle.putParcelable(GroupPhotoFragment.class.getName(), this.state);
        bundle.putParcelable(CropStandaloneFragment.class.getName(), this.photoUri);
        bundle.putInt("CurrentStage", this.stage.ordinal());
    }

    final void storeStageResult(CoverPhotoStage coverPhotoStage, Parcelable parcelable) {
        switch (coverPhotoStage) {
            case SELECT_PHOTO:
                this.state = (GroupPhotoFragment$State) parcelable;
                return;
            case CROP_PHOTO:
                this.photoUri = (Uri) parcelable;
                // Reaching this case needs a non-null state, which the selection stage set before
                // cropping began.
                this.state.reset();
                return;
            default:
                return;
        }
    }

    public final Map<String, Object> getExtraData() {
        // Returns no extra analytics data when the fragment has no PhotoSource argument.
        if (getArguments() == null || getArguments().getString("PhotoSource") == null) {
            return null;
        }
        return ImmutableMap.of("photo_source", GroupPhotoFragment$PhotoSource.valueOf(getArguments().getString("PhotoSource")));
    }

    public final AnalyticsTag getAnalyticsTag() {
        return AnalyticsTag.MODULE_GROUP_COVER_PHOTO_CHANGE;
    }

    public final void setGroupEditListener(GroupEditFragmentInterface$GroupEditListener<Uri> groupEditListener) {
        this.listener = groupEditListener;
    }

    public final void applyWindowFlags(Window window) {
        // The window resizes for the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Called from onCreate before uploadHelperProvider is first used.
     */
    private static <T extends InjectableComponentWithContext> void inject(T component) {
        injectFields(component, component.getContext());
    }

    private static void injectFields(Object obj, Context context) {
        FbInjector fbInjector = FbInjector.get(context);
        ((GroupChangeCoverPhotoFlowFragment) obj).uploadHelperProvider = fbInjector.getInstance(GroupCoverPhotoUploadHelperProvider.class);
    }
}
