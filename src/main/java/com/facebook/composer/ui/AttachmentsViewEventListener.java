/*
 * Callbacks that an attachments view sends to its owner: the add button was tapped, an attachment
 * was inserted at a position, removed, tagged with an optional face box or updated, the attachment
 * set changed, or the text selection range changed.
 */
package com.facebook.composer.ui;

import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.photos.base.tagging.FaceBox;

import javax.annotation.Nullable;

public interface AttachmentsViewEventListener {
    void onAddClicked();

    void onAttachmentInserted(int position, ComposerAttachment composerAttachment);

    void onAttachmentRemoved(ComposerAttachment composerAttachment);

    void onAttachmentTagged(ComposerAttachment composerAttachment, @Nullable FaceBox faceBox);

    void onAttachmentUpdated(int position, ComposerAttachment composerAttachment, boolean changed);

    void onAttachmentsChanged();

    void onSelectionChanged(int start, int end);
}
