/*
 * Android calls createFromParcel once per stored model, and calls newArray when it needs a typed
 * array of them.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes GraphQLResharesOfContentConnection models from parcels, through the model's Parcel constructor.
 */
class GeneratedGraphQLResharesOfContentConnection$1 implements Parcelable.Creator<GraphQLResharesOfContentConnection> {
  @Override
  public GraphQLResharesOfContentConnection createFromParcel(Parcel source) {
    return new GraphQLResharesOfContentConnection(source);
  }

  @Override
  public GraphQLResharesOfContentConnection[] newArray(int size) {
    // Every element of the new array starts as null.
    return new GraphQLResharesOfContentConnection[size];
  }
}
