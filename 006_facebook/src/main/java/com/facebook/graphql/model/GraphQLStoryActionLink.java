package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A link that a story or attachment offers as an action, with its texts, icon and target page.
 */
@JsonDeserialize(using = GraphQLStoryActionLinkDeserializer.class)
public class GraphQLStoryActionLink implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLStoryActionLink> CREATOR = new Parcelable.Creator<GraphQLStoryActionLink>() {
    @Override
    public GraphQLStoryActionLink createFromParcel(Parcel source) {
      return new GraphQLStoryActionLink(source);
    }

    @Override
    public GraphQLStoryActionLink[] newArray(int size) {
      return new GraphQLStoryActionLink[size];
    }
  };

  @JsonProperty("title")
  @Nullable private String title;
  @JsonProperty("url")
  @Nullable private String urlString;
  @JsonProperty("link_title")
  @Nullable private String linkTitle;
  @JsonProperty("link_description")
  @Nullable private String linkDescription;
  @JsonProperty("link_display")
  @Nullable private String linkDisplay;
  @JsonProperty("link_icon_image")
  @Nullable private GraphQLImage linkIconImage;
  @JsonProperty("page")
  @Nullable private GraphQLPage page;
  @JsonProperty("coupon")
  @Nullable private GraphQLCoupon coupon;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLStoryActionLink() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLStoryActionLink(Parcel parcel) {
    title = parcel.readString();
    urlString = parcel.readString();
    linkTitle = parcel.readString();
    linkDescription = parcel.readString();
    linkDisplay = parcel.readString();
    linkIconImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    page = (GraphQLPage) parcel.readParcelable(GraphQLPage.class.getClassLoader());
    coupon = (GraphQLCoupon) parcel.readParcelable(GraphQLCoupon.class.getClassLoader());
  }

  @JsonGetter("title")
  @Nullable
  public String getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return title;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return urlString;
  }

  @JsonGetter("link_title")
  @Nullable
  public String getLinkTitle() {
    if (buffer != null && linkTitle == null) {
      linkTitle = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return linkTitle;
  }

  @JsonGetter("link_description")
  @Nullable
  public String getLinkDescription() {
    if (buffer != null && linkDescription == null) {
      linkDescription = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return linkDescription;
  }

  @JsonGetter("link_display")
  @Nullable
  public String getLinkDisplay() {
    if (buffer != null && linkDisplay == null) {
      linkDisplay = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return linkDisplay;
  }

  @JsonGetter("link_icon_image")
  @Nullable
  public GraphQLImage getLinkIconImage() {
    if (buffer != null && linkIconImage == null) {
      linkIconImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLImage.class);
    }
    return linkIconImage;
  }

  @JsonGetter("page")
  @Nullable
  public GraphQLPage getPage() {
    if (buffer != null && page == null) {
      page = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLPage.class);
    }
    return page;
  }

  @JsonGetter("coupon")
  @Nullable
  public GraphQLCoupon getCoupon() {
    if (buffer != null && coupon == null) {
      coupon = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLCoupon.class);
    }
    return coupon;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLStoryActionLinkDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StoryActionLink;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getLinkIconImage() != null) {
        getLinkIconImage().accept(visitor);
      }
      if (getPage() != null) {
        getPage().accept(visitor);
      }
      if (getCoupon() != null) {
        getCoupon().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    int linkIconImageOffset = builder.createFlattenable(getLinkIconImage());
    int pageOffset = builder.createFlattenable(getPage());
    int couponOffset = builder.createFlattenable(getCoupon());
    builder.startObject(8);
    builder.addString(0, getTitle());
    builder.addString(1, getUrlString());
    builder.addString(2, getLinkTitle());
    builder.addString(3, getLinkDescription());
    builder.addString(4, getLinkDisplay());
    builder.addObject(5, linkIconImageOffset);
    builder.addObject(6, pageOffset);
    builder.addObject(7, couponOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(getTitle());
    parcel.writeString(getUrlString());
    parcel.writeString(getLinkTitle());
    parcel.writeString(getLinkDescription());
    parcel.writeString(getLinkDisplay());
    parcel.writeParcelable(getLinkIconImage(), flags);
    parcel.writeParcelable(getPage(), flags);
    parcel.writeParcelable(getCoupon(), flags);
  }
}
