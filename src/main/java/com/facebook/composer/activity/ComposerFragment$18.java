/*
 * Supplies the check-in footer bar with its data. It reads configuration, target, composition and
 * badge count from the fragment's composerState on each call.
 */
package com.facebook.composer.activity;

import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.google.common.base.Optional;
import com.facebook.composer.Composition$Type;
import com.facebook.composer.ui.footerbar.ComposerCheckInFooterBarController$CheckInFooterDataProvider;

class ComposerFragment$18 implements ComposerCheckInFooterBarController$CheckInFooterDataProvider {
    final ComposerFragment fragment;

    ComposerFragment$18(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final ComposerType getComposerType() {
        return this.fragment.composerState.configuration.composerType;
    }

    public final boolean isEditTagEnabled() {
        return this.fragment.composerState.configuration.isEditTagEnabled;
    }

    public final boolean isLocationTaggingDisabled() {
        return this.fragment.composerState.configuration.disableLocationTagging;
    }

    public final boolean hasPlace() {
        // A place counts as tagged exactly when getTaggedPlace returns non-null.
        return this.fragment.composerState.composition.getTaggedPlace() != null;
    }

    public final TargetType getTargetType() {
        return this.fragment.composerState.targetData.targetType;
    }

    public final Composition$Type getCompositionType() {
        return this.fragment.composerState.composition.getType();
    }

    public final Optional<Integer> getBadgeCount() {
        // The badge count is set to 0 when location is unavailable and to 1 when products are
        // shown. Both settings come from the location/products listener in this package.
        return this.fragment.composerState.badgeCount;
    }
}
