/*
 * Describes one choice with its option text, its field text, an option type enum and a nested
 * value object. Any of these may be null, so callers must check each before use.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

public interface SuggestEditsInterfaces$SuggestEditsOption extends Parcelable, GraphQLVisitableModel {
    @Nullable String getFieldText();
    @Nullable SuggestEditsInterfaces$SuggestEditsOption$OptionValue getOptionValue();
    @Nullable GraphQLSuggestEditsFieldOptionType getOptionType();
    @Nullable String getOptionText();
}
