/*
 * Catch-all node that stores its data in the GraphQLNode it extends. A build passes through a node
 * builder holding only id, name and object type, and a parcel restores it through its own CREATOR.
 * The type it reports is fixed, whatever the builder carried.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A node that carries only an id, a name and a type, as entities in sentences and click handlers
 * take it; it is a GraphQLNode, so it goes wherever a node is taken.
 */
@JsonDeserialize(using = GraphQLCatchallNodeDeserializer.class)
public class GraphQLCatchallNode extends GraphQLNode {
  /**
   * Parcel uses this creator to rebuild instances of this exact class rather than of the base
   * node.
   */
  public static final Parcelable.Creator<GraphQLCatchallNode> CREATOR = new Parcelable.Creator<GraphQLCatchallNode>() {
    @Override
    public GraphQLCatchallNode createFromParcel(Parcel source) {
      return new GraphQLCatchallNode(source);
    }

    @Override
    public GraphQLCatchallNode[] newArray(int size) {
      return new GraphQLCatchallNode[size];
    }
  };

  public GraphQLCatchallNode() {
    super();
  }

  protected GraphQLCatchallNode(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLCatchallNode(GraphQLCatchallNode$Builder builder) {
    // The catch-all builder is first converted, because the base constructor takes a node builder.
    super(toNodeBuilder(builder));
  }

  /**
   * Only three values cross over: id goes into objectId, and name and object type keep their
   * names; nothing else from the catch-all builder reaches the node.
   */
  private static GraphQLNode$Builder toNodeBuilder(GraphQLCatchallNode$Builder builder) {
    GraphQLNode$Builder nodeBuilder = new GraphQLNode$Builder();
    nodeBuilder.objectId = builder.id;
    nodeBuilder.name = builder.name;
    nodeBuilder.objectType = builder.objectType;
    return nodeBuilder;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always CatchallNode, even when objectType names another kind.
    return GraphQLObjectType$ObjectType.CatchallNode;
  }
}
