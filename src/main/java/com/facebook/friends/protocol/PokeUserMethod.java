/*
 * Describes the API call that pokes a user. getRequest builds a POST to the user's pokes path with
 * a JSON format parameter, and getResponse only validates the reply and returns nothing.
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

public class PokeUserMethod implements ApiMethod<PokeUserMethod$Params, Void> {
    private static PokeUserMethod createInstance() {
        return new PokeUserMethod();
    }

    /**
     * Builds a new instance on each call; nothing is cached.
     */
    public static PokeUserMethod getInstance() {
        return createInstance();
    }

    @Override
    public final ApiRequest getRequest(PokeUserMethod$Params pokeUserMethod$Params) {
        List list = Lists.newArrayList();
        list.add(new BasicNameValuePair("format", "json"));
        // The user id fills the %d pattern, so id 42 gives the path 42/pokes.
        return new ApiRequest("poke", "POST", StringLocaleUtil.format("%d/pokes", new Object[]{Long.valueOf(pokeUserMethod$Params.userId)}), list, ApiResponseType.JSON);
    }

    @Override
    public final Void getResponse(PokeUserMethod$Params params, ApiResponse apiResponse) {
        apiResponse.validateResponse();
        return null;
    }

    @Inject
    public PokeUserMethod() {
    }
}
