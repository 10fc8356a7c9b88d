/*
 * Wraps one optional user and carries it through JSON, a parcel and a flat buffer. initFromBuffer
 * reads nothing at once, since there is no primitive field. getUser reads the user from slot 0 the
 * first time it is asked and keeps it, and pack, writeToParcel and accept all reach the user
 * through getUser.
 */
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
 * Sponsorship data of a story that is an ad.
 */
@JsonDeserialize(using = GraphQLSponsoredDataDeserializer.class)
public class GraphQLSponsoredData implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLSponsoredData> CREATOR = new Parcelable.Creator<GraphQLSponsoredData>() {
    @Override
    public GraphQLSponsoredData createFromParcel(Parcel source) {
      return new GraphQLSponsoredData(source);
    }

    @Override
    public GraphQLSponsoredData[] newArray(int size) {
      return new GraphQLSponsoredData[size];
    }
  };

  @JsonProperty("user")
  @Nullable private GraphQLUser user;
  /**
   * Non-null only after initFromBuffer; the builder and parcel constructors leave it null, so for
   * those getUser returns the stored user as is.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLSponsoredData() {
  }

  protected GraphQLSponsoredData(GraphQLSponsoredData$Builder builder) {
    user = builder.user;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLSponsoredData(Parcel parcel) {
    // readParcelable returns null where writeToParcel wrote a null user.
    user = (GraphQLUser) parcel.readParcelable(GraphQLUser.class.getClassLoader());
  }

  /** The user the sponsored content was shown to, as the server tells it. */
  @JsonGetter("user")
  @Nullable
  public GraphQLUser getUser() {
    if (buffer != null && user == null) {
      user = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLUser.class);
    }
    return user;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLSponsoredDataDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.SponsoredData;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      // Only a visitor that accepts this object reaches the user.
      if (getUser() != null) {
        getUser().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // A shallow copy: the clone shares the user object and the buffer.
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
    // Built before startObject because FlatBuffers forbids nesting an object inside an open table;
    // a null user is passed to createFlattenable as is.
    int userOffset = builder.createFlattenable(getUser());
    builder.startObject(1);
    builder.addObject(0, userOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // getUser first pulls in a buffer-backed user, so the parcel holds it.
    parcel.writeParcelable(getUser(), flags);
  }
}
