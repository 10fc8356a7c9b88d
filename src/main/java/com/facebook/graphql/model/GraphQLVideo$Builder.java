/*
 * Extends the generated Video builder with a constructor that seeds every generated field from an
 * existing video. One field can then be changed and a new video built from the result.
 */
package com.facebook.graphql.model;

/**
 * Builds Video models; every field setter is the generated builder's.
 */
public class GraphQLVideo$Builder extends GeneratedGraphQLVideo$Builder {
  public GraphQLVideo$Builder() {
    super();
  }

  /** A builder holding the video's fields, to build a changed copy. */
  public GraphQLVideo$Builder(GraphQLVideo video) {
    // Only the sixteen generated fields are copied. Seek position, the autoplay flag and the
    // parent unit live on GraphQLVideo, so a video made through its builder constructor keeps
    // their initial values.
    super();
    captionsUrlString = video.getCaptionsUrlString();
    feedback = video.getFeedback();
    height = video.getHeight();
    id = video.getId();
    image = video.getImage();
    isDisturbing = video.getIsDisturbing();
    playableDuration = video.getPlayableDuration();
    playableUrlLdString = video.getPlayableUrlLdString();
    playableUrlOfCodecString = video.getPlayableUrlOfCodecString();
    playableUrlString = video.getPlayableUrlString();
    previewImage = video.getPreviewImage();
    urlString = video.getUrlString();
    width = video.getWidth();
    objectType = video.getObjectType();
    creationStory = video.getCreationStory();
    playCount = video.getPlayCount();
  }
}
