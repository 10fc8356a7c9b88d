package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder {
    public String name;
    public String uri;
}
