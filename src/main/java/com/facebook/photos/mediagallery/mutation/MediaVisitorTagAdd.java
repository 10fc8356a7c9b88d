/*
 * Cache visitor for an added tag. It turns a tagging profile and a point into a tag id, a display
 * name and a position. It hands these to a MediaVisitorTagAdd$1 transform, which appends the tag
 * to the matching media metadata model. createTagEdge builds that edge with its cursor, node and
 * tag info all filled in.
 */
package com.facebook.photos.mediagallery.mutation;

import android.graphics.PointF;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoModel$LocationModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$TagInfoQueryModel;

public class MediaVisitorTagAdd extends MediaVisitor {

    /**
     * Builds a tag edge at position (x, y) named text with id tagId; tagId must be non-empty or this
     * throws. The tagger is always typed as a user and the tag is marked removable.
     */
    static PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel createTagEdge(String tagId, double x, double y, String text) {
        boolean flag;
        GraphQLObjectType$ObjectType objecttype;
        if (!Strings.isNullOrEmpty(tagId))
            flag = true;
        else
            flag = false;
        // A null or empty id fails here with IllegalArgumentException, before the comparison with
        // "-1" below would call equals on it.
        Preconditions.checkArgument(flag);
        // Only the node type below depends on tagId; this tag info part is built the same way for
        // freeform and user tags.
        PhotosMetadataGraphQLModels$TagInfoModel tagmodel = (new PhotosMetadataGraphQLModels$TagInfoModel$Builder())
                .setTagger(new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel$Builder().setName(text)
                        .setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.User)).build())
                .setCanViewerRemoveTag(true)
                .setLocation(new PhotosMetadataGraphQLModels$TagInfoModel$LocationModel$Builder().setX(x).setY(y).build())
                .build();
        // An id of "-1" marks a freeform tag rather than a tagged user.
        if (tagId.equals("-1"))
            objecttype = GraphQLObjectType$ObjectType.FreeformTag;
        else
            objecttype = GraphQLObjectType$ObjectType.User;
        // The edge's cursor and its node share the same id.
        return (new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$Builder()).setCursor(tagId)
                .setNode(new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder().setId(tagId).setName(text)
                        .setObjectType(new GraphQLObjectType(objecttype)).build())
                .setTag(tagmodel).build();
    }

    /**
     * The same mediaId goes to the visitor, where it is the cache tag, and to the transform, where
     * it selects which model to change.
     */
    private MediaVisitorTagAdd(String mediaId, String tagId, String text, double x, double y) {
        super(mediaId, new MediaVisitorTagAdd$1(mediaId, tagId, x, y, text));
    }

    /**
     * The tag id is the profile's numeric id written in decimal, so id 1234 gives "1234" and id -1
     * gives "-1", which yields a freeform tag edge. The point's float x and y widen to double.
     */
    public MediaVisitorTagAdd(String mediaId, TaggingProfile taggingprofile, PointF pointf) {
        this(mediaId, Long.toString(taggingprofile.getId()), taggingprofile.getName().getDisplayName(), pointf.x, pointf.y);
    }
}
