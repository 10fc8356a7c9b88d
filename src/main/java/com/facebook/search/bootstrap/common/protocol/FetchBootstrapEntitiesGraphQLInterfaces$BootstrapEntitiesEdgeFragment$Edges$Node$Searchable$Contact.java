/*
 * Read-only, parcelable view of the contact fields of a searchable entity; it exposes only the
 * phonetic name, from the contact selection of the fragment.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact extends Parcelable, GraphQLVisitableModel {
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName getPhoneticName();
}
