/*
 * Each field section edge yields one SuggestEditsField, not a node.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsSection.FieldSections.Edges fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsSection$FieldSections$Edges extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$SuggestEditsField getSuggestEditsField();
}
