package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel is made from.
 */
public class VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
