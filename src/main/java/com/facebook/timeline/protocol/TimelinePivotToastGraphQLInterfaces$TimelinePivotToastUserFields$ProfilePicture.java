package com.facebook.timeline.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel$ProfilePictureModel implements.
 */
public interface TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserFields$ProfilePicture extends Parcelable, GraphQLVisitableModel {

}
