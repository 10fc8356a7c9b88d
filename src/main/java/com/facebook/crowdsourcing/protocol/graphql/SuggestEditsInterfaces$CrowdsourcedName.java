package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedName fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedName extends Parcelable, GraphQLVisitableModel {
}
