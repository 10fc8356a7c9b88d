/*
 * Three fixed routes; ordinal() follows declaration order, so reordering changes stored ordinals.
 */
package com.facebook.webrtc;

/**
 * Where a call's audio plays: the phone's earpiece, its speakerphone, or a wired headset.
 */
public enum IWebrtcUiInterface$AudioOutputRoute {
  AudioOutputRouteEarpiece,
  AudioOutputRouteSpeakerphone,
  AudioOutputRouteHeadset
}
