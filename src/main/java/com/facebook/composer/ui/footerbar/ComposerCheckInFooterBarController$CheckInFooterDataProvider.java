/*
 * Supplies the state read by the check-in footer controller and its tip controller: a badge count,
 * the composer and composition types, the tag and location-tagging flags, the target type, and
 * whether a place is already set.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.composer.Composition$Type;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.google.common.base.Optional;

public interface ComposerCheckInFooterBarController$CheckInFooterDataProvider {
    /**
     * The controller treats an absent count as zero.
     */
    Optional<Integer> getBadgeCount();

    ComposerType getComposerType();

    Composition$Type getCompositionType();

    /** Whether tags may be changed when editing a post. */
    boolean isEditTagEnabled();

    boolean isLocationTaggingDisabled();

    boolean hasPlace();

    TargetType getTargetType();
}
