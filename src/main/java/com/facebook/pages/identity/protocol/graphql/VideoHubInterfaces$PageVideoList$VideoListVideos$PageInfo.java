package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel implements.
 */
public interface VideoHubInterfaces$PageVideoList$VideoListVideos$PageInfo extends Parcelable, GraphQLVisitableModel {

}
