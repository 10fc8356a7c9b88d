/*
 * Builds editable text in which each mention is a MentionSpan over a display name, either from
 * inline markup read by MentionsUtils or from a GraphQL text with entity ranges, and can turn
 * entity ranges back into @[id:text] markup. Both builders append plain text and mentions strictly
 * left to right, and appendMention lays a MentionSpan and a background color span over each name.
 * After construction every edit passes through the replace override, which tells the mention spans
 * the edit touched and then the optional change listener. getMentionIds, getMentionRanges and
 * isMentionAt read the spans back out.
 */
package com.facebook.tagging.graphql.utils;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.facebook.R;
import com.facebook.common.unicode.UTF16Range;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.tagging.model.HashtagSpan;
import com.facebook.tagging.model.HighlightableSpan;
import com.facebook.tagging.model.MentionSpan;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.model.TaggingProfiles;
import com.facebook.user.model.Name;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.tagging.model.TaggingProfile$Type;

/**
 * A {@link SpannableStringBuilder} subclass which is capable of making {@link MentionSpan}s
 */
public final class MentionsSpannableStringBuilder extends SpannableStringBuilder {
  private static final Class<?> CLASS_TAG = MentionsSpannableStringBuilder.class;

  /**
   * Stays null unless fromSequence sets it; fromEntities never does, so builders made from
   * entities notify no one.
   */
  private MentionsUtils$MentionChangeListener changeListener;

  /**
   * MentionsUtils reports each mention through the callback, and the return value of
   * processMentions is the offset where the text after the last mention begins; that tail is
   * appended last so the result keeps the source order.
   */
  public static MentionsSpannableStringBuilder fromSequence(
      final CharSequence charSequence,
      final Resources resources,
      final TaggingProfiles taggingProfiles,
      MentionsUtils$MentionChangeListener changeListener) {
    final MentionsSpannableStringBuilder mentionsSsb = new MentionsSpannableStringBuilder();

    // Mentions are appended by the callback; the text after the last one is appended here.
    mentionsSsb.append(charSequence.subSequence(
        MentionsUtils.processMentions(charSequence, new MentionsUtils$SpanFoundCallback() {
          @Override
          public void onSpanFound(int start, int end, long id, String name) {
            // The characters from start to end are the plain text before this mention, and they
            // must go in before the mention so the order matches the source.
            mentionsSsb.append(charSequence.subSequence(start, end));
            appendMention(mentionsSsb, id, name, resources, taggingProfiles);
          }
        }),
        charSequence.length()));

    // Set only after every append, because append runs through replace and would otherwise notify
    // the listener while the text is still being built.
    mentionsSsb.setMentionChangeListener(changeListener);

    return mentionsSsb;
  }

  /**
   * Returns an empty builder when the input or its text is null. Ranges without an entity or id
   * are skipped, so their text is copied as plain text with the next gap or the tail.
   */
  public static MentionsSpannableStringBuilder fromEntities(
      GraphQLTextWithEntities graphQLTextWithEntities,
      Resources resources,
      TaggingProfiles taggingProfiles) {
    MentionsSpannableStringBuilder mentionsSsb = new MentionsSpannableStringBuilder();
    int startIndex = 0;
    if (graphQLTextWithEntities != null && graphQLTextWithEntities.getText() != null) {
      if (graphQLTextWithEntities.getRanges() != null) {
        ArrayList<GraphQLEntityAtRange> rangeArray =
            Lists.newArrayList(graphQLTextWithEntities.getRanges());
        // Ascending order is needed because each gap is copied from startIndex to the next offset;
        // an earlier range after a later one would give subSequence a start past its end. With "Hi
        // Ann and Bo" and ranges (3,3) and (11,2) the output is "Hi ", mention "Ann", " and ",
        // mention "Bo", then an empty tail from 13 to 13.
        Collections.sort(rangeArray, new Comparator<GraphQLEntityAtRange>() {
          @Override
          public int compare(GraphQLEntityAtRange lhs, GraphQLEntityAtRange rhs) {
            return lhs.getOffset() - rhs.getOffset();
          }
        });

        for (GraphQLEntityAtRange range : rangeArray) {
          if (range.getEntity() != null && range.getEntity().getId() != null) {
            mentionsSsb.append(graphQLTextWithEntities.getText().subSequence(startIndex,
                    range.getOffset()));

            // An id that is not a decimal long leaves the range's text as plain text with no span.
            Long id = parseId(range.getEntity().getId());
            if (id != null) {
              appendMention(mentionsSsb, id.longValue(), graphQLTextWithEntities.getText()
                  .subSequence(range.getOffset(), range.getOffset() + range.getLength())
                  .toString(), resources, taggingProfiles);
            } else {
              mentionsSsb.append(graphQLTextWithEntities.getText().subSequence(range.getOffset(),
                      range.getOffset() + range.getLength()));
            }
            // Moves past this range so the next gap starts right after it.
            startIndex = range.getOffset() + range.getLength();
          }
        }
      }

      // Add remaining text, if any.
      mentionsSsb.append(graphQLTextWithEntities.getText()
          .subSequence(startIndex, graphQLTextWithEntities.getText().length()));
    }

    return mentionsSsb;
  }

