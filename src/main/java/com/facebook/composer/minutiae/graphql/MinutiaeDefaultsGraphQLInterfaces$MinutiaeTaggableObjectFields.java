/*
 * Declares the fields of MinutiaeTaggableObjectFields: the object's type, id, name and verified
 * flag, its page, a scaled profile picture and its composer preview.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields extends Parcelable, GraphQLVisitableModel {
    /**
     * Comes from the __type__{name} field, which names the kind of node this object is.
     */
    GraphQLObjectType getGraphqlObjectType();
    String getId();
    String getName();
    boolean getIsVerified();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$Page getPage();
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getProfilePicture();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$OpenGraphComposerPreview getOpenGraphComposerPreview();
}
