package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewWithFeedbackModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewWithFeedback extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue();
    ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope();
    ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator();
    ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory();
    ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields getFeedback();
    long getCreationTime();
    String getId();
    int getPageRating();
}
