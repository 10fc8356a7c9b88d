package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewBasicFields$Value extends Parcelable, GraphQLVisitableModel {
    String getText();
}
