package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * The ridge suggestions were reordered; the list shows it refreshing.
 */
public class RidgeReorderListEvent implements FbEvent {
}
