package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGreetingCardSlideType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes extends Parcelable, GraphQLVisitableModel {

}
