/*
 * Builds a request that deletes tags from one photo and turns the server's reply into a boolean.
 * getRequest serializes the params' tags into one "tags" parameter on a DELETE to the photo's tags
 * path, and getResponse checks the reply. The class holds no state, so one instance can serve any
 * number of calls.
 */
package com.facebook.photos.tagging.delete.protocol;

import com.facebook.common.util.StringUtil;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTagBase;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TagDeleteMethod implements ApiMethod<TagDeleteParams, Boolean> {
    /**
     * The request carries a single parameter, "tags", holding the serialized tag list, and asks
     * for a JSON reply.
     */
    private static ApiRequest createRequest(TagDeleteParams tagDeleteParams) {
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add(new BasicNameValuePair("tags", serializeTags(tagDeleteParams)));
        // The photo id forms the path, so id 123 produces "123/tags".
        return ApiRequest.newBuilder().setName("photodagdelete").setMethod("DELETE").setRelativeUri(StringUtil.format("%s/tags", new Object[]{tagDeleteParams.getPhotoId()})).setParameters(builder.build()).setResponseType(ApiResponseType.JSON).build();
    }

    /**
     * Each tag is rebuilt as a FacebookPhotoTag tied to the params' photo id, so every serialized
     * entry names the photo as well as the tagged user, box bounds and tag type.
     */
    private static String serializeTags(TagDeleteParams tagDeleteParams) {
        String photoId = tagDeleteParams.getPhotoId();
        List<Tag> tags = tagDeleteParams.getTags();
        List photoTags = Lists.newArrayList();
        for (Tag tag : tags) {
            // Positions are scaled by 100, matching addFacebookTag, so a position of 0.5 becomes
            // 50.0.
            photoTags.add(new FacebookPhotoTag(photoId, tag.getText(), tag.getBox().getPosition().x * 100.0f, tag.getBox().getPosition().y * 100.0f, tag.getTaggedUser().getId(), tag.getBox().getBounds(), tag.getTagType()));
        }
        return FacebookPhotoTagBase.serialize(photoTags);
    }

    private static Boolean parseResponse(ApiResponse apiResponse) {
        // Success needs an HTTP 200 whose body is a JSON boolean; any other code or body yields
        // false.
        return Boolean.valueOf(apiResponse.getResponseCode() == 200 && (apiResponse.getResponseNode() instanceof BooleanNode) && ((BooleanNode) apiResponse.getResponseNode()).booleanValue());
    }

    public final ApiRequest getRequest(TagDeleteParams tagDeleteParams) {
        return createRequest(tagDeleteParams);
    }

    /**
     * The params are not used here; the result depends only on the response code and body.
     */
    public final Boolean getResponse(TagDeleteParams tagDeleteParams, ApiResponse apiResponse) {
        return parseResponse(apiResponse);
    }
}
