/*
 * Declares what an icon model exposes from the icon fragments: its id, its large image as
 * ConvertibleImageFields and its all_terms connection. Implementations must also be Parcelable and
 * visitable.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeIconModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeIcon extends Parcelable, GraphQLVisitableModel {
    String getId();
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageLargeFields();
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms getAllTermsFields();
}
