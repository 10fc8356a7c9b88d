/*
 * Mutable holder for the two optional images, low and mid resolution, that the photo model's
 * builder constructor copies into its final fields.
 */
package com.facebook.contacts.graphql;


import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

public final class ContactGraphQLModels$CoverPhotoModel$PhotoModel$Builder {
    @Nullable
    public CommonGraphQLModels$DefaultImageFieldsModel imageLowres;
    @Nullable
    public CommonGraphQLModels$DefaultImageFieldsModel imageMidres;
}
