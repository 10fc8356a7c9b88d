/*
 * Empty viewport enter and exit callbacks, so subclasses override only those they need.
 */
package com.facebook.common.viewport;

public class BaseViewportEventListener {
    public void onViewportEntered(Object context) {}
    
    public void onViewportExited(Object context) {}
}
