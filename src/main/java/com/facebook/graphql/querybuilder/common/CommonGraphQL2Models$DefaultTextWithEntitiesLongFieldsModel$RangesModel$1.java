/*
 * Parcelable creator for a range model. createFromParcel rebuilds one range by handing the parcel
 * to the model's package constructor, and newArray gives the framework a typed array to fill.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel from a Parcel, through its package constructor.
 */
class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$1 implements Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel> {
    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel createFromParcel(Parcel parcel) {
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel(parcel, (byte) 0);
    }

    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel[] newArray(int size) {
        // The array comes back with every element null; a negative size throws
        // NegativeArraySizeException.
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel[size];
    }
}
