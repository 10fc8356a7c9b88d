/*
 * Confirms cancellation of the composer: it logs the cancel, stops pending media work, returns a
 * cancelled result and finishes the host activity. An edit session with no changes is logged as an
 * edit cancel. Every other case gets the detailed composer cancel log with session, target,
 * privacy, media and tagging details. State is cleared only after the dialog is dismissed and
 * before the activity finishes.
 */
package com.facebook.composer.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.Lists;

import java.util.ArrayList;

class ComposerFragment$70 implements DialogInterface.OnClickListener {
    final ComposerFragment fragment;

    ComposerFragment$70(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any non-edit composer, or an edit with changes, takes this detailed branch.
        if (this.fragment.composerState.configuration.composerType != ComposerType.EDIT || this.fragment.hasChanges()) {
            this.fragment.analyticsLogger.logComposerCancelled(this.fragment.composerState.composition.getComposerSessionId(), this.fragment.getMediaCount(), this.fragment.composerState.targetData.targetId, this.fragment.sessionId, this.fragment.entryPointTracker.getEntryPointName(), this.fragment.composerState.privacyData.privacyLabel, this.fragment.composerState.configuration.composerType, this.fragment.composerState.composition.getMinutiaeObject(), this.fragment.composerState.composition.getTaggedPlace(), this.fragment.getEntryPoint(), this.fragment.composerSettings.getVideoQualitySetting(), this.fragment.composerSettings.getPhotoQualitySetting(), this.fragment.getFaceTagCount(), this.fragment.composerState.composition.getTaggedUsers().size(), this.fragment.composerState.composition.getStatusText().toString());
        } else {
            this.fragment.analyticsLogger.logEditCancelled(this.fragment.composerState.composition.getComposerSessionId(), this.fragment.composerState.composition.getTaggedUsers().size(), this.fragment.composerState.composition.getStatusText().toString(), this.fragment.composerState.configuration.sourceType);
        }
        this.fragment.attachmentsView.onComposerCancelled();
        // Preprocessing is cancelled before the activity finishes, so no media work keeps running
        // for a discarded post.
        this.fragment.mediaPreprocessor.cancelAll();
        ArrayList<MediaItem> mediaItems = Lists.newArrayList();
        // Result code 0 is Activity.RESULT_CANCELED, and an empty media list is attached so the
        // caller still finds the extra_media_items key.
        this.fragment.getHostActivity().setResult(0, new Intent().putParcelableArrayListExtra("extra_media_items", mediaItems));
        dialog.dismiss();
        this.fragment.clearState();
        this.fragment.getHostActivity().finish();
    }
}
