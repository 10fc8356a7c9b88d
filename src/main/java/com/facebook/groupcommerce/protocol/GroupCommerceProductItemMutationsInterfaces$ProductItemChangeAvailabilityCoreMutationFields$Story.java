/*
 * Marker type for the mutation's story result, combining Android Parcelable with GraphQL visitor
 * support.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story extends Parcelable, GraphQLVisitableModel {}
