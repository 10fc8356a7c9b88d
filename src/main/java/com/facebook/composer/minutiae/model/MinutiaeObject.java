/*
 * Holds one minutiae choice as GraphQL models and converts it between forms. It can be built from
 * a typeahead suggestion or from a story's inline activities, turned back into a story's inline
 * activity and object node, or passed between components as a Parcelable. getIconUri decides which
 * image stands for the choice, and getInlineActivity builds on both getIconUri and getObjectNode.
 * All fields are final, so choosing a different icon or object means building a new instance.
 */
package com.facebook.composer.minutiae.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeIconModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLCatchallNode$Builder;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivity;
import com.facebook.graphql.model.GraphQLInlineActivity$Builder;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLTaggableActivity;
import com.facebook.graphql.model.GraphQLTaggableActivity$Builder;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon$Builder;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * What the user is doing in a post ("feeling happy"): the taggable activity (verb), the object it
 * is done with, an icon the user picked instead of the object's own, and the stickers (icons) that
 * the suggestion offers to pick from.
 */
public class MinutiaeObject implements Parcelable {
  /**
   * Rebuilds instances from a parcel through the private constructor, which reads fields in the
   * order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<MinutiaeObject> CREATOR =
      new Parcelable.Creator<MinutiaeObject>() {
        @Override
        public MinutiaeObject createFromParcel(Parcel source) {
          return new MinutiaeObject(source);
        }

        @Override
        public MinutiaeObject[] newArray(int size) {
          return new MinutiaeObject[size];
        }
      };

  public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel verb;
  public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel object;
  @Nullable public final MinutiaeDefaultsGraphQLModels$MinutiaeIconModel customIcon;
  /**
   * Never null. Both constructors copy into an immutable list, so later changes to a caller's list
   * are not seen here.
   */
  private final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> stickers;

  public MinutiaeObject(
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel verb,
      MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel object,
      @Nullable MinutiaeDefaultsGraphQLModels$MinutiaeIconModel customIcon,
      @Nullable List<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> stickers) {
    this.verb = verb;
    this.object = object;
    this.customIcon = customIcon;
    // A null stickers argument, as fromInlineActivities passes, becomes an empty list rather than
    // null.
    this.stickers = stickers == null
        ? ImmutableList.<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel>of()
        : ImmutableList.copyOf(stickers);
  }

  private MinutiaeObject(Parcel in) {
    // This class's own loader is used so the GraphQL model classes nested in the parcel can be
    // found when they are read back.
    ClassLoader loader = MinutiaeObject.class.getClassLoader();
    // The read order (verb, object, customIcon, then the sticker list) must match writeToParcel
    // exactly. Changing one side without the other would read fields into the wrong slots.
    this.verb = in.readParcelable(loader);
    this.object = in.readParcelable(loader);
    this.customIcon = in.readParcelable(loader);
    // readList fills a list that already exists, so a mutable one is made first and then copied
    // into the immutable field.
    List<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> list = new ArrayList<>();
    in.readList(list, loader);
    this.stickers = ImmutableList.copyOf(list);
  }

  /** The suggestion's activity and object, with its custom icon suggestions as the stickers. */
  public static MinutiaeObject fromSuggestion(
      MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion) {
    // The activity fields are cast straight to the model class, while the object fields go through
    // fromTaggableFields. customIcon is null, so getIconUri uses the verb's own large icon.
    return new MinutiaeObject(
        (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel)
            suggestion.getNode().getTaggableActivityFields(),
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.fromTaggableFields(
            suggestion.getNode().getTaggableObjectFields()),
        null,
        suggestion.getCustomIconSuggestions());
  }

