/*
 * Rebuilds GraphQLNamePart objects from a parcel through the model's Parcel constructor, and
 * supplies typed arrays for Parcel's array reads.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes GraphQLNamePart models from parcels, through the model's Parcel constructor.
 */
class GeneratedGraphQLNamePart$1 implements Parcelable.Creator<GraphQLNamePart> {
  @Override
  public GraphQLNamePart createFromParcel(Parcel source) {
    return new GraphQLNamePart(source);
  }

  @Override
  public GraphQLNamePart[] newArray(int size) {
    return new GraphQLNamePart[size];
  }
}
