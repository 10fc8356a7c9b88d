package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel is made from.
 */
public class FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel$Builder {
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> taggableActivities;
}
