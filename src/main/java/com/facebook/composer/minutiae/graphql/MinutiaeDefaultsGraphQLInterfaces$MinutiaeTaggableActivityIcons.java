package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel and MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIcons extends Parcelable, GraphQLVisitableModel {

}
