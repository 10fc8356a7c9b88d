package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder {
    public String text;
}
