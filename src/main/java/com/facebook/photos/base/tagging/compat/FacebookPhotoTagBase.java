/*
 * Holds the fields that the photo tag api needs, and turns a list of tags into the JSON string for
 * its tags parameter.
 */
package com.facebook.photos.base.tagging.compat;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/**
 * A tag on a photo as the photo tag api takes it: a position in percent of the photo's size and
 * the tagged profile's id (or, with no id, the free text).
 */
public abstract class FacebookPhotoTagBase {
  protected final float x;
  protected final float y;
  protected final long taggedId;
  protected final String text;

  protected FacebookPhotoTagBase(String text, float x, float y, long taggedId) {
    this.text = text;
    this.x = x;
    this.y = y;
    this.taggedId = taggedId;
  }

  /** The tagged profile's id; 0 for a free-text tag. */
  public final long getId() {
    return taggedId;
  }

  public final String getText() {
    return text;
  }

  /** The tags as the api's "tags" parameter: a JSON array of {x, y, tag_uid | tag_text}. */
  public static String serialize(List<? extends FacebookPhotoTagBase> tags) {
    // Example: a tag at x 25, y 40 with id 42 becomes {"x":25.0,"y":40.0,"tag_uid":42}; with id 0
    // and text Beach it becomes {"x":25.0,"y":40.0,"tag_text":"Beach"}. An empty list gives [].
    ArrayNode array = JsonNodeFactory.instance.arrayNode();
    for (FacebookPhotoTagBase tag : tags) {
      ObjectNode node = array.addObject();
      node.put("x", tag.x);
      node.put("y", tag.y);
      // Only one of tag_uid and tag_text is sent, chosen by whether the id is 0.
      if (tag.taggedId != 0) {
        node.put("tag_uid", tag.taggedId);
      } else {
        node.put("tag_text", tag.text);
      }
    }
    return array.toString();
  }
}