  /**
   * Gives null instead of throwing when the string is not a decimal long; Long.parseLong also
   * throws NumberFormatException for null, so a null id gives null too.
   */
  private static Long parseId(String idStr) {
    Long id = null;
    try {
      id = Long.parseLong(idStr);
    } catch (NumberFormatException e) {
      id = null;
    }
    return id;
  }

  /**
   * The appended text is the profile's display name, not the name argument itself. Both spans are
   * exclusive at each end, so text typed right next to a mention is not absorbed into it.
   */
  static void appendMention(
      MentionsSpannableStringBuilder mentionsSsb,
      long id,
      String name,
      Resources resources,
      TaggingProfiles taggingProfiles) {
    TaggingProfile profile = taggingProfiles.createDefaultProfile(
        new Name(null, null, name), id, "", TaggingProfile$Type.UNKNOWN);
    // Read before the append so the spans cover only the newly added name.
    int start = mentionsSsb.length();
    mentionsSsb.append(profile.getName().getDisplayName());
    MentionSpan mentionSpan = new MentionSpan(profile);
    mentionsSsb.setSpan(mentionSpan, start, mentionsSsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mentionSpan.onSpanSet(mentionsSsb, start);
    mentionsSsb.setSpan(new BackgroundColorSpan(resources.getColor(
        R.color.mentions_background)), start, mentionsSsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  private void setMentionChangeListener(MentionsUtils$MentionChangeListener changeListener) {
    this.changeListener = changeListener;
  }

  /**
   * SpannableStringBuilder sends append, insert and delete through this method, so once a listener
   * is set it hears about every edit. Spans are collected before the edit, so mentions it shortens
   * or empties still get onTextReplaced.
   */
  @Override
  public final SpannableStringBuilder replace(
      int begin, int end, CharSequence tb, int tbstart, int tbend) {
    // True when the replaced region is non-empty and contains the new text: replacing "Ann" with
    // "An" counts as a deletion, and replacing it with "Ann!" does not.
    final boolean deletion = begin != end
        && subSequence(begin, end).toString().contains(tb.subSequence(tbstart, tbend));

    final MentionSpan[] existingMentions = getSpans(begin, end, MentionSpan.class);
    super.replace(begin, end, tb, tbstart, tbend);

    for (MentionSpan span : existingMentions) {
      span.onTextReplaced(this, deletion);
    }

    if (changeListener != null) {
      changeListener.onMentionChanged();
    }
    return this;
  }

  /**
   * Neither calls the listener nor touches mention spans; the range gives the start and end
   * offsets directly.
   */
  public final MentionsSpannableStringBuilder setHashtagSpan(UTF16Range hashtagRange, Resources resources) {
    setSpan(
        new HashtagSpan(resources.getColor(R.color.mentions_background)),
        hashtagRange.getStart(),
        hashtagRange.getEnd(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }

  /**
   * The delete and the insert each pass through replace, so a set listener is called three times
   * by this method, once for each of those and once at its end.
   */
  public final MentionsSpannableStringBuilder replaceWithMention(
      int start, int length, TaggingProfile taggingProfile, Resources resources) {
    // The second argument is a length, so the removed text runs from start for that many
    // characters.
    delete(start, start + length);

    insert(start, taggingProfile.getName().getDisplayName());
    MentionSpan mentionSpan = new MentionSpan(taggingProfile);
    setSpan(
        mentionSpan, start, start + taggingProfile.getName().getDisplayName().length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mentionSpan.onSpanSet(this, start);
    setSpan(new BackgroundColorSpan(resources.getColor(R.color.mentions_background)), start,
            start + taggingProfile.getName().getDisplayName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    if (changeListener != null) {
      changeListener.onMentionChanged();
    }

    return this;
  }

  /**
   * A person mentioned twice yields two entries.
   */
  public final List<Long> getMentionIds() {
    List<Long> mentionIds = Lists.newArrayList();
    MentionSpan[] mentions = getSpans(0, length(), MentionSpan.class);
    for (MentionSpan mention : mentions) {
      mentionIds.add(mention.getId());
    }
    return mentionIds;
  }

  public final List<UTF16Range> getMentionRanges() {
    return getSpanRanges(MentionSpan.class);
  }

  /**
   * UTF16Range is built from a start and a length here: a span covering 3 to 6 becomes (3, 3).
   */
  private <T extends HighlightableSpan> List<UTF16Range> getSpanRanges(Class<T> type) {
    T[] spans = getSpans(0, length(), type);
    List<UTF16Range> ranges = Lists.newArrayListWithCapacity(spans.length);
    for (T span : spans) {
      int inner = span.getStart(this);
      int outer = span.getEnd(this);
      ranges.add(new UTF16Range(inner, outer - inner));
    }
    return ranges;
  }

  /**
   * A non-empty query of one character excludes spans that only touch i, so this is true when a
   * mention covers the character at i.
   */
  public final boolean isMentionAt(int i) {
    MentionSpan[] spans = getSpans(i, i + 1, MentionSpan.class);
    return spans != null && spans.length > 0;
  }

  /**
   * Returns the text with every mention range replaced by its {@code @[id:text]} markup.
   * External URLs, hashtags and third party users are left as plain text.
   */
  public static CharSequence toMarkupText(GraphQLTextWithEntities textWithEntities) {
    if (textWithEntities == null) {
      return null;
    }
    if (textWithEntities.getRanges() == null) {
      return textWithEntities.getText();
    }
    StringBuilder markup = new StringBuilder(textWithEntities.getText());
    List<GraphQLEntityAtRange> rangeArray = Lists.newArrayList(textWithEntities.getRanges());

    // Process from the end of the string so that earlier replacements
    // don't shift the offsets of later ranges.
    Collections.sort(rangeArray, new Comparator<GraphQLEntityAtRange>() {
        @Override
        public int compare(GraphQLEntityAtRange lhs, GraphQLEntityAtRange rhs) {
          return rhs.getOffset() - lhs.getOffset();
        }
    });
    for (GraphQLEntityAtRange range : rangeArray) {
      if (range.getEntity() == null) {
        continue;
      }
      GraphQLObjectType$ObjectType type = range.getEntity().getObjectType().getType();
      if (GraphQLObjectType$ObjectType.ExternalUrl == type ||
          GraphQLObjectType$ObjectType.Hashtag == type ||
          GraphQLObjectType$ObjectType.ThirdPartyUser == type) {
        continue;
      }

      String uid = range.getEntity().getId();
      // The mention text is read from the unchanged original, so offsets always refer to the
      // original text and not to the markup built so far.
      String beText = textWithEntities.getText().substring(range.getOffset(),
          range.getOffset() + range.getLength());
      // For "Hi Ann" with a range (3,3) whose entity id is "4", the result is "Hi @[4:Ann]".
      markup.replace(range.getOffset(), range.getOffset() + range.getLength(),
          "@[" + uid + ":" + beText + "]");
    }
    return markup.toString();
  }
}
