/*
 * The cards list is the outermost step of the path: cards, card edges, section, field sections,
 * field edges, field.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of the SuggestEditsSections.CrowdsourcingSuggestEditsCards fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsSections$CrowdsourcingSuggestEditsCards extends Parcelable, GraphQLVisitableModel {
    ImmutableList<? extends SuggestEditsInterfaces$SuggestEditsSections$CrowdsourcingSuggestEditsCards$Edges> getEdges();
}
