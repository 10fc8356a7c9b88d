/*
 * Holds one tag: its target, which can be moved; the tagged profile's id, name and type; and flags
 * for removal, auto-tagging and display. The shorter constructors fill in defaults down the chain,
 * first the source from the target's type and then autoTag false. getTaggedUser rebuilds a
 * TaggingProfile from the stored fields.
 */
package com.facebook.photos.base.tagging;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagSource;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.model.TaggingProfile$Builder;
import com.facebook.tagging.model.TaggingProfile$Type;
import com.facebook.user.model.Name;

/**
 * Someone tagged on a photo: where (a point, or a face box), who (id, name, kind of profile),
 * whether the viewer may remove the tag, and how the tag was started.
 */
public class Tag {
  /**
   * Not final, because setBox can swap the target after creation.
   */
  private TagTarget box;
  private final Name name;
  private final long id;
  private final boolean removable;
  private final TaggingProfile$Type tagType;
  private final PhotoLoggingConstants$TagSource tagSource;
  private final boolean autoTag;
  private boolean displayed;

  /** A tag on a face box counts as started from that face box. */
  public Tag(TagTarget box, Name name, long id, boolean removable, TaggingProfile$Type tagType) {
    // Example: a FaceBox target gives FACEBOX; a TagPoint or any other target gives UNSET.
    this(box, name, id, removable, tagType,
        box instanceof FaceBox
            ? PhotoLoggingConstants$TagSource.FACEBOX
            : PhotoLoggingConstants$TagSource.UNSET);
  }

  public Tag(TagTarget box, Name name, long id, boolean removable, TaggingProfile$Type tagType,
      PhotoLoggingConstants$TagSource tagSource) {
    // Tags made through this constructor are not auto tags.
    this(box, name, id, removable, tagType, tagSource, false);
  }

  /** autoTag: the tag was pre-filled by face recognition rather than placed by the viewer. */
  public Tag(TagTarget box, Name name, long id, boolean removable, TaggingProfile$Type tagType,
      PhotoLoggingConstants$TagSource tagSource, boolean autoTag) {
    this.box = box;
    this.name = name;
    this.id = id;
    this.removable = removable;
    this.tagType = tagType;
    this.tagSource = tagSource;
    this.autoTag = autoTag;
  }

  /** Whether face recognition pre-filled this tag. */
  public final boolean isAutoTag() {
    return autoTag;
  }

  /** Marks the tag as shown to the viewer in the tagging UI. */
  public final void setDisplayed(boolean displayed) {
    this.displayed = displayed;
  }

  public final TagTarget getBox() {
    return box;
  }

  /** Moves the tag onto another target, e.g. the face box found where it was placed. */
  public final void setBox(TagTarget box) {
    this.box = box;
  }

  public final Name getName() {
    return name;
  }

  /** The id of the tagged profile. */
  public final long getId() {
    return id;
  }

  public final String getText() {
    // The name must be non-null, since its display name is read.
    return name.getDisplayName();
  }

  public final boolean isRemovable() {
    return removable;
  }

  public final TaggingProfile$Type getTagType() {
    return tagType;
  }

  public final PhotoLoggingConstants$TagSource getTagSource() {
    return tagSource;
  }

  public final TaggingProfile getTaggedUser() {
    // Builds a new profile on each call, from the id, name and type only.
    return new TaggingProfile$Builder().setId(id).setName(name).setType(tagType).build();
  }
}
