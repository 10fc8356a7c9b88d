/*
 * Unlike the value edges, an options edge leads to a SuggestEditsOption through getOption rather
 * than getNode.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the SuggestEditsField.Options.Edges fragment, as its model reads them.
 */
public interface SuggestEditsInterfaces$SuggestEditsField$Options$Edges extends Parcelable, GraphQLVisitableModel {
    SuggestEditsInterfaces$SuggestEditsOption getOption();
}
