/*
 * Builds a DELETE on the viewer's friend edge to the user and treats any validated reply as
 * success.
 */
package com.facebook.friends.protocol;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

/**
 * Withdraws the viewer's pending friend request to a user; for user 42 it deletes
 * "me/friends/42", naming the surface it was cancelled from.
 */
public class CancelFriendRequestMethod implements ApiMethod<CancelFriendRequestMethod$Params, Void> {
    @Inject
    public CancelFriendRequestMethod() {
    }

    @Override
    public final ApiRequest getRequest(CancelFriendRequestMethod$Params params) {
        List list = Lists.newArrayList();
        // Locale.US keeps the lowercasing independent of the device locale, so FEED always becomes
        // "feed".
        list.add(new BasicNameValuePair("ref", params.ref.name().toLowerCase(Locale.US)));
        list.add(new BasicNameValuePair("format", "json"));
        // The path uses me, so it always acts for the signed-in viewer; only the target id varies.
        return new ApiRequest("cancelFriendRequest", "DELETE", StringLocaleUtil.format("me/friends/%d", new Object[]{Long.valueOf(params.userId)}), list, ApiResponseType.JSON);
    }

    @Override
    public final Void getResponse(CancelFriendRequestMethod$Params params, ApiResponse apiResponse) {
        // Throws on an error response; a cancelled request has no result.
        apiResponse.validateResponse();
        // Void can only be null; success is just getting past validation.
        return null;
    }
}
