/*
 * Holds the values for a new PageVideoHubQueryModel as public fields with no checks; every field
 * stays null until it is set.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new VideoHubModels$PageVideoHubQueryModel is made from.
 */
public class VideoHubModels$PageVideoHubQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel uploadedVideos;
    public VideoHubModels$VideoCollectionFragmentModel videoCollection;
}
