/*
 * Collects the nodes list and page info for a token-based media connection model before
 * construction. The model's builder constructor turns a null nodes list into an empty one. It
 * copies pageInfo as is, so leaving pageInfo unset makes getPageInfo return null.
 */
package com.facebook.photos.mediafetcher.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

public final class MediaFetchQueriesModels$MediaFetchFromMediaSetTokenModel$MediaModel$Builder
{

  /**
   * Null here becomes an empty list in the model, so leaving it unset is the same as passing no
   * nodes.
   */
  @Nullable
  public ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataModel> nodes;

  /**
   * Never defaulted: null here stays null in the model.
   */
  @Nullable
  public MediaFetchQueriesModels$MediaPageInfoModel pageInfo;
}