  /** The first inline activity of a story or photo, or null when it has none. */
  @Nullable
  public static MinutiaeObject fromInlineActivities(
      @Nullable GraphQLInlineActivitiesConnection inlineActivities) {
    // A null connection, a null node list and an empty node list all give null, as does a first
    // node without a taggable activity. Nodes after the first are never looked at.
    if (inlineActivities == null || inlineActivities.getNodes() == null
        || inlineActivities.getNodes().isEmpty()) {
      return null;
    }
    GraphQLInlineActivity activity = inlineActivities.getNodes().get(0);
    GraphQLTaggableActivity taggableActivity = activity.getTaggableActivity();
    if (taggableActivity == null) {
      return null;
    }
    // Only the legacy API id and the present participle are copied into the verb. Its large icon
    // is never set here, so getIconUri on the result can only find an image through customIcon.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder verbBuilder =
        new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder();
    verbBuilder.legacyApiId = taggableActivity.getLegacyApiId();
    verbBuilder.presentParticiple = taggableActivity.getPresentParticiple();
    GraphQLNode node = activity.getObject();
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder objectBuilder =
        new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder();
    // Without an object node the object model is still built, just with no id or name, so object
    // is not null on this path.
    if (node != null) {
      objectBuilder.setId(node.getId()).setName(node.getName());
    }
    // The story's activity icon becomes customIcon, which both getIconUri and getInlineActivity
    // prefer.
    return new MinutiaeObject(
        verbBuilder.build(),
        objectBuilder.build(),
        MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.fromLegacyIcon(activity.getTaggableActivityIcon()),
        null);
  }

  public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getStickers() {
    return stickers;
  }

  /** The picked icon's image, else the activity's own large icon; null when neither has one. */
  @Nullable
  public Uri getIconUri() {
    // Suppose customIcon is set but has no large image fields. The first test then fails and the
    // else-if falls back to the verb's icon, so a custom icon alone does not guarantee its image
    // is used.
    String uri = null;
    if (customIcon != null && customIcon.getImageLargeFields() != null) {
      uri = customIcon.getImageLargeFields().getUri();
    } else if (verb != null && verb.getIconImageLarge() != null) {
      uri = verb.getIconImageLarge().getUri();
    }
    // Uri.parse is skipped for a null string, so callers get null rather than a Uri.
    return uri == null ? null : Uri.parse(uri);
  }

  /** The object as a node of a story's text (its id and name); null without an object. */
  @Nullable
  public GraphQLCatchallNode getObjectNode() {
    if (object == null) {
      return null;
    }
    // A new node is built on every call, carrying only the object's id and name.
    return new GraphQLCatchallNode$Builder().setId(object.getId()).setName(object.getName()).build();
  }

  /** This minutiae as a story's inline activity: the activity, its object and its icon. */
  public GraphQLInlineActivity getInlineActivity() {
    // A null verb gives a taggable activity with null id and participle rather than none at all.
    // The object comes from getObjectNode and may be null.
    GraphQLInlineActivity$Builder builder = new GraphQLInlineActivity$Builder()
        .setTaggableActivity(new GraphQLTaggableActivity$Builder()
            .setLegacyApiId(verb == null ? null : verb.getLegacyApiId())
            .setPresentParticiple(verb == null ? null : verb.getPresentParticiple())
            .build())
        .setObject(getObjectNode());
    // The icon is attached only when getIconUri finds an image. Its id comes from customIcon when
    // set, else null, even when the image is the verb's.
    Uri iconUri = getIconUri();
    if (iconUri != null) {
      GraphQLTaggableActivityIcon icon = new GraphQLTaggableActivityIcon$Builder()
          .setId(customIcon != null ? customIcon.getId() : null)
          .setImage(new GraphQLImage(iconUri.toString()))
          .build();
      builder.setTaggableActivityIcon(icon);
    }
    return builder.build();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(verb, flags);
    dest.writeParcelable(object, flags);
    dest.writeParcelable(customIcon, flags);
    // Written with writeList and read back with readList in the parcel constructor. The list must
    // come last to match the read order.
    dest.writeList(stickers);
  }
}
