package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLMinutiaeIcon;
import com.facebook.graphql.model.GraphQLTaggableActivitySuggestionsEdge;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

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
