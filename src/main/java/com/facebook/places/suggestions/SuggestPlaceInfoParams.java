/*
 * Holds one suggestion for a place as final fields that may be null. It is built only through
 * Builder, because the constructor is package-private. newBuilder fixes the place id, each setter
 * fills one field and returns the builder for chaining, and build copies every field into a new
 * params object. SuggestPlaceInfoRunner sends each non-null field as a request parameter and
 * leaves null ones out, so null is how a field stays out of the request.
 */
package com.facebook.places.suggestions;

import com.facebook.crowdsourcing.logging.CrowdEndpoint;
import com.facebook.crowdsourcing.logging.CrowdEntryPoint;
import com.facebook.location.ImmutableLocation;
import com.facebook.places.suggestions.common.CrowdsourcingSource;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A suggestion of a place's details: each new value beside the one the screen loaded (the
 * original), so the server sees what the viewer changed; null where there is none.
 */
public class SuggestPlaceInfoParams {
  /**
   * The only field that is always set; it forms the path of the suggestions request.
   */
  public final long placeId;
  @Nullable public final String name;
  @Nullable public final String address;
  @Nullable public final String city;
  @Nullable public final String phone;
  @Nullable public final String website;
  /**
   * Category ids, sent as a bracketed, comma-separated list, so an empty list is still sent, as
   * "[]".
   */
  @Nullable public final ImmutableList<Long> categories;
  /**
   * Sent as a latitude and longitude pair: both or neither.
   */
  @Nullable public final ImmutableLocation location;
  /**
   * The original fields follow the same rule: each is sent under its own original_ key, and only
   * when it is not null.
   */
  @Nullable public final String originalName;
  @Nullable public final String originalAddress;
  @Nullable public final String originalCity;
  @Nullable public final String originalPhone;
  @Nullable public final String originalWebsite;
  @Nullable public final ImmutableList<Long> originalCategories;
  /**
   * Sent as the enum constant's name, as are entryPoint and endpoint.
   */
  @Nullable public final CrowdsourcingSource source;
  @Nullable public final CrowdEntryPoint entryPoint;
  @Nullable public final CrowdEndpoint endpoint;

  /**
   * Copies references only. The two lists are ImmutableList and cannot change, and location stays
   * the same ImmutableLocation object.
   */
  SuggestPlaceInfoParams(Builder builder) {
    placeId = builder.placeId;
    name = builder.name;
    address = builder.address;
    city = builder.city;
    phone = builder.phone;
    website = builder.website;
    categories = builder.categories;
    location = builder.location;
    originalName = builder.originalName;
    originalAddress = builder.originalAddress;
    originalCity = builder.originalCity;
    originalPhone = builder.originalPhone;
    originalWebsite = builder.originalWebsite;
    originalCategories = builder.originalCategories;
    source = builder.source;
    entryPoint = builder.entryPoint;
    endpoint = builder.endpoint;
  }

  public static Builder newBuilder(long placeId) {
    return new Builder(placeId);
  }

  /**
   * Every field except placeId starts null. Any setter may be called again, or with null to put
   * its field back to not sent.
   */
  public static class Builder {
    final long placeId;
    String name;
    String address;
    String city;
    String phone;
    String website;
    ImmutableList<Long> categories;
    ImmutableLocation location;
    String originalName;
    String originalAddress;
    String originalCity;
    String originalPhone;
    String originalWebsite;
    ImmutableList<Long> originalCategories;
    CrowdsourcingSource source;
    CrowdEntryPoint entryPoint;
    CrowdEndpoint endpoint;

    /**
     * Package-private, so builders come from newBuilder.
     */
    Builder(long placeId) {
      this.placeId = placeId;
    }

    public final Builder setName(String name) {
      this.name = name;
      return this;
    }

    public final Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    public final Builder setCity(String city) {
      this.city = city;
      return this;
    }

    public final Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }

    public final Builder setWebsite(String website) {
      this.website = website;
      return this;
    }

    public final Builder setCategories(ImmutableList<Long> categories) {
      this.categories = categories;
      return this;
    }

    public final Builder setLocation(ImmutableLocation location) {
      this.location = location;
      return this;
    }

    public final Builder setOriginalName(String originalName) {
      this.originalName = originalName;
      return this;
    }

    public final Builder setOriginalAddress(String originalAddress) {
      this.originalAddress = originalAddress;
      return this;
    }

    public final Builder setOriginalCity(String originalCity) {
      this.originalCity = originalCity;
      return this;
    }

    public final Builder setOriginalPhone(String originalPhone) {
      this.originalPhone = originalPhone;
      return this;
    }

    public final Builder setOriginalWebsite(String originalWebsite) {
      this.originalWebsite = originalWebsite;
      return this;
    }

    public final Builder setOriginalCategories(ImmutableList<Long> originalCategories) {
      this.originalCategories = originalCategories;
      return this;
    }

    public final Builder setSource(CrowdsourcingSource source) {
      this.source = source;
      return this;
    }

    public final Builder setEntryPoint(@Nullable CrowdEntryPoint entryPoint) {
      this.entryPoint = entryPoint;
      return this;
    }

    public final Builder setEndpoint(CrowdEndpoint endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    /**
     * Can be called more than once; each call captures the current fields in a separate params
     * object.
     */
    public final SuggestPlaceInfoParams build() {
      return new SuggestPlaceInfoParams(this);
    }
  }
}
