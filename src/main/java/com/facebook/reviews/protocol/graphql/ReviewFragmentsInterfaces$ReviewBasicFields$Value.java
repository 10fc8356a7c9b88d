/*
 * Exposes a review's text as a string through getText, and implementers must also be parcelable
 * and visitable.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel implements.
 */
public interface ReviewFragmentsInterfaces$ReviewBasicFields$Value extends Parcelable, GraphQLVisitableModel {
    String getText();
}
