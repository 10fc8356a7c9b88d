/*
 * An option value reaches its data through UserValues, then Edges, then Node.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsOption.OptionValue fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsOption$OptionValue extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues getUserValues();
}
