/*
 * Bridges edits made in the attachments view back into the fragment's composer state. Each list
 * edit copies the current attachments into a mutable list, applies one change and hands an
 * immutable copy to updateAttachments. The composition's own list is never changed in place. The
 * remaining events forward to the fragment: refreshing the media UI, tagging an attachment with an
 * optional face box, and dispatching an event when the add button is clicked.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.composer.attachments.ComposerAttachment;
import com.facebook.composer.ui.AttachmentsViewEventListener;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

class ComposerFragment$75 implements AttachmentsViewEventListener {
    final ComposerFragment fragment;

    ComposerFragment$75(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onAttachmentsChanged() {
        this.fragment.refreshMediaUi();
    }

    public final void onAddClicked() {
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_PHOTO_AUTO_ENHANCED);
    }

    public final void onAttachmentTagged(ComposerAttachment composerAttachment, @Nullable FaceBox faceBox) {
        ComposerFragment.tagAttachment(this.fragment, composerAttachment, faceBox);
    }

    /**
     * Moves one item by removing it and inserting it at the target index. With [A,B,C], moving
     * from 0 to 2 gives [B,C,A]. Both indices must be within the list, or
     * IndexOutOfBoundsException is thrown.
     */
    public final void onSelectionChanged(int itemFromPosition, int itemToPosition) {
        List<ComposerAttachment> attachments = Lists.newArrayList(this.fragment.composerState.composition.getAttachments());
        attachments.add(itemToPosition, attachments.remove(itemFromPosition));
        ComposerFragment.updateAttachments(this.fragment, ImmutableList.copyOf(attachments));
    }

    /**
     * A photo or a video removal is logged only when the attachment has a media item. Other media
     * types, and attachments without media, are removed without logging.
     */
    public final void onAttachmentRemoved(ComposerAttachment mark) {
        MediaItem mediaItem = mark.getMediaItem();
        if (mediaItem != null) {
            switch (mediaItem.getType()) {
                case PHOTO:
                    this.fragment.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_REMOVE_PHOTO, this.fragment.composerState.composition.getComposerSessionId());
                    break;
                case VIDEO:
                    this.fragment.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_REMOVE_VIDEO, this.fragment.composerState.composition.getComposerSessionId());
                    break;
                default:
                    break;
            }
        }
        // The copy is searched for an entry with the same media id, so a different attachment
        // object holding that media is removed. remove(Object) drops only the first element equal
        // to toRemove and does nothing if none matches.
        List<ComposerAttachment> attachments = Lists.newArrayList(this.fragment.composerState.composition.getAttachments());
        Iterator iterator = attachments.iterator();
        // Falls back to removing the given attachment itself when no item with the same media id is found.
        ComposerAttachment toRemove = mark;
        while (iterator.hasNext()) {
            ComposerAttachment itemCompare = (ComposerAttachment) iterator.next();
            // Ids are compared with ==; attachments without a media item never match by id.
            if (itemCompare.getMediaItem() != null && mediaItem != null && itemCompare.getMediaItem().getId() == mediaItem.getId()) {
                toRemove = itemCompare;
                break;
            }
        }
        attachments.remove(toRemove);
        ComposerFragment.updateAttachments(this.fragment, ImmutableList.copyOf(attachments));
    }

    /**
     * Replaces the item in place, so index must be an existing position. The animate flag is
     * passed through to updateAttachments.
     */
    public final void onAttachmentUpdated(int index, ComposerAttachment updatedAttachment, boolean animate) {
        List<ComposerAttachment> attachments = Lists.newArrayList(this.fragment.composerState.composition.getAttachments());
        attachments.set(index, updatedAttachment);
        ComposerFragment.updateAttachments(this.fragment, ImmutableList.copyOf(attachments), animate);
    }

    /**
     * Inserts the new attachment at index, shifting later items and growing the list.
     */
    public final void onAttachmentInserted(int index, ComposerAttachment newAttachment) {
        List<ComposerAttachment> attachments = Lists.newArrayList(this.fragment.composerState.composition.getAttachments());
        // index may equal the current size, which appends. A larger index throws
        // IndexOutOfBoundsException. Insertions always ask updateAttachments to animate.
        attachments.add(index, newAttachment);
        ComposerFragment.updateAttachments(this.fragment, ImmutableList.copyOf(attachments), true);
    }
}
