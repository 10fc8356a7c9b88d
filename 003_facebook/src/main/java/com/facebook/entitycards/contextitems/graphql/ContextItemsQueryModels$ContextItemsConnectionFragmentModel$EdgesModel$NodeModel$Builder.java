package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLEntityCardContextItemType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$Builder {
    public String fallbackUrl;
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel icon;
    public ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> itemLinks;
    public GraphQLEntityCardContextItemType itemType;
    public String loggingParam;
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel subtitle;
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel title;
    public String titleColor;
}
