/*
 * GroupsStoreUnseenCountUpdateDeserializer fills an instance from the JSON keys group_id and
 * unseen, using the private constructor to get an empty object to fill.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A push message telling how many unseen posts one group now has.
 */
@JsonDeserialize(using = GroupsStoreUnseenCountUpdateDeserializer.class)
@AutoGenJsonDeserializer
public class GroupsStoreUnseenCountUpdate {
  @JsonProperty("group_id")
  public final String groupId;

  @JsonProperty("unseen")
  public final int unseenCount;

  /**
   * Starts empty; the deserializer fills the fields in.
   */
  private GroupsStoreUnseenCountUpdate() {
    this.groupId = null;
    this.unseenCount = 0;
  }
}
