/*
 * Factory interface with one method, through which a caller gets a view for a kind of attachment
 * from a view pool manager.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;

import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/**
 * A kind of attachment view: gives a view of its kind, from the pool when one is idle; null when
 * this kind cannot be shown.
 */
public interface AttachmentViewType {
  StoryAttachmentView createView(Context context, RecyclableViewPoolManager viewPoolManager);
}
