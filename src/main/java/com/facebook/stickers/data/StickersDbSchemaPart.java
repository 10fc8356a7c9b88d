/*
 * Registers the sticker tables under the schema name "stickers" at version 1, and recent_stickers
 * is the only table listed.
 */
package com.facebook.stickers.data;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.google.common.collect.ImmutableList;

/** The sticker tables: the recently used stickers. */
public class StickersDbSchemaPart extends TablesDbSchemaPart {
  public StickersDbSchemaPart() {
    super("stickers", 1, ImmutableList.of(new StickersDbSchemaPart$RecentStickersTable()));
  }
}
