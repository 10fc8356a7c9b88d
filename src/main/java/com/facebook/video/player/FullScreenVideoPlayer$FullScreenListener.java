/*
 * Callback contract for full-screen changes: entry carries the trigger and a position in
 * milliseconds, exit carries the trigger and an ExitFullScreenResult.
 */
package com.facebook.video.player;

import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.ExitFullScreenResult;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

/**
 * Receives full-screen enter and exit notifications.
 */
public interface FullScreenVideoPlayer$FullScreenListener {
    void onFullScreenEntered(VideoAnalytics$EventTriggerType eventTriggerType, int positionMs);

    void onFullScreenExited(VideoAnalytics$EventTriggerType eventTriggerType, ExitFullScreenResult exitFullScreenResult);
}
