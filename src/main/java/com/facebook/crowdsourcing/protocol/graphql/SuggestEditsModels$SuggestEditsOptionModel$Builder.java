/*
 * Plain mutable holder: callers set any of its public nullable fields and build() hands the whole
 * holder to the option model's constructor, with no checks or defaults applied here.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;

import javax.annotation.Nullable;

public final class SuggestEditsModels$SuggestEditsOptionModel$Builder {
    @Nullable
    public GraphQLSuggestEditsFieldOptionType type;
    @Nullable
    public String name;
    @Nullable
    public String label;
    @Nullable
    public SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel value;

    public final SuggestEditsModels$SuggestEditsOptionModel build() {
        return new SuggestEditsModels$SuggestEditsOptionModel(this, (byte) 0);
    }
}
