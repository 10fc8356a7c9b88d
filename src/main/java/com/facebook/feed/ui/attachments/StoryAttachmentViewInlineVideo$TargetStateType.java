/*
 * Two target states for the inline video view's player: stay idle, or play the video.
 */
package com.facebook.feed.ui.attachments;

/**
 * What the inline video view wants its player to do: stay still, or play (the view starts or
 * resumes the video when it is on screen again).
 */
enum StoryAttachmentViewInlineVideo$TargetStateType {
  TARGET_IDLE,
  TARGET_PLAY_VIDEO
}
