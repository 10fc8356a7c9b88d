/*
 * Extends the generated page model with client-side state: a cached catchall-node conversion, a
 * local like-state override, an optional star-rating override, and a low-resolution profile
 * picture carried through parcels and builders. Several helper getters turn missing data into
 * defaults such as false, 0, null or an unrecognised enum value.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageDeserializer.class)
@JsonSerialize(using = GraphQLPageSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPage extends GeneratedGraphQLPage {
  private GraphQLCatchallNode catchallNode = null;
  private GraphQLRating starRating = null;
  /**
   * UNSET means there is no local override, so isViewerLiking falls back to the value reported by
   * getDoesViewerLike.
   */
  private TriState viewerLikeState = TriState.UNSET;

  @JsonIgnore
  protected GraphQLImage profilePictureLowRes;

  public GraphQLPage() {
  }

  /**
   * The superclass reads its fields first, and the low-resolution picture is read last, which
   * matches writeToParcel appending it after super.writeToParcel.
   */
  protected GraphQLPage(Parcel parcel) {
    super(parcel);
    profilePictureLowRes = parcel.readParcelable(GraphQLImage.class.getClassLoader());
  }

  protected GraphQLPage(GraphQLPage$Builder builder) {
    super(builder);
    profilePictureLowRes = builder.imageHigh;
  }

  /**
   * Builds the conversion on first use; later calls return the same cached instance.
   */
  public GraphQLCatchallNode getCatchallNodeCopy() {
    if (catchallNode == null) {
      catchallNode = new GraphQLCatchallNode$Builder(this).build();
    }
    return catchallNode;
  }

  @JsonIgnore
  public final boolean isViewerLiking() {
    // Once setViewerLikeState has been called, the local value always wins over getDoesViewerLike,
    // and this class offers no way to reset it to UNSET.
    if (viewerLikeState != TriState.UNSET) {
      return viewerLikeState.asBoolean();
    }

    return getDoesViewerLike();
  }

  @JsonIgnore
  public final void setViewerLikeState(boolean state) {
    viewerLikeState = TriState.valueOf(state);
  }


  @Override
  public GraphQLRating getOverallStarRating() {
    // An override takes precedence; when there is none, the inherited rating is returned.
    return starRating != null ? starRating : super.getOverallStarRating();
  }

  @JsonIgnore
  public final boolean hasCategoryNames() {
    return this.getCategoryNames() != null && (this.getCategoryNames().size() > 0);
  }

  @JsonIgnore
  public String getFirstCategory() {
    // Returns null when the category list is null or empty.
    return hasCategoryNames() ? getCategoryNames().get(0) : null;
  }

  @JsonIgnore
  public int getPageLikersCount() {
    // Returns 0 when there is no likers connection.
    if (getPageLikers() != null) {
      return getPageLikers().getCount();
    }
    return 0;
  }

  @JsonIgnore
  public GraphQLSubscribeStatus getSubscribeStatusOrUnrecognized() {
    return getSubscribeStatus() != null
        ? getSubscribeStatus()
        : GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  @JsonIgnore
  public final boolean hasProfilePicture() {
    return getProfilePicture() != null && getProfilePicture().getUriString() != null;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeParcelable(getProfilePictureLowRes(), flags);
  }

  public GraphQLImage getProfilePictureLowRes() {
    return profilePictureLowRes;
  }
}
