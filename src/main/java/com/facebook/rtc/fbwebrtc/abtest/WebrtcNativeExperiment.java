package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

/**
 * A WebRTC experiment whose parameters go whole to the native call engine rather than being read
 * one by one in Java.
 */
public interface WebrtcNativeExperiment extends QuickExperiment<WebrtcNativeExperiment$Config> {
}
