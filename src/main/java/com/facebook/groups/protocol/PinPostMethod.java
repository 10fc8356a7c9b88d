/*
 * Builds a POST that sets or clears a post's pinned state and ignores the reply. getRequest turns
 * the params into one is_pinned form value sent to the post id, and getResponse consumes the reply
 * and returns null.
 */
package com.facebook.groups.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

public class PinPostMethod implements ApiMethod<PinPostMethod$Params, Void> {
    @Inject
    public PinPostMethod() {
    }

    @Override
    public final ApiRequest getRequest(PinPostMethod$Params params) {
        return buildRequest(params);
    }

    private static ApiRequest buildRequest(PinPostMethod$Params params) {
        List list = Lists.newArrayList();
        // The flag is sent as the text true or false.
        list.add(new BasicNameValuePair("is_pinned", params.isPinned ? "true" : "false"));
        return new ApiRequest("pinningPost", "POST", params.postId, list, ApiResponseType.STRING);
    }

    @Override
    public final Void getResponse(PinPostMethod$Params params, ApiResponse apiResponse) {
        // Reads through the response so it is consumed even though no value is returned.
        apiResponse.consumeResponse();
        return null;
    }

    public static PinPostMethod create() {
        return new PinPostMethod();
    }
}
