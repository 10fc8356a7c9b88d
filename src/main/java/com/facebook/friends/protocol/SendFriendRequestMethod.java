/*
 * Builds one POST request from the params and, once the server answers, only checks that answer.
 * howFound is always sent, the two optional fields drop out of the parameter list when null, and
 * format=json closes the list.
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
 * Sends the viewer's friend request to a user; for user 42 it posts to "me/friends/42", saying how
 * the viewer found the user.
 */
public class SendFriendRequestMethod implements ApiMethod<SendFriendRequestMethod$Params, Void> {
    @Inject
    public SendFriendRequestMethod() {
    }

    @Override
    public final ApiRequest getRequest(SendFriendRequestMethod$Params params) {
        List list = Lists.newArrayList();
        // The constant's name is lower-cased with the US locale, so the text does not change with
        // the device locale; a constant named A_B is sent as a_b.
        list.add(new BasicNameValuePair("how_found", params.howFound.name().toLowerCase(Locale.US)));
        if (params.peopleYouMayKnowLocation != null) {
            list.add(new BasicNameValuePair("pymk_location", params.peopleYouMayKnowLocation));
        }
        if (params.ref != null) {
            list.add(new BasicNameValuePair("ref", params.ref));
        }
        // Always added last, after the optional parameters.
        list.add(new BasicNameValuePair("format", "json"));
        // The request is named sendFriendRequest and expects a JSON answer; only the user id goes
        // into the path.
        return new ApiRequest("sendFriendRequest", "POST", StringLocaleUtil.format("me/friends/%d", new Object[]{Long.valueOf(params.userId)}), list, ApiResponseType.JSON);
    }

    @Override
    public final Void getResponse(SendFriendRequestMethod$Params params, ApiResponse apiResponse) {
        // Throws on an error response; a sent request has no result.
        apiResponse.validateResponse();
        // Callers get null on success; a failure reaches them only as the exception from
        // validateResponse.
        return null;
    }
}
