package com.facebook.ufiservices.event;

/**
 * Posted when the flyout resumes.
 */
public class FlyoutEvents$FlyoutOnResumeEvent extends FlyoutEvent {
}
