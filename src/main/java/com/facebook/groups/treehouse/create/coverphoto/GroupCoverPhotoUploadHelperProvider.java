/*
 * Supplies the upload helper that the cover photo flow fragment asks for in onCreate when a group
 * feed id is given; that helper then shows the progress dialog and closes the popover.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.support.v4.app.FragmentManager;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.groups.treehouse.create.protocol.GroupCreationOrEditingActionHandler;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ui.toaster.Toaster;

/**
 * Builds upload helpers with the fragment manager supplied per call. The other dependencies come
 * from the injector.
 */
public class GroupCoverPhotoUploadHelperProvider extends AbstractAssistedProvider<GroupCoverPhotoUploadHelper> {
    /**
     * Each call builds a new helper, so each one keeps its own progress dialog state.
     */
    public final GroupCoverPhotoUploadHelper get(FragmentManager fragmentManager) {
        // The fragment manager fills the constructor's assisted last parameter.
        return new GroupCoverPhotoUploadHelper(Toaster.getInstance(this), (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(this), GroupCreationOrEditingActionHandler.getInstance(this), fragmentManager);
    }
}
