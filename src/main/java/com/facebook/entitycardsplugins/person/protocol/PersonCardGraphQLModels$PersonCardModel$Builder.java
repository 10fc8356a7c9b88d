/*
 * Gathers every value of a person card and turns it into a PersonCardModel. The values cover
 * identity, names, viewer permissions, friendship and subscribe status, pictures, privacy scope,
 * requestable fields, phones and context items. The usual path is from(model), then
 * setProfilePicture, then build, which gives a copy of an existing card that differs only in its
 * picture. Because the fields are public, any of them can also be set directly before build.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNameFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardModel$Builder {
    public ImmutableList<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> allPhones;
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
    public CommonGraphQLModels$DefaultImageFieldsModel preliminaryProfilePicture;
    public CommonGraphQLModels$DefaultImageFieldsModel profilePicture;
    public boolean profilePictureIsSilhouette;
    public ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;
    public CommonGraphQL2Models$DefaultNameFieldsModel structuredName;
    public GraphQLSubscribeStatus subscribeStatus;
    public PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel timelineContextItems;

    /** A builder holding every value of the model, to build a changed copy of it. */
    public static PersonCardGraphQLModels$PersonCardModel$Builder from(PersonCardGraphQLModels$PersonCardModel model) {
        // The fresh builder is filled field by field. Each assignment copies a reference, not the
        // object, so the builder holds the very same lists and nested models as the source model.
        PersonCardGraphQLModels$PersonCardModel$Builder builder = new PersonCardGraphQLModels$PersonCardModel$Builder();
        // The model's fields are read directly. A null model argument therefore throws
        // NullPointerException on this first access.
        builder.allPhones = model.allPhones;
        builder.alternateName = model.alternateName;
        builder.canViewerMessage = model.canViewerMessage;
        builder.canViewerPoke = model.canViewerPoke;
        builder.canViewerPost = model.canViewerPost;
        builder.coverPhoto = model.coverPhoto;
        builder.friendshipStatus = model.friendshipStatus;
        builder.graphqlObjectType = model.graphqlObjectType;
        builder.id = model.id;
        builder.isVerified = model.isVerified;
        builder.isWorkUser = model.isWorkUser;
        builder.name = model.name;
        builder.postedItemPrivacyScope = model.postedItemPrivacyScope;
        builder.preliminaryProfilePicture = model.preliminaryProfilePicture;
        builder.profilePicture = model.profilePicture;
        builder.profilePictureIsSilhouette = model.profilePictureIsSilhouette;
        builder.requestableFields = model.requestableFields;
        builder.structuredName = model.structuredName;
        builder.subscribeStatus = model.subscribeStatus;
        // All twenty builder fields are carried over. A field added to the builder but left out of
        // this list would silently fall back to its default in the copy.
        builder.timelineContextItems = model.timelineContextItems;
        return builder;
    }

    /**
     * Replaces only the profile picture and returns this builder so calls chain, e.g.
     * from(card).setProfilePicture(pic).build(). A null argument is stored as is.
     */
    public final PersonCardGraphQLModels$PersonCardModel$Builder setProfilePicture(CommonGraphQLModels$DefaultImageFieldsModel profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }

    /**
     * Passes the whole builder to the model constructor, which takes its values from it. Nothing
     * here resets the builder, so it can be changed and built again.
     */
    public final PersonCardGraphQLModels$PersonCardModel build() {
        return new PersonCardGraphQLModels$PersonCardModel(this, (byte) 0);
    }
}
