/*
 * Describes a city node by country, id, name and a nested location, each of which may be null.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$CrowdsourcedAddress$City extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable String getCountry();
    @Nullable String getId();
    /**
     * A null result means no coordinates at all, not a point at latitude and longitude zero.
     */
    @Nullable SuggestEditsInterfaces$CrowdsourcedAddress$City$Location getLocation();
    @Nullable String getName();
}
