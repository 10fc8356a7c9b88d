package com.facebook.feed.rows.sections.attachments.ui;

/** Everything an angora (image and text) attachment view can show. */
public interface AngoraAttachment extends AttachmentHasLabel, AttachmentHasClear,
    AttachmentHasLargeImage, AttachmentHasSideImage, AttachmentHasPlayIcon, AttachmentHasButton {
}
