package com.facebook.groupcommerce.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * A part of the product availability mutation's response; parcelable, so it can travel in Android
 * bundles and intents.
 */
public interface GroupCommerceProductItemMutationsInterfaces$ProductItemChangeAvailabilityCoreMutationFields$Story$Attachments extends Parcelable, GraphQLVisitableModel {}
