/*
 * Uploads a group cover photo through the action handler and reflects its progress in a dialog.
 * uploadCoverPhoto shows the dialog, passes a future and the progress listener to the handler, and
 * registers a callback on that future. Progress callbacks go through updateProgress to the dialog
 * while it exists. On failure a toast is shown and the dialog is dismissed at once; on success
 * dismissAfterDelay closes it and the popover later.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.create.GroupCreationProgressDialogFragment;
import com.facebook.groups.treehouse.create.GroupCreationProgressDialogFragment$GroupCreationProgress;
import com.facebook.groups.treehouse.create.protocol.GroupCreationOrEditingActionHandler;
import com.facebook.groups.treehouse.create.protocol.GroupCreationOrEditingActionHandler$GroupEditActionProgressListener;
import com.facebook.groups.treehouse.popover.TreehousePopoverUtil;
import com.facebook.inject.Assisted;
import com.facebook.ui.toaster.Toaster;
import com.facebook.ui.toaster.ToastBuilder;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

/**
 * Uploads a cover photo behind a progress dialog and, on success, closes the flow two seconds
 * after completion.
 */
public class GroupCoverPhotoUploadHelper {
    /**
     * Used as the log tag when an upload fails.
     */
    static final Class tag = GroupCoverPhotoUploadHelper.class;
    final Toaster toaster;
    final FragmentManager fragmentManager;
    private final AndroidThreadUtil threadUtil;
    private final GroupCreationOrEditingActionHandler actionHandler;
    private GroupCreationProgressDialogFragment progressDialog;
    /**
     * One listener instance is shared by every upload this helper starts.
     */
    private final GroupCreationOrEditingActionHandler$GroupEditActionProgressListener progressListener = new UploadProgressListener(this);

    /* Forwards upload progress to the progress dialog. */
    class UploadProgressListener implements GroupCreationOrEditingActionHandler$GroupEditActionProgressListener {
        final GroupCoverPhotoUploadHelper helper;

        UploadProgressListener(GroupCoverPhotoUploadHelper groupCoverPhotoUploadHelper) {
            this.helper = groupCoverPhotoUploadHelper;
        }

        public final void onUploadFinished(Uri uri) {
        }

        public final void onUploadStarted(Uri uri) {
        }

        public final void onProgress(ProgressData progressData) {
            GroupCreationProgressDialogFragment$GroupCreationProgress groupCreationProgress = new GroupCreationProgressDialogFragment$GroupCreationProgress();
            // The fraction is transferred over total, e.g. 250 of 1000 bytes gives 0.25; a zero
            // total gives 0 instead of dividing by zero.
            groupCreationProgress.fraction = progressData.total != 0 ? ((float) progressData.transferred) / ((float) progressData.total) : 0.0f;
            this.helper.updateProgress(groupCreationProgress);
        }
    }

    @Inject
    public GroupCoverPhotoUploadHelper(Toaster toaster, AndroidThreadUtil androidThreadUtil, GroupCreationOrEditingActionHandler groupCreationOrEditingActionHandler, @Assisted FragmentManager fragmentManager) {
        this.toaster = toaster;
        this.threadUtil = androidThreadUtil;
        this.actionHandler = groupCreationOrEditingActionHandler;
        this.fragmentManager = fragmentManager;
    }

    final void uploadCoverPhoto(Uri uri, String groupId) {
        // The action handler completes this future, and the callback added below reacts to its
        // outcome.
        SettableFuture future = SettableFuture.create();
        showProgressDialog();
        this.actionHandler.changeCoverPhoto(groupId, uri, future, this.progressListener, true);
        this.threadUtil.addCallback(future, new FutureCallback() {
            public final void onSuccess(Object result) {
                dismissLater();
            }

            private void dismissLater() {
                GroupCoverPhotoUploadHelper.this.dismissAfterDelay();
            }

            // Failure leaves the popover open so the user can try again, and only the dialog is
            // removed.
            public final void onFailure(Throwable throwable) {
                BLog.error(GroupCoverPhotoUploadHelper.tag, throwable.getMessage());
                GroupCoverPhotoUploadHelper.this.toaster.show(new ToastBuilder(R.string.groups_change_cover_photo_failure_message));
                GroupCoverPhotoUploadHelper.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Holds the finished dialog for 2000 ms, then dismisses it and closes the flow.
     * The Handler binds to the calling thread's looper.
     */
    final void dismissAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                GroupCoverPhotoUploadHelper.this.dismissProgressDialog();
                TreehousePopoverUtil.close(GroupCoverPhotoUploadHelper.this.fragmentManager);
            }
        }, 2000L);
    }

    private void showProgressDialog() {
        // Replaces any previous dialog reference, so later progress and dismissal apply to the
        // newest dialog.
        this.progressDialog = GroupCreationProgressDialogFragment.newInstance(R.string.group_create_dialog_uploading_message);
        this.progressDialog.show(this.fragmentManager, null);
    }

    final void updateProgress(GroupCreationProgressDialogFragment$GroupCreationProgress groupCreationProgress) {
        // Progress arriving after dismissal is dropped because the field is then null.
        if (this.progressDialog != null) {
            this.progressDialog.setProgress(groupCreationProgress);
        }
    }

    final void dismissProgressDialog() {
        if (this.progressDialog != null) {
            // Clearing the field makes a second dismissal, or a late progress update, do nothing.
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }
}
