/*
 * Holds one action link of a story or attachment, filled in one of four ways: by the JSON
 * deserializer through its field map, by a builder, from a Parcel, or lazily from a flat buffer.
 * After initFromBuffer, each getter reads its slot from the buffer only when it finds its field
 * null, and keeps what it reads. So a value set any other way always wins over the buffer. pack,
 * writeToParcel and accept all go through the getters, so they also see buffer-backed values;
 * accept walks the nested models for a GraphQLModelVisitor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLObjectType;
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
  /**
   * Android rebuilds instances through this creator, which hands the Parcel to the protected
   * constructor. It must stay public, static and named CREATOR for the Parcelable contract.
   */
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

  /**
   * Each field stays null until JSON, a builder or a Parcel sets it, or until its getter copies it
   * from the buffer. The JSON names here must match the keys in
   * GraphQLStoryActionLinkDeserializer's map, which finds these fields by their Java names.
   */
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
  @JsonProperty("__type__")
  @Nullable private GraphQLObjectType objectType;
  @JsonProperty("link_type")
  @Nullable private GraphQLCallToActionType linkType;
  @JsonProperty("link_style")
  @Nullable private GraphQLCallToActionStyle linkStyle;
  @JsonProperty("item")
  @Nullable private GraphQLNode item;
  @JsonProperty("sponsorship")
  @Nullable private GraphQLEntityWithImage sponsorship;
  // The icon a link's video shows on its end screen.
  @JsonProperty("link_video_endscreen_icon")
  @Nullable private GraphQLImage linkVideoEndscreenIcon;
  // Where a save link saves from, which the save request names.
  @JsonProperty("save_context")
  @Nullable private String saveContext;
  /**
   * The flat buffer and the offset of this object's table in it. buffer stays null unless
   * initFromBuffer is called; after that, every getter may read from it.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  /**
   * Leaves every field null and sets no buffer, so all getters return null until something fills
   * them.
   */
  public GraphQLStoryActionLink() {
  }

  /**
   * Copies every field from the builder. The result has no buffer, so the getters return exactly
   * these values.
   */
  protected GraphQLStoryActionLink(GeneratedGraphQLStoryActionLink$Builder builder) {
    title = builder.title;
    urlString = builder.urlString;
    linkTitle = builder.linkTitle;
    linkDescription = builder.linkDescription;
    linkDisplay = builder.linkDisplay;
    linkIconImage = builder.linkIconImage;
    page = builder.page;
    coupon = builder.coupon;
    objectType = builder.objectType;
    linkType = builder.linkType;
    linkStyle = builder.linkStyle;
    item = builder.item;
    sponsorship = builder.sponsorship;
    linkVideoEndscreenIcon = builder.linkVideoEndscreenIcon;
    saveContext = builder.saveContext;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLStoryActionLink(Parcel parcel) {
    // Any change to the order or kind of a read here must also be made in writeToParcel. Otherwise
    // every later field is read from the wrong place in the Parcel.
    title = parcel.readString();
    urlString = parcel.readString();
    linkTitle = parcel.readString();
    linkDescription = parcel.readString();
    linkDisplay = parcel.readString();
    // Each model is read with its own class's loader. A null written by writeParcelable reads back
    // as null, so absent models survive the round trip.
    linkIconImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    page = (GraphQLPage) parcel.readParcelable(GraphQLPage.class.getClassLoader());
    coupon = (GraphQLCoupon) parcel.readParcelable(GraphQLCoupon.class.getClassLoader());
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    // The two call-to-action enums travel as Serializable, matching writeSerializable in
    // writeToParcel.
    linkType = (GraphQLCallToActionType) parcel.readSerializable();
    linkStyle = (GraphQLCallToActionStyle) parcel.readSerializable();
    item = (GraphQLNode) parcel.readParcelable(GraphQLNode.class.getClassLoader());
    sponsorship = (GraphQLEntityWithImage) parcel.readParcelable(GraphQLEntityWithImage.class.getClassLoader());
    linkVideoEndscreenIcon = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    saveContext = parcel.readString();
  }

  /** The call to action that the link's button offers. */
  @JsonGetter("link_type")
  @Nullable
  public GraphQLCallToActionType getLinkType() {
    // Only a null field triggers a read, so a value from JSON, a builder or a Parcel is never
    // replaced by the buffer's. If the read yields null, the field stays null and every later call
    // reads again.
    if (buffer != null && linkType == null) {
      linkType = FlatBuffer.getEnum(buffer, bufferOffset, 9, GraphQLCallToActionType.class);
    }
    return linkType;
  }

  /** How the call to action is shown, e.g. hidden from the feed or as a sponsorship. */
  @JsonGetter("link_style")
  @Nullable
  public GraphQLCallToActionStyle getLinkStyle() {
    if (buffer != null && linkStyle == null) {
      linkStyle = FlatBuffer.getEnum(buffer, bufferOffset, 10, GraphQLCallToActionStyle.class);
    }
    return linkStyle;
  }

  /** The kind of action link, such as a save or a link-open action. */
  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // The buffer holds only the bare enum, because pack writes getType(), so the value read is
      // wrapped in a new GraphQLObjectType. When the slot yields null, the field stays null.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 8, GraphQLObjectType$ObjectType.class);
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  @JsonGetter("title")
  @Nullable
  public String getTitle() {
    if (buffer != null && title == null) {
      // Slot numbers: title 0, url 1, link title 2, description 3, display 4, icon 5, page 6,
      // coupon 7, type 8, link type 9, style 10, item 11, sponsorship 12, end-screen icon 13, save
      // context 14. Each getter and pack must use the same number for a field.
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

  @JsonGetter("link_video_endscreen_icon")
  @Nullable
  public GraphQLImage getLinkVideoEndscreenIcon() {
    if (buffer != null && linkVideoEndscreenIcon == null) {
      linkVideoEndscreenIcon = FlatBuffer.getFlattenable(buffer, bufferOffset, 13, GraphQLImage.class);
    }
    return linkVideoEndscreenIcon;
  }

  @JsonGetter("save_context")
  @Nullable
  public String getSaveContext() {
    if (buffer != null && saveContext == null) {
      saveContext = FlatBuffer.getString(buffer, bufferOffset, 14);
    }
    return saveContext;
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

  /** The link as a link-open action, or null when it is another kind of action link. */
  @Nullable
  public final GraphQLLinkOpenActionLink getLinkOpenActionLink() {
    // getObjectType is called twice, but the first call fills the field or leaves it null, so both
    // calls agree. A link of type LinkOpenActionLink gets a new object built from its URL on every
    // call; any other type, or no type, gives null.
    return getObjectType() != null && getObjectType().getType() == GraphQLObjectType$ObjectType.LinkOpenActionLink
        ? new GraphQLLinkOpenActionLink(getUrlString())
        : null;
  }

  /** The thing a save action link saves; null for other links. */
  @JsonGetter("item")
  @Nullable
  public GraphQLNode getItem() {
    if (buffer != null && item == null) {
      item = FlatBuffer.getFlattenable(buffer, bufferOffset, 11, GraphQLNode.class);
    }
    return item;
  }

  /** Who sponsors the linked content: its logo and link; null for unsponsored links. */
  @JsonGetter("sponsorship")
  @Nullable
  public GraphQLEntityWithImage getSponsorship() {
    if (buffer != null && sponsorship == null) {
      sponsorship = FlatBuffer.getFlattenable(buffer, bufferOffset, 12, GraphQLEntityWithImage.class);
    }
    return sponsorship;
  }

  public final boolean hasItem() {
    // May read slot 11 from the buffer as a side effect of getItem.
    return getItem() != null;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Referencing the deserializer's map loads that class, whose static block also registers the
    // deserializer in the global cache.
    return GraphQLStoryActionLinkDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always StoryActionLink, whatever kind the __type__ value returned by getObjectType names.
    return GraphQLObjectType$ObjectType.StoryActionLink;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // When visit returns false, the nested models are skipped. Otherwise each present model is
    // visited in this order; strings and enums are never visited. Going through the getters means
    // a buffer-backed link reads its nested models from the buffer here.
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
      if (getItem() != null) {
        getItem().accept(visitor);
      }
      if (getSponsorship() != null) {
        getSponsorship().accept(visitor);
      }
      if (getLinkVideoEndscreenIcon() != null) {
        getLinkVideoEndscreenIcon().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone gives a shallow copy: the clone shares the buffer, its offset and every nested
    // model already read. Fields not yet read stay lazy in both objects.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Only the buffer and offset are stored; no field is read here. Fields that already hold
    // values keep them, because the getters read the buffer only for null fields.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The nested models are packed first, before startObject opens this table, so their offsets
    // are ready to place in slots 5, 6, 7, 11, 12 and 13.
    int linkIconImageOffset = builder.createFlattenable(getLinkIconImage());
    int pageOffset = builder.createFlattenable(getPage());
    int couponOffset = builder.createFlattenable(getCoupon());
    int itemOffset = builder.createFlattenable(getItem());
    int sponsorshipOffset = builder.createFlattenable(getSponsorship());
    int linkVideoEndscreenIconOffset = builder.createFlattenable(getLinkVideoEndscreenIcon());
    // There are 15 slots, numbered 0 to 14, one per field. If a slot index here differs from the
    // getter's read, a packed link reads its values back into the wrong fields.
    builder.startObject(15);
    builder.addString(0, getTitle());
    builder.addString(1, getUrlString());
    builder.addString(2, getLinkTitle());
    builder.addString(3, getLinkDescription());
    builder.addString(4, getLinkDisplay());
    builder.addObject(5, linkIconImageOffset);
    builder.addObject(6, pageOffset);
    builder.addObject(7, couponOffset);
    // Enum slots are written only when the value is present, so a null type, link type or style
    // leaves its slot empty. The object type is stored as its bare ObjectType.
    if (getObjectType() != null) {
      builder.addEnum(8, getObjectType().getType());
    }
    if (getLinkType() != null) {
      builder.addEnum(9, getLinkType());
    }
    if (getLinkStyle() != null) {
      builder.addEnum(10, getLinkStyle());
    }
    builder.addObject(11, itemOffset);
    builder.addObject(12, sponsorshipOffset);
    builder.addObject(13, linkVideoEndscreenIconOffset);
    builder.addString(14, getSaveContext());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Every value is taken through its getter, so a buffer-backed link parcels its full contents
    // and the copy read back needs no buffer. The order must match the Parcel constructor.
    parcel.writeString(getTitle());
    parcel.writeString(getUrlString());
    parcel.writeString(getLinkTitle());
    parcel.writeString(getLinkDescription());
    parcel.writeString(getLinkDisplay());
    parcel.writeParcelable(getLinkIconImage(), flags);
    parcel.writeParcelable(getPage(), flags);
    parcel.writeParcelable(getCoupon(), flags);
    parcel.writeParcelable(getObjectType(), flags);
    parcel.writeSerializable(getLinkType());
    parcel.writeSerializable(getLinkStyle());
    parcel.writeParcelable(getItem(), flags);
    parcel.writeParcelable(getSponsorship(), flags);
    parcel.writeParcelable(getLinkVideoEndscreenIcon(), flags);
    parcel.writeString(getSaveContext());
  }
}
