/*
 * Each edge of an option's user values holds one node, the option form with nullable place and
 * photo getters.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsOption.OptionValue.UserValues.Edges fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues$Edges$Node getNode();
}
