/*
 * Represents a tag-based audience option (people tagged or friends of people tagged) as a privacy
 * token for the tokenized typeahead. The constructor fixes the icon once from the expansion type,
 * the expansionOnly flag and the alignment flag, while display text is read from resources on each
 * call. Tokens compare equal and hash alike by expansion type alone.
 */
package com.facebook.composer.ui.audience;

import com.facebook.R;
import android.content.res.Resources;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.privacy.model.PrivacyToken;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.base.Objects;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken$Type;

public class TagExpansionToken extends PrivacyToken {
  private final Resources resources;
  private final GraphQLPrivacyOptionTagExpansionType expansionType;
  /**
   * When true, the display text is empty and the constructor picks the "expansion" icon variant
   * over the colored ones.
   */
  private final boolean expansionOnly;
  /**
   * Computed once in the constructor; it stays 0 when the expansion type is neither
   * FRIENDS_OF_TAGGEES nor TAGGEES.
   */
  private final int iconResId;

  @Override
  public final Object getValue() {
    return getTypedValue();
  }

  public TagExpansionToken(GraphQLPrivacyOptionTagExpansionType expansionType,
      Resources resources,
      boolean expansionOnly,
      boolean alignmentEnabled) {
    super(BaseToken$Type.TAG_EXPANSION);
    this.expansionType = expansionType;
    this.expansionOnly = expansionOnly;
    this.resources = resources;
    // The alignment flag is stored as the selection state (BaseToken's), so isSelected reports it
    // and it also picks the blue or light-gray taggees icon.
    setSelected(alignmentEnabled);
    int iconResId = 0;
    // Only TAGGEES looks at the alignment flag: FRIENDS_OF_TAGGEES with expansionOnly false is
    // always blue, while TAGGEES with expansionOnly false and alignmentEnabled false gets the
    // light-gray icon.
    if (this.expansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) {
      if (expansionOnly) {
        iconResId = R.drawable.audience_friendsoftagged_expansion;
      } else {
        iconResId = R.drawable.audience_friendsoftagged_blue;
      }
    } else if (this.expansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES) {
      if (expansionOnly) {
        iconResId = R.drawable.audience_friendstagged_expansion;
      } else if (alignmentEnabled) {
        iconResId = R.drawable.audience_friendstagged_blue;
      } else {
        iconResId = R.drawable.audience_friendstagged_light_gray;
      }
    }
    this.iconResId = iconResId;
  }

  @Override
  public final Integer getTypedValue() {
    // The token carries no value, so getValue also returns null.
    return null;
  }

  @Override
  public final String getDisplayText() {
    // Checked before the type, so an expansion-only token shows no text whatever its type.
    if (expansionOnly) {
      return "";
    } else if (expansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) {
      return resources.getString(R.string.composer_friends_of_tagged);
    } else if (expansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES) {
      return resources.getString(R.string.composer_people_tagged);
    } else {
      return "";
    }
  }

  @Override
  public final String getSecondaryText() {
    return null;
  }

  @Override
  public final int getIconResId() {
    return iconResId;
  }

  @Override
  public final int getGrayIconResId() {
    if (expansionType == GraphQLPrivacyOptionTagExpansionType.FRIENDS_OF_TAGGEES) {
      return R.drawable.audience_friendsoftagged_gray;
    } else if (expansionType == GraphQLPrivacyOptionTagExpansionType.TAGGEES) {
      return R.drawable.audience_friendstagged_gray;
    } else {
      // For other types this falls back to iconResId, which is 0 for them.
      return iconResId;
    }
  }

  @Override
  public int hashCode() {
    // Hashes only expansionType, matching equals, so tokens that differ only in expansionOnly or
    // alignment land in the same bucket.
    return Objects.hashCode(expansionType);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TagExpansionToken)) {
      return false;
    } else {
      // Ignores expansionOnly and the selection state, so such tokens count as duplicates in sets
      // and lookups.
      return expansionType.equals(((TagExpansionToken) obj).expansionType);
    }
  }
}
