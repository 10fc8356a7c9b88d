/*
 * Parcelable creator for the long text model. createFromParcel rebuilds a model by passing the
 * parcel to the model's package constructor, and newArray makes a typed array for the framework to
 * fill.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel from a Parcel, through its package constructor.
 */
class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$1 implements Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel> {
    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel createFromParcel(Parcel parcel) {
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel(parcel, (byte) 0);
    }

    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel[] newArray(int size) {
        // Every slot of the new array is null, and a size of zero gives an empty array.
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel[size];
    }
}
