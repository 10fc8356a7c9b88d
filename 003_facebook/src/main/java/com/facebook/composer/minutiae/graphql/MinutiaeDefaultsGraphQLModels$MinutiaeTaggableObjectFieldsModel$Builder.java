package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public boolean isVerified;
    public String name;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel openGraphComposerPreview;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel page;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
}
