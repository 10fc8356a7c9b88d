/*
 * Parcelable creator for the vector model. createFromParcel rebuilds one model through its package
 * constructor from the given parcel, and newArray returns a typed array with every slot null.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes CommonGraphQL2Models$DefaultVect2FieldsModel from a Parcel, through its package constructor.
 */
class CommonGraphQL2Models$DefaultVect2FieldsModel$1 implements Parcelable.Creator<CommonGraphQL2Models$DefaultVect2FieldsModel> {
    @Override
    public final CommonGraphQL2Models$DefaultVect2FieldsModel createFromParcel(Parcel parcel) {
        // A new model is made on every call; nothing is cached.
        return new CommonGraphQL2Models$DefaultVect2FieldsModel(parcel, (byte) 0);
    }

    @Override
    public final CommonGraphQL2Models$DefaultVect2FieldsModel[] newArray(int size) {
        return new CommonGraphQL2Models$DefaultVect2FieldsModel[size];
    }
}
