/*
 * Connects the audience educator to the fragment in two ways. One callback starts the educator's
 * screen for a result with a fade transition. The other records the chosen educator type in the
 * fragment's composerState, which is rebuilt and assigned back.
 */
package com.facebook.composer.activity;

import android.content.Intent;

import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData$Builder;
import com.facebook.privacy.audience.AudienceEducatorManager;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

class ComposerFragment$1 implements AudienceEducatorController$ActivityLauncherCallback {
    final ComposerFragment fragment;

    ComposerFragment$1(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void launchActivity(Intent intent) {
        // Request code 7 labels this launch, so any code that reads the returned result must match
        // 7.
        this.fragment.activityLauncher.startActivityForResult(intent, 7, this.fragment);
        // This comes right after the launch because overridePendingTransition only affects the
        // transition just requested.
        this.fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void updateEducatorType(AudienceEducatorManager$AudienceEducatorType educatorType) {
        // The educator-data builder is seeded with the current educator data, and only the
        // educator type is replaced before the whole state is rebuilt.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setAudienceEducatorData(new ComposerAudienceEducatorData$Builder(this.fragment.composerState.audienceEducatorData).setEducatorType(educatorType).build()).build();
    }
}
