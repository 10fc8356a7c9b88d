/*
 * Parcelable creator for a range's entity model. createFromParcel passes the parcel straight to
 * the model's package constructor and returns the result, and newArray allocates a typed array for
 * the framework to fill.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel from a Parcel, through its package constructor.
 */
class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel$1 implements Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel> {
    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel createFromParcel(Parcel parcel) {
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(parcel, (byte) 0);
    }

    @Override
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel[] newArray(int size) {
        // Elements start null, and with a size of zero the array is empty.
        return new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel[size];
    }
}
