/*
 * Keeps the authors of the comments on screen as TaggingProfiles and matches typed text against
 * them. update rebuilds the map from a comment collection on each change, clear empties it, and
 * getProfiles reads it from the filter's worker thread. All three lock the source, so a lookup
 * never sees a half-built map.
 */
package com.facebook.tagging.graphql.data;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.InjectorLike;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.tagging.model.TaggingProfile$Builder;
import com.facebook.tagging.model.TaggingProfile$Type;
import com.facebook.user.model.Name;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The people who wrote the comments of the list on screen, as profiles a mention may name. The
 * comments adapter hands it its comments on each change and clears it when the list is dropped;
 * each fragment holds its own.
 */
public class CommentTaggingDataSource implements TagTypeaheadDataSource {
  public static final String SOURCE_ID = "comment_authors";

  /** Authors by id, in the order their first comment came. */
  private final Map<Long, TaggingProfile> authors = new LinkedHashMap<Long, TaggingProfile>();

  public static CommentTaggingDataSource getInstance(InjectorLike injector) {
    // Each call makes a new, empty source; nothing is shared between callers.
    return createInstance(injector);
  }

  private static CommentTaggingDataSource createInstance(InjectorLike injector) {
    return new CommentTaggingDataSource();
  }

  /**
   * Takes the authors of the given comments in place of the ones held; comments without an
   * author or with a non-numeric author id are skipped.
   */
  public final synchronized void update(PagedCommentCollection comments) {
    // Cleared before reading, so null comments, or comments with no usable author, leave the
    // source empty.
    authors.clear();
    if (comments == null) {
      return;
    }
    for (int i = 0; i < comments.size(); i++) {
      GraphQLComment comment = comments.get(i);
      GraphQLActor author = comment == null ? null : comment.getAuthor();
      if (author == null || author.getId() == null || author.getName() == null) {
        continue;
      }
      long id;
      try {
        id = Long.parseLong(author.getId());
      } catch (NumberFormatException e) {
        continue;
      }
      // Keeps the first profile for an id: comments by 5, 7 and 5 give authors 5 then 7, with 5
      // built from its first comment.
      if (!authors.containsKey(id)) {
        authors.put(id, toProfile(id, author));
      }
    }
  }

  public final synchronized void clear() {
    authors.clear();
  }

  @Override
  public final String getSourceId() {
    return SOURCE_ID;
  }

  /**
   * The authors with a word of their name starting with the typed text, ignoring case: "jo"
   * finds "John Smith" and "Mary Jones".
   */
  @Override
  public final synchronized List<TaggingProfile> getProfiles(CharSequence prefix) {
    List<TaggingProfile> matches = new ArrayList<TaggingProfile>();
    if (prefix == null) {
      return matches;
    }
    // Trimmed and lowercased with the default locale; whitespace alone finds nothing.
    String typed = prefix.toString().trim().toLowerCase();
    if (typed.isEmpty()) {
      return matches;
    }
    for (TaggingProfile profile : authors.values()) {
      String name = profile.getLowercaseName();
      // Compares the whole typed text, so "john s" matches "john smith"; a name is added once even
      // if both tests hold.
      if (name != null && (name.startsWith(typed) || name.contains(" " + typed))) {
        matches.add(profile);
      }
    }
    return matches;
  }

  private static TaggingProfile toProfile(long id, GraphQLActor author) {
    // Only an object type of Page makes a page profile; no type, or any other type, gives a user.
    boolean isPage = author.getObjectType() != null
        && author.getObjectType().getObjectType() == GraphQLObjectType$ObjectType.Page;
    TaggingProfile$Builder builder = new TaggingProfile$Builder()
        .setId(id)
        .setName(new Name(author.getName()))
        .setFullName(author.getName())
        .setLowercaseName(author.getName().toLowerCase())
        .setType(isPage ? TaggingProfile$Type.PAGE : TaggingProfile$Type.USER)
        .setSourceId(SOURCE_ID);
    if (author.getProfilePicture() != null) {
      // The picture's URI string becomes the image URL; without a picture, none is set.
      builder.setImageUrl(author.getProfilePicture().getUriString());
    }
    return builder.build();
  }
}
