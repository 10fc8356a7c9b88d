/*
 * Immutable pair that FriendingClient builds for each cancellation.
 */
package com.facebook.friends.protocol;

import com.facebook.friends.constants.FriendRequestCancelRef;

/**
 * Whose pending friend request CancelFriendRequestMethod withdraws, and from which surface.
 */
public class CancelFriendRequestMethod$Params {
    public final long userId;
    /**
     * Turned into the lowercase ref parameter of the request.
     */
    public final FriendRequestCancelRef ref;

    public CancelFriendRequestMethod$Params(long userId, FriendRequestCancelRef ref) {
        this.userId = userId;
        this.ref = ref;
    }
}
