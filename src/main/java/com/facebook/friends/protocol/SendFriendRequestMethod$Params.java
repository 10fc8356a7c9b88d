/*
 * An immutable value that SendFriendRequestMethod turns into a request: the user id goes into the
 * path and the other fields into form parameters.
 */
package com.facebook.friends.protocol;

import com.facebook.friends.constants.FriendRequestHowFound;

import javax.annotation.Nullable;

/**
 * Whom SendFriendRequestMethod sends a request to, and how the viewer found them.
 */
public class SendFriendRequestMethod$Params {
    public final long userId;
    /**
     * Must not be null, because getRequest calls name() on it.
     */
    public final FriendRequestHowFound howFound;
    /**
     * When null, no pymk_location parameter is sent.
     */
    @Nullable public final String peopleYouMayKnowLocation;
    /**
     * When null, no ref parameter is sent.
     */
    @Nullable public final String ref;

    public SendFriendRequestMethod$Params(long userId, FriendRequestHowFound howFound,
            @Nullable String peopleYouMayKnowLocation, @Nullable String ref) {
        this.userId = userId;
        this.howFound = howFound;
        this.peopleYouMayKnowLocation = peopleYouMayKnowLocation;
        this.ref = ref;
    }
}
