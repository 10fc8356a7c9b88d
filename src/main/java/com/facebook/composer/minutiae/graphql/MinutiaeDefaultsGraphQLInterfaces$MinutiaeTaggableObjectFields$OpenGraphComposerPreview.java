/*
 * Declares the open_graph_composer_preview object of a taggable object as its deduplication_key
 * string, the only field the fragment selects there.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel implements.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$OpenGraphComposerPreview extends Parcelable, GraphQLVisitableModel {
    String getDeduplicationKey();
}
