package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder {
    public String cursor;
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    public String displayName;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel iconImageLarge;
    public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel node;
    public boolean showAttachmentPreview;
    public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel subtext;
}
