/*
 * Exposes only the parent place, a nested type that the field and option value nodes also return.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the CrowdsourcedLocatedIn fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$CrowdsourcedLocatedIn extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$CrowdsourcedLocatedIn$ParentPlace getParentPlace();
}
