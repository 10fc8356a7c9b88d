/*
 * Immutable record of four strings, fixed in the constructor and returned as is by the getters;
 * nothing is checked, so any of them may be null or empty.
 */
package com.facebook.search.bootstrap.db.model;

/**
 * A bootstrap entity as the local bootstrap database stores it: id, name, profile url and the
 * name of its GraphQL type.
 */
public class EntityDbModel {
  private final String id;
  private final String name;
  private final String url;
  private final String typeName;

  public EntityDbModel(String id, String name, String url, String typeName) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.typeName = typeName;
  }

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getUrl() {
    return url;
  }

  public final String getTypeName() {
    return typeName;
  }
}
