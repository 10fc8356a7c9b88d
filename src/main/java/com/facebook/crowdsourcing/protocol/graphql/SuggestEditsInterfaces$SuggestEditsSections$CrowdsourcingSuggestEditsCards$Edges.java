/*
 * Each card edge yields one SuggestEditsSection, whose field sections in turn lead to fields.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsSections.CrowdsourcingSuggestEditsCards.Edges fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsSections$CrowdsourcingSuggestEditsCards$Edges extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$SuggestEditsSection getSuggestEditsSection();
}
