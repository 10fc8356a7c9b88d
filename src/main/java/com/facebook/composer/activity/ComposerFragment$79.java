/*
 * Builds four static lookup tables once, when the class is first used, that turn enum constants
 * for media type, overlay mode, publish mode and audience educator type into small case numbers. A
 * caller looks up table[constant.ordinal()] and switches on the number, so each table only has to
 * agree with the case labels, not with the order in which the enum declares its constants.
 */
package com.facebook.composer.activity;

import com.facebook.composer.publish.common.PublishMode;
import com.facebook.ipc.media.MediaItem;
import com.facebook.privacy.audience.AudienceEducatorManager;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;
import com.facebook.ipc.media.MediaItem$MediaType;

/**
 * Switch lookup tables mapping enum ordinals to case numbers starting at 1; unmapped ordinals stay
 * 0 and fall to default.
 */
class ComposerFragment$79 {
    /**
     * Media type table, allocated in its initializer so it exists before the static block fills
     * it; PHOTO becomes 1, VIDEO 2 and other types 0.
     */
    static final int[] $SwitchMap$com$facebook$ipc$media$MediaItem$MediaType = new int[MediaItem$MediaType.values().length];
    /**
     * Overlay mode table: PUBLISH_MODE_SELECTOR becomes 1 and ALBUM_SELECTOR 2; unlike the first
     * table it is allocated inside the static block.
     */
    static final int[] $SwitchMap$com$facebook$composer$activity$ComposerFragment$OverlayMode;
    /**
     * Publish mode table: NORMAL becomes 1, SCHEDULE_POST 2 and SAVE_DRAFT 3.
     */
    static final int[] $SwitchMap$com$facebook$composer$publish$common$PublishMode;
    /**
     * Audience educator type table: the four listed types become 1 to 4 in the order they are set
     * below.
     */
    static final int[] $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType;

    static {
        // Each entry sits in its own try so a missing enum constant leaves that slot at 0 instead
        // of failing class initialization.
        try {
            // Writes at PHOTO's ordinal rather than at a fixed index, so the mapping holds
            // whatever position PHOTO has in its enum.
            $SwitchMap$com$facebook$ipc$media$MediaItem$MediaType[MediaItem$MediaType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$ipc$media$MediaItem$MediaType[MediaItem$MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Sized by values().length, so new constants get a slot that defaults to 0.
        $SwitchMap$com$facebook$composer$activity$ComposerFragment$OverlayMode = new int[ComposerFragment$OverlayMode.values().length];
        try {
            $SwitchMap$com$facebook$composer$activity$ComposerFragment$OverlayMode[ComposerFragment$OverlayMode.PUBLISH_MODE_SELECTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$composer$activity$ComposerFragment$OverlayMode[ComposerFragment$OverlayMode.ALBUM_SELECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$facebook$composer$publish$common$PublishMode = new int[PublishMode.values().length];
        try {
            $SwitchMap$com$facebook$composer$publish$common$PublishMode[PublishMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$composer$publish$common$PublishMode[PublishMode.SCHEDULE_POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$composer$publish$common$PublishMode[PublishMode.SAVE_DRAFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Last table to be filled; once its entries are set, class initialization is complete and
        // every table can be read.
        $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType = new int[AudienceEducatorManager$AudienceEducatorType.values().length];
        try {
            $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType[AudienceEducatorManager$AudienceEducatorType.AUDIENCE_ALIGNMENT_ROADBLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType[AudienceEducatorManager$AudienceEducatorType.AUDIENCE_ALIGNMENT_EDUCATOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType[AudienceEducatorManager$AudienceEducatorType.NEWCOMER_AUDIENCE_EDUCATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$privacy$audience$AudienceEducatorManager$AudienceEducatorType[AudienceEducatorManager$AudienceEducatorType.DEFAULT_TRANSITION_INTERSTITIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
