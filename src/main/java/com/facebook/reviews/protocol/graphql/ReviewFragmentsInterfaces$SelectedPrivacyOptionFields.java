/*
 * Declares the privacy-scope shape that the review getPrivacyScope getters return. It exposes only
 * the options list, although its model builder also holds an icon image.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel implements.
 */
public interface ReviewFragmentsInterfaces$SelectedPrivacyOptionFields extends Parcelable, GraphQLVisitableModel {
    ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions getPrivacyOptions();
}
