/*
 * Groups a street, a zip and a nested city object for an address; any of the three may be null, so
 * callers must check each before use.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedAddress extends Parcelable, GraphQLVisitableModel {
    @Nullable SuggestEditsInterfaces$CrowdsourcedAddress$City getCity();
    @Nullable String getStreet();
    @Nullable String getZip();
}
