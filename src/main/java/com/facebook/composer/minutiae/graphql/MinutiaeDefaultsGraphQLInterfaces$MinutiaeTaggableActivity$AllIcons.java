/*
 * Declares the all_icons connection of a taggable activity as its count alone, the only field the
 * taggable activity fragment selects there.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity$AllIcons extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
