package com.facebook.contacts.graphql;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels;

import javax.annotation.Nullable;

/**
 * Mutable holder the photo model copies from. Either image may be left null.
 */
public final class ContactGraphQLModels$CoverPhotoModel$PhotoModel$Builder {
    @Nullable
    public CommonGraphQLModels.DefaultImageFieldsModel imageLowres;
    @Nullable
    public CommonGraphQLModels.DefaultImageFieldsModel imageMidres;
}
