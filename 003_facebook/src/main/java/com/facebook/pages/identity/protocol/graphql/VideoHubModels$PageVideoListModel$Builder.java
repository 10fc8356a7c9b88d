package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new VideoHubModels$PageVideoListModel is made from.
 */
public class VideoHubModels$PageVideoListModel$Builder {
    public String id;
    public String videoListDescription;
    public String videoListTitle;
    public VideoHubModels$PageVideoListModel$VideoListVideosModel videoListVideos;
}
