package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields extends Parcelable, GraphQLVisitableModel {

}
