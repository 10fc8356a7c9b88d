/*
 * A Parcelable.Creator for GraphQLPhoneNumber; it decodes nothing itself and leaves every field to
 * the model's Parcel constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes GraphQLPhoneNumber models from parcels, through the model's Parcel constructor.
 */
class GeneratedGraphQLPhoneNumber$1 implements Parcelable.Creator<GraphQLPhoneNumber> {
  @Override
  public GraphQLPhoneNumber createFromParcel(Parcel source) {
    return new GraphQLPhoneNumber(source);
  }

  @Override
  public GraphQLPhoneNumber[] newArray(int size) {
    // The array's size entries all start as null.
    return new GraphQLPhoneNumber[size];
  }
}
