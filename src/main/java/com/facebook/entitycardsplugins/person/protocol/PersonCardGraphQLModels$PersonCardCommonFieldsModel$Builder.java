/*
 * Mutable holder with one public field per value of the common fields model, set directly by
 * callers. It has no methods, so no field is checked, and unset fields keep Java defaults: null
 * for objects and false for booleans.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNameFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardCommonFieldsModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardCommonFieldsModel$Builder {
    public String alternateName;
    public boolean canViewerMessage;
    public boolean canViewerPoke;
    public boolean canViewerPost;
    public CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel coverPhoto;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public boolean isVerified;
    public boolean isWorkUser;
    public String name;
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    /**
     * preliminaryProfilePicture and profilePicture share one type, matching the two
     * profile_picture requests in the common fields fragment.
     */
    public CommonGraphQLModels$DefaultImageFieldsModel preliminaryProfilePicture;
    public CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    public boolean profilePictureIsSilhouette;
    /**
     * This field takes the DefaultNameFields shape that the fragment asks for under
     * structured_name.
     */
    public CommonGraphQL2Models$DefaultNameFieldsModel structuredName;
    public GraphQLSubscribeStatus subscribeStatus;
}
