package com.facebook.auth.viewercontext.impl;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

/**
 * The activity listener of the viewer context manager. ViewerContextManagerImpl follows the logged-in
 * user only and keeps nothing per Activity, so no activity event changes it.
 */
public class ViewerContextManagerImpl$MyListener extends AbstractFbActivityListener {
}
