package com.facebook.composer.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Confirms cancelling the composer: logs the cancel, stops pending media work and closes the host
 * activity.
 */
class ComposerFragment$70 implements DialogInterface.OnClickListener {
    final ComposerFragment this$0;

    ComposerFragment$70(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // An edit with no changes is logged as an edit cancel; every other case goes through the
        // full composer-cancel log.
        if (this.this$0.composerState.configuration.composerType != ComposerType.EDIT || this.this$0.hasChanges()) {
            this.this$0.analyticsLogger.logComposerCancelled(this.this$0.composerState.composition.getComposerSessionId(), this.this$0.getMediaCount(), this.this$0.composerState.targetData.targetId, this.this$0.sessionId, this.this$0.entryPointTracker.getEntryPointName(), this.this$0.composerState.privacyData.privacyLabel, this.this$0.composerState.configuration.composerType, this.this$0.composerState.composition.getMinutiaeObject(), this.this$0.composerState.composition.getTaggedPlace(), this.this$0.getEntryPoint(), this.this$0.composerSettings.getVideoQualitySetting(), this.this$0.composerSettings.getPhotoQualitySetting(), this.this$0.getFaceTagCount(), this.this$0.composerState.composition.getTaggedUsers().size(), this.this$0.composerState.composition.getStatusText().toString());
        } else {
            this.this$0.analyticsLogger.logEditCancelled(this.this$0.composerState.composition.getComposerSessionId(), this.this$0.composerState.composition.getTaggedUsers().size(), this.this$0.composerState.composition.getStatusText().toString(), this.this$0.composerState.configuration.sourceType);
        }
        this.this$0.attachmentsView.onComposerCancelled();
        // Pending preprocessing is cancelled before the activity ends so no work keeps running for
        // a closed composer.
        this.this$0.mediaPreprocessor.cancelAll();
        ArrayList<MediaItem> mediaItems = Lists.newArrayList();
        // Result code 0 with an empty media list, so the caller receives no media back.
        this.this$0.getHostActivity().setResult(0, new Intent().putParcelableArrayListExtra("extra_media_items", mediaItems));
        d.dismiss();
        // State is cleared before finish so nothing from this session is left behind.
        this.this$0.clearState();
        this.this$0.getHostActivity().finish();
    }
}
