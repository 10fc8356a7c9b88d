package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedWebsite fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedWebsite extends Parcelable, GraphQLVisitableModel {
}
