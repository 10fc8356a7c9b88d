/*
 * Builds a POST of form pairs to the blocker's blocked list and reads the JSON reply as a Boolean.
 * Both halves are stateless, so one instance can serve any number of requests.
 */
package com.facebook.friends.protocol;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

/**
 * Adds the blockee to the blocker's blocked list; for blocker 7 and blockee 42 it posts uid=42 to
 * "7/blocked".
 */
public class BlockUserMethod implements ApiMethod<BlockUserMethod$Params, Boolean> {
    /**
     * Returns a new object each call; it holds no state, so any instance will do.
     */
    public static BlockUserMethod getInstance() {
        return new BlockUserMethod();
    }

    @Inject
    public BlockUserMethod() {
    }

    @Override
    public final ApiRequest getRequest(BlockUserMethod$Params params) {
        // Raw List, matching the parameter list type ApiRequest takes here.
        List list = Lists.newArrayList();
        list.add(new BasicNameValuePair("uid", String.valueOf(params.blockeeId)));
        list.add(new BasicNameValuePair("format", "json"));
        // The blocker id fills the path and the blockee travels as the uid form value.
        return new ApiRequest("blockUser", "POST", StringLocaleUtil.format("%d/blocked", new Object[]{Long.valueOf(params.blockerId)}), list, ApiResponseType.JSON);
    }

    @Override
    public final Boolean getResponse(BlockUserMethod$Params params, ApiResponse apiResponse) {
        // Throws on an error response; the server answers whether the block took.
        apiResponse.validateResponse();
        // Jackson's asBoolean yields false for a node it can't read as a boolean, so an unexpected
        // body reports no block instead of throwing.
        return Boolean.valueOf(apiResponse.getResponseNode().asBoolean());
    }
}
