/*
 * Exposes a latitude and longitude as primitive doubles, which cannot be null, on a parcelable
 * model that GraphQL visitors can walk.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface SuggestEditsInterfaces$CrowdsourcedAddress$City$Location extends Parcelable, GraphQLVisitableModel {
    double getLatitude();
    double getLongitude();
}
