package com.facebook.saved.common.sync;

import com.facebook.content.event.FbEvent;

/**
 * Posted on the bookmark event bus when the viewer's saved items changed.
 */
public class SavedBookmarkSynchronizer$SavedItemsChangedEvent implements FbEvent {
}
