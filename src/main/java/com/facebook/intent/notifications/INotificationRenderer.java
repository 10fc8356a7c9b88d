package com.facebook.intent.notifications;

/**
 * Shows the app's own notifications about the viewer's posts and comments (e.g. one that failed to
 * post); the permalink screens hold one, where the app binds one.
 */
public interface INotificationRenderer {
}
