package com.facebook.widget.text;

/**
 * Marks a component that follows the soft keyboard's showing and hiding, such as a comments
 * container whose content fragment holds the comment box.
 */
public interface OnSoftKeyboardStateChangeListener {
}
