package com.facebook.composer;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.common.util.StringUtil;
import com.facebook.inject.Assisted;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.reviews.gating.qe.ReviewComposerRefreshQE;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Controller class for determining whether or not the Composer's Submit button
 * is enabled. To do this, we need to check the current composition against the
 * initial configuration values for Text, Photo Attachments, and Share.  Also, if
 * there's a Star Rating, is it different from whatever it was initially?
 *
 * Finally, in order to figure out if the Submit button is actually enabled, we
 * need to account for the type of composer, so that we can account for all those
 * kinds of edge cases.
 */
public class ComposerSubmitEnabledController {
    /**
     * Held weakly, so this controller does not keep its data provider alive; every check fails
     * once the provider is garbage collected.
     */
    @Nonnull
    private final WeakReference<ComposerSubmitEnabledController$DataProvider> dataProviderRef;
    private final ReviewLengthController reviewLengthController;
    private final LazyQEConfig<ReviewComposerRefreshQE.Config> qeConfig;


    @Inject
    public ComposerSubmitEnabledController(@Assisted @Nonnull ComposerSubmitEnabledController$DataProvider dataProvider, QuickExperimentController quickExperimentController, ReviewComposerRefreshQE reviewComposerRefreshQE, ReviewLengthController reviewLengthController) {
        this.dataProviderRef = new WeakReference<>(Preconditions.checkNotNull(dataProvider));
        this.qeConfig = LazyQEConfig.of(quickExperimentController, (QuickExperiment) reviewComposerRefreshQE);
        this.reviewLengthController = reviewLengthController;
    }

    /**
     * Return true if Composer's Submit button should be enabled.  If we are
     * editing something versus creating something new, we need to check
     * whether or not we've made a change at all.  If changes were made, then
     * we return true.
     */
    public final boolean isSubmitEnabled() {
        ComposerSubmitEnabledController$DataProvider dataProvider = Preconditions.checkNotNull(this.dataProviderRef.get(), "dataProvider was garbage collected");
        if (dataProvider.getConfiguration().composerType == ComposerType.ALBUM_CREATION) {
            return true;
        }
        if (dataProvider.getConfiguration().composerType == ComposerType.RECOMMENDATION) {
            return !isReviewRefreshEligible(dataProvider);
        }
        if (dataProvider.getConfiguration().composerType == ComposerType.SHARE) {
            return true;
        }
        if (dataProvider.getConfiguration().composerType == ComposerType.SELL) {
            return dataProvider.getComposition().isSellInfoComplete();
        }
        if (isNothingToShare(dataProvider)) {
            return false;
        }
        return hasUnsavedChanges() || dataProvider.getComposition().hasAttachedObject();
    }

    /**
     * True when no rating is set, or when the refresh and length checks are both enabled and the
     * review text has an invalid length; callers disable submit in that case.
     */
    private boolean isReviewRefreshEligible(ComposerSubmitEnabledController$DataProvider dataProvider) {
        return dataProvider.getComposition().getRating() == 0 || (this.qeConfig.getConfig().refreshEnabled && this.qeConfig.getConfig().lengthCheckEnabled && !this.reviewLengthController.isValidLength(dataProvider.getComposition().getReviewText()));
    }

    /**
     * Nothing to share means an empty composition, no edit photos and no shareable.
     */
    private static boolean isNothingToShare(ComposerSubmitEnabledController$DataProvider dataProvider) {
        return dataProvider.getComposition().isEmpty() && dataProvider.getConfiguration().editPhotoUris.isEmpty() && dataProvider.getShareParams().shareable == null;
    }

    /**
     * A null initial text and an empty initial text are treated the same, so only non-empty
     * current text counts as a change.
     */
    private boolean hasTextChanged() {
        ComposerSubmitEnabledController$DataProvider dataProvider = Preconditions.checkNotNull(this.dataProviderRef.get(), "dataProvider was garbage collected");
        if (StringUtil.isEmpty((CharSequence) dataProvider.getConfiguration().initialText)) {
            return !StringUtil.isEmpty((CharSequence) dataProvider.getComposition().getStatusText());
        }
        return !dataProvider.getConfiguration().initialText.equals(dataProvider.getComposition().getStatusText());
    }

    /**
     * Test whether there are unsaved changes in Composer.
     */
    public final boolean hasUnsavedChanges() {
        ComposerSubmitEnabledController$DataProvider dataProvider = Preconditions.checkNotNull(this.dataProviderRef.get(), "dataProvider was garbage collected");
        if (hasTextChanged() || dataProvider.isPostable()) {
            return true;
        }
        if (dataProvider.getConfiguration().composerType == ComposerType.EDIT) {
            // Tag changes only count when edit tagging is enabled.
            return dataProvider.getConfiguration().isEditTagEnabled
                    && !dataProvider.getComposition().hasSameTags(dataProvider.getConfiguration().minutiaeObjectTag, dataProvider.getConfiguration().withTag, dataProvider.getConfiguration().placeTag);
        } else if (dataProvider.getConfiguration().composerType == ComposerType.RECOMMENDATION) {
            return dataProvider.getComposition().getRating() != dataProvider.getConfiguration().initialRating
                    || dataProvider.getComposition().isReviewEdited();
        } else {
            boolean hasNonOpenGraphAttachment;
            // Photo composers and open graph actions are left out, because their attachments alone
            // do not count as changes.
            if (dataProvider.getComposition().hasAttachedObject() && dataProvider.getConfiguration().composerType != ComposerType.PHOTO && dataProvider.getComposition().getType() != Composition$Type.OPEN_GRAPH_ACTION) {
                hasNonOpenGraphAttachment = true;
            } else {
                hasNonOpenGraphAttachment = false;
            }
            // The EDIT check is always true here, since EDIT was handled above.
            if (dataProvider.getConfiguration().composerType != ComposerType.EDIT && isNothingToShare(dataProvider)) {
                return false;
            }
            // A photo composer with no attachments counts as changed.
            return (dataProvider.getConfiguration().composerType == ComposerType.PHOTO && dataProvider.getComposition().getAttachments().isEmpty()) || !dataProvider.getComposition().getStatusText().isEmpty() || dataProvider.getComposition().getTaggedPlace() != null || !dataProvider.getComposition().getTaggedUsers().isEmpty() || dataProvider.getComposition().getMinutiaeObject() != null || hasNonOpenGraphAttachment;
        }
    }
}
