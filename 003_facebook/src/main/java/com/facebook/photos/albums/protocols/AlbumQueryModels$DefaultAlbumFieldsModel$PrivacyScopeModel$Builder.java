package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$Builder {
    public String description;
    public AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel iconImage;
    public String label;
    public String legacyGraphApiPrivacyJson;
    public AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
}
