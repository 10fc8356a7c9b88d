/*
 * Parcelable creator that rebuilds a param set through its Parcel constructor; newArray gives an
 * array of nulls of the requested size.
 */
package com.facebook.graphql.query;

import android.os.Parcel;
import android.os.Parcelable;

class GraphQlQueryParamSet$1 implements Parcelable.Creator<GraphQlQueryParamSet> {
  @Override
  public GraphQlQueryParamSet createFromParcel(Parcel parcel) {
    return new GraphQlQueryParamSet(parcel);
  }

  @Override
  public GraphQlQueryParamSet[] newArray(int size) {
    return new GraphQlQueryParamSet[size];
  }
}
