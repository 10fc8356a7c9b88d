package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContextItemsQueryModels$FBFullImageFragmentModel is made from.
 */
public class ContextItemsQueryModels$FBFullImageFragmentModel$Builder {
    public int height;
    public String name;
    public double scale;
    public String uri;
    public int width;
}
