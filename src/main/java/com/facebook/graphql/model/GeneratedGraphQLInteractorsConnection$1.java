/*
 * Lets Android's Parcel build a GraphQLInteractorsConnection and make typed arrays of it. Each
 * call to createFromParcel returns a new instance.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes GraphQLInteractorsConnection models from parcels, through the model's Parcel constructor.
 */
class GeneratedGraphQLInteractorsConnection$1 implements Parcelable.Creator<GraphQLInteractorsConnection> {
  @Override
  public GraphQLInteractorsConnection createFromParcel(Parcel source) {
    return new GraphQLInteractorsConnection(source);
  }

  @Override
  public GraphQLInteractorsConnection[] newArray(int size) {
    return new GraphQLInteractorsConnection[size];
  }
}
