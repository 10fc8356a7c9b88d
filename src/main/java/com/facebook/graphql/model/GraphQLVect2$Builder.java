/*
 * The setters store into public fields and return this for chaining; build passes the builder to
 * GraphQLVect2, and a coordinate that is never set stays 0.0.
 */
package com.facebook.graphql.model;

/**
 * Builds two-dimensional vectors.
 */
public class GraphQLVect2$Builder {
  public double x;
  public double y;

  public final GraphQLVect2$Builder setX(double x) {
    this.x = x;
    return this;
  }

  public final GraphQLVect2$Builder setY(double y) {
    this.y = y;
    return this;
  }

  public final GraphQLVect2 build() {
    return new GraphQLVect2(this);
  }
}
