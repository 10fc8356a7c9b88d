/*
 * Read-only, parcelable view of one part of a phonetic name: its GraphQLStructuredNamePart kind
 * plus the offset and length that the fragment selects under phonetic_name parts.
 */
package com.facebook.search.bootstrap.common.protocol;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel implements.
 */
public interface FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable$Contact$PhoneticName$Parts extends Parcelable, GraphQLVisitableModel {
    GraphQLStructuredNamePart getPart();
    int getOffset();
    int getLength();
}
