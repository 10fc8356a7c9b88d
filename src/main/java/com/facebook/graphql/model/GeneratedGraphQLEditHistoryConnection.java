/*
 * Holds a count and a list of GraphQLEditAction nodes, and moves them between a flat buffer, a
 * Parcel, a builder and JSON. The count in slot 0 is read when initFromBuffer runs, while the
 * nodes in slot 1 are decoded on the first getNodes call and cached. getNodes substitutes an empty
 * list for a missing one, so pack, writeToParcel and accept, which all go through it, receive a
 * list. accept hands the visitor this object first and then each node.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLEditHistoryConnection implements Parcelable, Flattenable, GraphQLVisitableModel,
        Cloneable {
   private ByteBuffer buffer = null;
   private int bufferOffset;
   public int trackingId = 0;
   @JsonProperty("count")
   private int count;
   @JsonProperty("nodes")
   @Nullable
   private ImmutableList<GraphQLEditAction> nodes;
   /**
    * Creates the concrete GraphQLEditHistoryConnection subclass rather than this abstract class
    * when a Parcel is read.
    */
   public static final Creator<GraphQLEditHistoryConnection> CREATOR = new Creator<GraphQLEditHistoryConnection>() {
       public final GraphQLEditHistoryConnection createFromParcel(Parcel source) {
           return new GraphQLEditHistoryConnection(source);
       }

       public final GraphQLEditHistoryConnection[] newArray(int size) {
           return new GraphQLEditHistoryConnection[size];
       }
   };

   public GeneratedGraphQLEditHistoryConnection() {}

   @JsonGetter("count")
   public int getCount() {
      return this.count;
   }

   @Nullable
   @JsonGetter("nodes")
   public ImmutableList<GraphQLEditAction> getNodes() {
      // Decodes slot 1 only once. After any list is cached, including the empty fallback, the
      // buffer is not read again for nodes.
      if (this.buffer != null && this.nodes == null) {
         this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(this.buffer, this.bufferOffset, 1, GraphQLEditAction.class));
      }

      // Reached with null when there is no buffer and no list was given, such as a builder that
      // never set nodes. The empty list is stored so later calls return the same instance.
      if (this.nodes == null) {
         this.nodes = ImmutableList.of();
      }

      return this.nodes;
   }

   @Nonnull
   public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return GraphQLEditHistoryConnectionDeserializer.fieldNameToJsonFieldMap;
   }

   public GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.EditHistoryConnection;
   }

   @Override
   public final void accept(GraphQLModelVisitor modelVisitor) {
      // Nodes are visited only when visit on this object returns true, which lets a visitor skip
      // the subtree. Each node is cast to GraphQLVisitableModel and visited in list order.
      if (modelVisitor.visit((GraphQLVisitableModel)this) && this.getNodes() != null) {
         Iterator _itr_ = this.getNodes().iterator();

         while(_itr_.hasNext()) {
            GraphQLVisitableModel _item_ = (GraphQLVisitableModel)_itr_.next();
            _item_.accept(modelVisitor);
         }
      }

   }

   /**
    * Object.clone makes a shallow copy, so the copy shares the buffer and the cached node list
    * with this object.
    */
   @Override
   public Object clone() {
      try {
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
      this.buffer = _buffer;
      this.bufferOffset = _bufferOffset;
      this.count = FlatBuffer.getInt(this.buffer, this.bufferOffset, 0);
   }

   public final int pack(FlatBufferBuilder _builder) {
      // The node list is serialised before startObject because a table can only refer to offsets
      // already written to the builder, and building other objects while this table is open is not
      // allowed.
      int[] nodesOffset = _builder.serializeList(this.getNodes());
      _builder.startObject(2);
      _builder.addInt(0, this.getCount());
      _builder.addOffsetArray(1, nodesOffset);
      return _builder.endObject();
   }

   /**
    * Reads the count and then the node list in the same order writeToParcel writes them, using
    * GraphQLEditAction's class loader to rebuild the list items.
    */
   protected GeneratedGraphQLEditHistoryConnection(Parcel parcel) {
      this.count = parcel.readInt();
      this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLEditAction.class.getClassLoader()));
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.getCount());
      // Writes through getNodes, so a missing list goes out as an empty list rather than null.
      dest.writeList(this.getNodes());
   }

   public int getTrackingId() {
      return this.trackingId;
   }

   /**
    * Takes the builder's nodes as given with no buffer attached, so a null list here becomes an
    * empty list on the first getNodes call.
    */
   protected GeneratedGraphQLEditHistoryConnection(GeneratedGraphQLEditHistoryConnection$Builder builder) {
      this.count = builder.count;
      this.nodes = builder.nodes;
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
