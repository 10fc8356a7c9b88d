/*
 * Describes one editable field through its display texts (title, subtitle, label, hint,
 * placeholder, description and error message), its crowdsourced data, its option list and an
 * option type enum. Every getter is nullable, so a field may lack any of these parts.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$SuggestEditsField extends Parcelable, GraphQLVisitableModel {
    @Nullable SuggestEditsInterfaces$CrowdsourcedField getCrowdsourcedField();
    @Nullable String getDescription();
    @Nullable String getDisplayName();
    @Nullable String getErrorMessage();
    @Nullable String getHint();
    @Nullable String getId();
    @Nullable String getLabel();
    @Nullable SuggestEditsInterfaces$SuggestEditsField$Options getOptions();
    /**
     * Uses the shared option type enum that the option interface also returns, so a field and its
     * options can be compared by type.
     */
    @Nullable GraphQLSuggestEditsFieldOptionType getOptionType();
    @Nullable String getPlaceholder();
    @Nullable String getSubtitle();
    @Nullable String getTitle();
}
