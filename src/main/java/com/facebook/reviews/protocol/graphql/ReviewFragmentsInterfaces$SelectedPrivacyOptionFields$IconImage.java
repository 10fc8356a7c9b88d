package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel implements.
 */
public interface ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$IconImage extends Parcelable, GraphQLVisitableModel {

}
