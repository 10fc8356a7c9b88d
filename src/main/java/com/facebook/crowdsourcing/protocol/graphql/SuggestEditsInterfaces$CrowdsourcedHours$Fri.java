/*
 * Holds an open time and a close time as primitive long values, which cannot be null, on a
 * parcelable model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface SuggestEditsInterfaces$CrowdsourcedHours$Fri extends Parcelable, GraphQLVisitableModel {
    long getCloseTime();
    long getOpenTime();
}
