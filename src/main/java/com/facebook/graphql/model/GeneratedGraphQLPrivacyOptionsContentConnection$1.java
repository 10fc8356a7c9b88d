/*
 * createFromParcel hands the whole parcel to GraphQLPrivacyOptionsContentConnection's Parcel
 * constructor, which reads the fields. newArray returns an array of the requested size with every
 * slot null.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes GraphQLPrivacyOptionsContentConnection models from parcels, through the model's Parcel constructor.
 */
class GeneratedGraphQLPrivacyOptionsContentConnection$1 implements Parcelable.Creator<GraphQLPrivacyOptionsContentConnection> {
  @Override
  public GraphQLPrivacyOptionsContentConnection createFromParcel(Parcel source) {
    return new GraphQLPrivacyOptionsContentConnection(source);
  }

  @Override
  public GraphQLPrivacyOptionsContentConnection[] newArray(int size) {
    return new GraphQLPrivacyOptionsContentConnection[size];
  }
}
