/*
 * Mutable holder for the four page-info values, filled field by field or copied from an existing
 * model through fromModel, then turned into an immutable model by build, whose constructor copies
 * each field out of this builder.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

public final class GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder {
    @Nullable
    public String endCursor;

    @Nullable
    public String deltaCursor;

    @Nullable
    public String startCursor;

    public boolean hasNextPage;

    public GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder() {
    }

    /**
     * Copies all four values, so calling build on an unchanged copy yields a model equal field for
     * field to the input; a null model throws NullPointerException on the first field read.
     */
    public static GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder fromModel(
            GroupsCommonDataModels$GroupCommonDataPageInfoModel model) {
        GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder builder =
                new GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder();
        builder.endCursor = model.endCursor;
        builder.deltaCursor = model.deltaCursor;
        builder.startCursor = model.startCursor;
        builder.hasNextPage = model.hasNextPage;
        return builder;
    }

    public final GroupsCommonDataModels$GroupCommonDataPageInfoModel$Builder setDeltaCursor(
            @Nullable String deltaCursor) {
        this.deltaCursor = deltaCursor;
        return this;
    }

    /**
     * The model copies the fields when it is constructed, so changing this builder afterwards does
     * not alter models it already built.
     */
    public final GroupsCommonDataModels$GroupCommonDataPageInfoModel build() {
        return new GroupsCommonDataModels$GroupCommonDataPageInfoModel(this, (byte) 0);
    }
}
