package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeIconModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeIconModel$Builder {
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel allTerms;
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLarge;
}
