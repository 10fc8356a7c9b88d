/*
 * Adds to the generated Coupon a device-local claim that overrides the server's claimed flag once
 * set; JSON reading goes through GraphQLCouponDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Coupon model; its fields and their reading and writing are the generated base's,
 * plus the claim the viewer made on this device.
 */
@JsonDeserialize(using = GraphQLCouponDeserializer.class)
public class GraphQLCoupon extends GeneratedGraphQLCoupon {
  // Set once the viewer claims the coupon on this device, before the server says so; not parceled.
  @JsonIgnore
  private boolean claimedByViewer;

  public GraphQLCoupon() {
    super();
  }

  protected GraphQLCoupon(Parcel parcel) {
    super(parcel);
  }

  /** The server's claimed state, overridden once the viewer claims the coupon here. */
  @Override
  public boolean getHasViewerClaimedWithOverride() {
    // Short-circuits: once the coupon is claimed here, the base value is not read.
    return claimedByViewer || super.getHasViewerClaimedWithOverride();
  }

  /**
   * One-way; a copy rebuilt from a Parcel starts unclaimed because the flag stays at its default
   * false.
   */
  public final void markClaimedByViewer() {
    claimedByViewer = true;
  }
}
