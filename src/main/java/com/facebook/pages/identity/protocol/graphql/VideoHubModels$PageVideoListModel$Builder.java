/*
 * Public fields for a new PageVideoListModel; each String and videoListVideos stays null until
 * assigned.
 */
package com.facebook.pages.identity.protocol.graphql;

/**
 * The field values that a new VideoHubModels$PageVideoListModel is made from.
 */
public class VideoHubModels$PageVideoListModel$Builder {
    public String id;
    public String videoListDescription;
    public String videoListTitle;
    public VideoHubModels$PageVideoListModel$VideoListVideosModel videoListVideos;
}
