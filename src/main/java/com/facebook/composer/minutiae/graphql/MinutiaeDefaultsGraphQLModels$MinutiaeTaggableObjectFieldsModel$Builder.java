/*
 * Collects the seven values of a taggable object (GraphQL type, id, verified flag, name, composer
 * preview, page and profile picture) and builds the model from them. Each setter stores one value
 * and returns this builder, so calls chain in any order before build.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder {
    /**
     * Setters and direct field assignment write the same storage and can be mixed; unset
     * references stay null and isVerified false.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public boolean isVerified;
    public String name;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel openGraphComposerPreview;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel page;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setGraphqlObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the preview as given, without copying or converting it.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setOpenGraphComposerPreview(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel openGraphComposerPreview) {
        this.openGraphComposerPreview = openGraphComposerPreview;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setPage(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel page) {
        this.page = page;
        return this;
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder setProfilePicture(ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }

    /**
     * Hands this builder to the package-private model constructor; (byte) 0 only selects that
     * overload. build can be called again after further setter calls to make another model.
     */
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel build() {
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel(this, (byte) 0);
    }
}
