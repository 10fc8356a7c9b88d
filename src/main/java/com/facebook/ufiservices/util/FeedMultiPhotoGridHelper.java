/*
 * Inspects the photo sub-attachments of a story. One check asks whether every photo has positive
 * layout_w and layout_h properties, and the other asks whether the story has at least two photos.
 * An attachment counts as a photo only if it has media whose object type is Photo.
 */
package com.facebook.ufiservices.util;

import com.facebook.graphql.model.GraphQLAttachmentProperty;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Map;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public class FeedMultiPhotoGridHelper {
  public static boolean allPhotosHaveLayout(GraphQLStory story) {
    // A null story or one with no sub-attachments counts as fully laid out; a story with
    // attachments but no photos also returns true, because 0 equals 0.
    if (story == null || !story.hasSubAttachments()) {
      return true;
    }

    int numPhotos = 0;
    int numPhotosWithLayout = 0;
    for (GraphQLStoryAttachment attachment : story.getSubAttachments()) {
      if (isPhotoAttachment(attachment)) {
        numPhotos += 1;
        if (hasLayoutSize(attachment)) {
          numPhotosWithLayout++;
        }
      }
    }

    // For example, 3 photos of which 2 have layout sizes give 3 != 2, so the result is false.
    return (numPhotos == numPhotosWithLayout);
  }

  public static boolean hasAtLeastTwoPhotos(GraphQLStory story) {
    if (story == null || !story.hasSubAttachments()) {
      return false;
    }

    int numPhotos = 0;
    for (GraphQLStoryAttachment attachment : story.getSubAttachments()) {
      if (attachment.hasMedia() &&
          attachment.getMedia().getObjectType().getType() == GraphQLObjectType$ObjectType.Photo &&
          ++numPhotos == 2) {
        return true;
      }
    }

    return false;
  }

  private static boolean hasLayoutSize(GraphQLStoryAttachment attachment) {
    if (isPhotoAttachment(attachment)) {
      Map<String, GraphQLAttachmentProperty> properties = attachment.getPropertiesMap();
      int layoutWidth = getIntProperty("layout_w", properties);
      int layoutHeight = getIntProperty("layout_h", properties);
      // Both sizes must be positive; a missing property reads as 0, so it fails the check.
      return layoutWidth > 0 && layoutHeight > 0;
    }

    return false;
  }

  private static boolean isPhotoAttachment(GraphQLStoryAttachment attachment) {
    return attachment != null &&
        attachment.hasMedia() &&
        attachment.getMedia().getObjectType().getType() == GraphQLObjectType$ObjectType.Photo;
  }

  private static int getIntProperty(String name, Map<String, GraphQLAttachmentProperty> properties) {
    // A missing key yields 0; a present value is parsed with Integer.parseInt, which throws
    // NumberFormatException on non-numeric text.
    return properties.containsKey(name) ? Integer.parseInt(properties.get(name).getValue().getText()) : 0;
  }
}
