/*
 * Maps the string names of reaction unit types to enum constants and writes each constant back out
 * as its own name. Reading goes through fromString, which tests the input against one literal per
 * real constant, ignoring case, and returns the first exact match or the catch-all constant.
 * Writing goes through serialize, which Jackson calls because the type implements
 * JsonSerializable, and serializeWithType forwards to it. A name written by serialize and read
 * back by fromString therefore lands on the constant it came from. The constants hold no mutable
 * state, so none of these calls depends on setup or on the order of other calls.
 */
package com.facebook.graphql.enums;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;

/**
 * Jackson reads this type through the named deserializer class rather than its default enum
 * handling. Any string the server sends must still map to a constant. Lookup rules live in
 * fromString below, so a new server value needs a branch there too.
 */
@JsonDeserialize(using = GraphQLReactionUnitTypeDeserializer.class)
@AutoGenJsonDeserializer
public enum GraphQLReactionUnitType implements JsonSerializable {
    /**
     * Constants are kept in alphabetical order and fromString checks them in the same order.
     * Keeping the two lists in step makes it easy to spot a constant that has no matching branch.
     * Such a constant could be written but never read back; it would come back as
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Inserting a constant shifts the ordinal() of every
     * constant after it, so anything that stores ordinals rather than names would see different
     * values.
     */
    ALBUM_CONTRIBUTORS,
    /**
     * values() returns the constants in this declared order, starting with ALBUM_CONTRIBUTORS at
     * ordinal 0 and ending with the fallback. Code that loops over values() therefore also meets
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE and has to skip it if it wants only real unit types.
     * EnumSet and EnumMap built on this type iterate in the same order.
     */
    AURA_NOTIFICATION,
    BOOKS_FROM_SAME_AUTHOR,
    CELEBRITIES_POSTS_AT_PLACE,
    CONTACTS_ANNIVERSARIES,
    /**
     * CONTACTS_BIRTHDAYS sits before CONTACTS_BIRTHDAY_SELF because in character order 'S' (0x53)
     * comes before '_' (0x5F). The same rule puts CONTACTS_LOCALS ahead of
     * CONTACTS_LOCAL_CHECKINS, FRIENDS_VISITING ahead of FRIEND_BIRTHDAY and GAMES_OF_PEOPLE ahead
     * of GAME_FROM_PAGE. fromString uses the same sequence, so a new name can be slotted into both
     * lists at matching positions by applying this rule.
     */
    CONTACTS_BIRTHDAYS,
    CONTACTS_BIRTHDAY_SELF,
    CONTACTS_FAVORITE_FRIENDS,
    CONTACTS_FRIENDS_TRAVELING,
    CONTACTS_FRIENDS_VISITING,
    CONTACTS_IN_TOWN,
    CONTACTS_LIFE_EVENTS,
    CONTACTS_LOCALS,
    CONTACTS_LOCAL_CHECKINS,
    CONTACTS_NAME_DAYS,
    CONTACTS_NEARBY_FRIENDS,
    CONTACTS_ON_THIS_DAY_FRIENDS,
    CONTACTS_ON_THIS_DAY_SELF,
    CONTACTS_RECENTLY_HERE,
    CONTACTS_TRAVELERS,
    /**
     * This constant and CONTEXTUAL_APPLICATION_RECOMMENDATION_PLACE share a long common start but
     * are separate values. A value must equal a name in full to select it, so the shared start on
     * its own, "CONTEXTUAL_APPLICATION_RECOMMENDATION", selects neither and comes back as the
     * fallback.
     */
    CONTEXTUAL_APPLICATION_RECOMMENDATION_MINUTIAE,
    CONTEXTUAL_APPLICATION_RECOMMENDATION_PLACE,
    CURRENT_BIRTHDAYS,
    CURRENT_WEATHER,
    DISCOVERY_ART_PLACES_NEARBY,
    DISCOVERY_BEST_RESTAURANTS_IN_TOWN,
    DISCOVERY_BIRTHDAY_TODAY,
    DISCOVERY_CAFES_NEARBY,
    DISCOVERY_CONCERT_EVENTS,
    DISCOVERY_CURRENTLY_TRENDING_PLACES,
    /**
     * DISCOVERY_EMPLOYEE_FEEDBACK and the plain EMPLOYEE_FEEDBACK further down are two separate
     * constants. Matching never works on a suffix, so "EMPLOYEE_FEEDBACK" yields only the later
     * constant and the DISCOVERY_ form yields only this one. FRIENDS_LIVE_HERE with
     * DISCOVERY_FRIENDS_LIVE_HERE, and SAVED_PLACES_NEARBY with DISCOVERY_SAVED_PLACES_NEARBY, are
     * pairs of the same kind.
     */
    DISCOVERY_EMPLOYEE_FEEDBACK,
    DISCOVERY_ENTERTAINMENT_PLACES_NEARBY,
    DISCOVERY_FAN_PAGE_EVENTS,
    DISCOVERY_FAVORITE_CUISINE_NEARBY,
    DISCOVERY_FOF_GREW_UP_HERE,
    DISCOVERY_FOF_LIVE_HERE,
    DISCOVERY_FREE_FRIENDS,
    DISCOVERY_FRIENDS_EVENTS,
    DISCOVERY_FRIENDS_GREW_UP_HERE,
    DISCOVERY_FRIENDS_LIVE_HERE,
    DISCOVERY_FRIENDS_NEARBY,
    DISCOVERY_FRIENDS_RECENT_CHECKINS,
    /**
     * Several DISCOVERY_ names come as a base constant followed by _SINGLE and _STACK forms, as
     * here. Each member of such a group is its own constant, with its own ordinal and its own
     * branch in fromString. Nothing in this type links them, so code that wants to treat a group
     * as one has to list every member itself.
     */
    DISCOVERY_FRIENDS_RECENT_RSVP,
    DISCOVERY_FRIENDS_RECENT_RSVP_SINGLE,
    DISCOVERY_FRIENDS_RECENT_RSVP_STACK,
    DISCOVERY_FRIENDS_SHARED_NEWS,
    DISCOVERY_FRIENDS_SHARED_NEWS_SINGLE,
    DISCOVERY_FRIENDS_SHARED_NEWS_STACK,
    DISCOVERY_FRIENDS_VISITING,
    DISCOVERY_INVITED_EVENTS,
    DISCOVERY_JOINED_EVENTS,
    DISCOVERY_JOINED_EVENTS_SINGLE,
    DISCOVERY_JOINED_EVENTS_STACK,
    DISCOVERY_LOCAL_NEWS,
    DISCOVERY_LOCAL_NEWS_SINGLE,
    DISCOVERY_LOCAL_NEWS_STACK,
    DISCOVERY_MOVIES_IN_THEATERS_NEARBY,
    DISCOVERY_MOVIES_IN_THEATERS_TODAY,
    DISCOVERY_MOVIES_IN_THEATERS_TODAY_SINGLE,
    DISCOVERY_MOVIES_IN_THEATERS_TODAY_STACK,
    /**
     * DISCOVERY_MOVIES_IN_THEATRES is a separate constant from the DISCOVERY_MOVIES_IN_THEATERS_*
     * family. The spellings differ by more than case, so fromString's case-insensitive match keeps
     * them apart and neither shadows the other.
     */
    DISCOVERY_MOVIES_IN_THEATRES,
    DISCOVERY_MOVIES_ON_DEMAND,
    DISCOVERY_MOVIES_ON_TV_NOW,
    DISCOVERY_MOVIES_ON_TV_TONIGHT,
    DISCOVERY_NEARBY_VENUE_EVENTS,
    DISCOVERY_NEW_AND_TRENDING_PLACES,
    DISCOVERY_NEW_OPENED_PLACES,
    DISCOVERY_NEW_OPENED_PLACES_SINGLE,
    DISCOVERY_NEW_OPENED_PLACES_STACK,
    DISCOVERY_NIGHTLIFE_PLACES_NEARBY,
    DISCOVERY_NOW_EVENTS,
    DISCOVERY_ON_TV_HIGHLIGHT_SPORTS,
    DISCOVERY_ON_TV_HIGHLIGHT_TV_SHOW,
    DISCOVERY_ON_TV_NOW,
    DISCOVERY_ON_TV_SPORTS_GAMES,
    DISCOVERY_ON_TV_TONIGHT,
    DISCOVERY_ON_TV_WORLD_CUP_GAMES,
    DISCOVERY_OUTDOOR_PLACES_NEARBY,
    DISCOVERY_PHOTO_HEADER,
    DISCOVERY_POPULAR_NEARBY_EVENTS,
    DISCOVERY_PREGAME,
    DISCOVERY_PYMK,
    DISCOVERY_RECENT_USERS,
    DISCOVERY_RESTAURANTS_FOR_LOCAL_NEARBY,
    DISCOVERY_RESTAURANTS_FOR_TOURIST_NEARBY,
    DISCOVERY_RESTAURANTS_GOOD_FOR_NOW_NEARBY,
    DISCOVERY_RESTAURANTS_NEARBY,
    DISCOVERY_RESTAURANTS_WITH_SOCIAL_ACTIVITIES,
    /**
     * This name uses the THEATERS spelling, like the DISCOVERY_MOVIES_IN_THEATERS_ group and
     * unlike DISCOVERY_MOVIES_IN_THEATRES. A sender that spells this one with THEATRES matches no
     * branch and gets the fallback.
     */
    DISCOVERY_SAVED_MOVIES_IN_THEATERS,
    DISCOVERY_SAVED_MOVIES_ON_DEMAND,
    DISCOVERY_SAVED_PLACES_NEARBY,
    DISCOVERY_SIGHTS_PLACES_NEARBY,
    DISCOVERY_SOCIAL_NETWORK_EVENTS,
    DISCOVERY_SPORTS_EVENTS,
    DISCOVERY_SPORTS_GAMES,
    DISCOVERY_SPORTS_GAMES_SINGLE,
    DISCOVERY_SPORTS_GAMES_STACK,
    DISCOVERY_TODAY_EVENTS,
    DISCOVERY_TRENDING_TOPICS,
    /**
     * DISCOVERY_TV_REMINDERS has a _SINGLE form but no _STACK form in this list. A received
     * "DISCOVERY_TV_REMINDERS_STACK" therefore matches no branch and comes back as
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, unlike the three-member groups around it.
     */
    DISCOVERY_TV_REMINDERS,
    DISCOVERY_TV_REMINDERS_SINGLE,
    DISCOVERY_TV_SHOWS_PLAYING_NOW,
    DISCOVERY_TV_SHOWS_PLAYING_NOW_SINGLE,
    DISCOVERY_TV_SHOWS_PLAYING_NOW_STACK,
    DISCOVERY_TV_SHOWS_PLAYING_TONIGHT,
    DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_SINGLE,
    DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_STACK,
    DISCOVERY_UPCOMING_EVENTS,
    DISCOVERY_UPCOMING_EVENTS_SINGLE,
    DISCOVERY_UPCOMING_EVENTS_STACK,
    DISCOVERY_WEEKEND_EVENTS,
    DISCOVERY_YOUR_EVENTS,
    EMPLOYEE_FEEDBACK,
    EVENT_CHECKIN_ABOUT,
    EVENT_INVITE_SUGGESTIONS,
    FEELINGS_OF_PLACE,
    FRIENDS_ALSO_LISTENING,
    FRIENDS_ALSO_READING,
    FRIENDS_ALSO_WATCHING,
    FRIENDS_AT_EVENT,
    FRIENDS_HASHTAGS,
    FRIENDS_LIVE_HERE,
    FRIENDS_MINUTIAE_OBJECT,
    FRIENDS_MINUTIAE_POSTS,
    FRIENDS_NEAR_PLACE,
    FRIENDS_OF_PERSON_YOU_MAY_KNOW,
    FRIENDS_POSTS_AT_PLACE,
    FRIENDS_SHARES_FROM_PAGE,
    FRIENDS_SHARE_SAME_DOMAIN,
    FRIENDS_VIDEOS,
    FRIENDS_VISITING,
    FRIEND_BIRTHDAY,
    FRIEND_FACEVERSARY,
    GAMES_OF_PEOPLE,
    GAME_FROM_PAGE,
    GRAVITY_FRIENDS_HERE_NOW,
    GRAVITY_NUX,
    GRAVITY_NUX_ACCEPTANCE_FOLLOWUP,
    GRAVITY_NUX_DENIAL_FOLLOWUP,
    GRAVITY_PAGE_ABOUT,
    GRAVITY_UPCOMING_EVENTS_AT_PLACE,
    HASHTAG_ARTICLE,
    HASHTAG_STREAM,
    HISTORICAL_POSTS_OF_PERSON,
    LAST_POST_WITH_FRIENDS,
    LIKERS_OF_SHARED,
    MANY_FRIENDS_BEEN_TO_PLACE,
    MENU_ITEMS,
    MINUTIAE_BY_COUNTRY,
    MINUTIAE_COUNTS,
    MINUTIAE_HISTORY,
    MINUTIAE_RELATED_GROUPS,
    MINUTIAE_TRENDING,
    MORE_APPS,
    MOVIES_FROM_SAME_ACTOR,
    MOVIES_FROM_SAME_DIRECTOR,
    MUTUAL_BOOKS_OF_PERSON_AND_VIEWER,
    MUTUAL_COUNTRIES_VISITED_OF_PERSON_AND_VIEWER,
    MUTUAL_FRIENDS_OF_PERSON,
    MUTUAL_SPORTS_TEAMS_OF_PERSON_AND_VIEWER,
    MUTUAL_TV_SHOWS_OF_PERSON_AND_VIEWER,
    NEARBY_PLACES_PUSH_NOTIFICATION_NUX,
    NEXT_PLACES,
    NUM_VISITS_AT_PLACE,
    ON_THIS_DAY_LAST_YEAR,
    OTHER_SHARES_OF_LINK,
    OTHER_SHARES_OF_OWNED,
    OTHER_TRENDING_TOPICS,
    PAGE_LATEST_POST,
    PAGE_QUESTION,
    PAGE_RECENT_POSTS,
    PAGE_SELFIE,
    PAGE_SURVEY,
    PEOPLE,
    PERSON_HEADER,
    PERSON_OTHER_SHARES,
    PHOTOS_BY_AUTHOR_HISTORICAL,
    PHOTOS_BY_FRIENDS_AT_PLACE,
    PHOTOS_BY_PAGE,
    PHOTOS_BY_PHOTO_AUTHOR,
    PHOTOS_LIKE_THIS_PHOTO,
    PHOTOS_OF_FRIENDS_AT_PLACE,
    PHOTOS_OF_PERSON_AND_VIEWERS_FRIENDS,
    PHOTOS_OF_TAGGED_USERS_AND_SUBJECT_TOGETHER,
    PHOTOS_OF_TAGGED_USERS_TOGETHER,
    PLACES_VISITED_IN_CATEGORY,
    PLACES_VISITED_IN_CITY,
    PLACES_WITH_FEELING,
    PLACE_CHECKIN,
    PLACE_SNIPPETS,
    POPULAR_AT,
    POPULAR_MENU_ITEMS,
    POPULAR_PHOTOS_OF_PLACE,
    POSTS_BY_NEARBY_PLACES,
    PUBLIC_PLACE_REVIEWS,
    RECENT_EVENTS_OF_PERSON,
    RECENT_MAJOR_LIFE_EVENT,
    RECENT_NEW_MUTUAL_FRIENDS,
    RELATED_ARTICLES,
    RELATED_LIKED_PAGES,
    RESTAURANT_RECOMMENDATIONS,
    SAVED_PLACES_NEARBY,
    SHARED_PAGE_LIKED_BY,
    SHARE_SNIPPETS,
    SIMILAR_BOOKS,
    SIMILAR_MOVIES,
    SIMILAR_PAGES,
    SIMILAR_PLACES,
    SIMILAR_TV_SHOWS,
    STORIES_ABOUT_MINUTIAE,
    STORIES_ABOUT_PLACE,
    SUBJECT_BIRTHDAY,
    SUGGESTED_FRIENDS_AT_EVENT,
    SUGGESTED_HASHTAGS,
    TAGGED_IN_ALBUM,
    TEST_STORY,
    TOPIC_GROUP_SUGGESTIONS,
    TOPIC_PAGE_SUGGESTIONS,
    TOPIC_WIKIPEDIA_CHECKIN,
    TOPIC_WIKIPEDIA_MINUTIA,
    TOPIC_WIKIPEDIA_SHARE,
    TOP_MUSIC_OF_PERSON,
    TRENDING_ARTICLES_FROM_DOMAIN,
    TRENDING_HASHTAGS_NEARBY,
    UNEXPECTED_MUTUAL_FRIENDS,
    UNREAD_MESSAGES,
    UPCOMING_BIRTHDAYS,
    UPCOMING_EVENTS_AT_VENUE,
    /**
     * VIDEO_AUTHOR_VIDEOS and VIDEOS_BY_VIDEO_AUTHOR are distinct constants with distinct names,
     * and each has its own branch in fromString.
     */
    VIDEO_AUTHOR_VIDEOS,
    /**
     * Enums compare by ordinal, so compareTo and any sort of these values follow this declared
     * order. The fallback, declared after this constant, sorts after every real type.
     */
    VIDEOS_BY_VIDEO_AUTHOR,
    /**
     * Fallback for null, empty, misspelled or newer server values, so parsing never fails on an
     * unknown string. It stays last and has no branch of its own in fromString. Its own name still
     * reads back to itself, because an unmatched string falls through to the final return. A value
     * serialized from this constant therefore round-trips unchanged.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /**
     * Maps a wire string to a constant and never returns null or throws. Null and every string
     * that matches no name give UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Matching uses
     * String.equalsIgnoreCase, which compares char by char without a locale, so "people", "People"
     * and "PEOPLE" all give PEOPLE. It does not trim, so " PEOPLE" or "PEOPLE\n" falls through to
     * the fallback. Each test is a whole-string equality, so order does not affect the result.
     * Longer names such as DISCOVERY_LOCAL_NEWS_SINGLE cannot be swallowed by a shorter one such
     * as DISCOVERY_LOCAL_NEWS. The checks run one after another, so an unrecognised string costs
     * one comparison per constant, a little over two hundred, before reaching the fallback.
     */
    @JsonCreator
    public static GraphQLReactionUnitType fromString(String value) {
        // This guard must come first. Calling equalsIgnoreCase on a null receiver would throw
        // NullPointerException, whereas this method is meant to degrade to the fallback.
        if (value == null) {
            // Returning a constant instead of null lets callers put the result straight into a
            // switch, which would throw NullPointerException on a null enum reference.
            // fromString(null) and fromString("no_such_type") both give the same fallback, so the
            // result alone cannot tell a missing value from an unknown one.
            return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        // From here on, each branch pairs one literal with the constant of the same name. A typo
        // in a literal would not fail to compile; the constant would just become unreadable and
        // quietly map to the fallback. Keep the literal identical to the constant name.
        if (value.equalsIgnoreCase("ALBUM_CONTRIBUTORS")) {
            // Each match returns the single shared instance of its constant, so callers may
            // compare results with == as well as equals. For example "Album_Contributors" matches
            // on the very first comparison and returns here without running any later test.
            return ALBUM_CONTRIBUTORS;
        }
        if (value.equalsIgnoreCase("AURA_NOTIFICATION")) {
            // Worked cost: "aura_notification" fails the ALBUM_CONTRIBUTORS test and matches here
            // on the second comparison. A branch's position sets how many comparisons a known
            // value costs, from one for the first name up to the full chain for
            // VIDEOS_BY_VIDEO_AUTHOR, but it never changes which constant is returned.
            return AURA_NOTIFICATION;
        }
        if (value.equalsIgnoreCase("BOOKS_FROM_SAME_AUTHOR")) {
            return BOOKS_FROM_SAME_AUTHOR;
        }
        if (value.equalsIgnoreCase("CELEBRITIES_POSTS_AT_PLACE")) {
            return CELEBRITIES_POSTS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("CONTACTS_ANNIVERSARIES")) {
            return CONTACTS_ANNIVERSARIES;
        }
        // equalsIgnoreCase requires equal lengths and returns false at once when they differ, so
        // most failed tests cost very little. For example "CONTACTS_BIRTHDAY_SELF" has 22
        // characters and this literal has 18, so the test here is rejected on length before any
        // character is examined, and the value goes on to match three lines down.
        if (value.equalsIgnoreCase("CONTACTS_BIRTHDAYS")) {
            return CONTACTS_BIRTHDAYS;
        }
        if (value.equalsIgnoreCase("CONTACTS_BIRTHDAY_SELF")) {
            return CONTACTS_BIRTHDAY_SELF;
        }
        if (value.equalsIgnoreCase("CONTACTS_FAVORITE_FRIENDS")) {
            return CONTACTS_FAVORITE_FRIENDS;
        }
        if (value.equalsIgnoreCase("CONTACTS_FRIENDS_TRAVELING")) {
            return CONTACTS_FRIENDS_TRAVELING;
        }
        if (value.equalsIgnoreCase("CONTACTS_FRIENDS_VISITING")) {
            return CONTACTS_FRIENDS_VISITING;
        }
        if (value.equalsIgnoreCase("CONTACTS_IN_TOWN")) {
            return CONTACTS_IN_TOWN;
        }
        if (value.equalsIgnoreCase("CONTACTS_LIFE_EVENTS")) {
            return CONTACTS_LIFE_EVENTS;
        }
        if (value.equalsIgnoreCase("CONTACTS_LOCALS")) {
            return CONTACTS_LOCALS;
        }
        if (value.equalsIgnoreCase("CONTACTS_LOCAL_CHECKINS")) {
            return CONTACTS_LOCAL_CHECKINS;
        }
        if (value.equalsIgnoreCase("CONTACTS_NAME_DAYS")) {
            return CONTACTS_NAME_DAYS;
        }
        if (value.equalsIgnoreCase("CONTACTS_NEARBY_FRIENDS")) {
            return CONTACTS_NEARBY_FRIENDS;
        }
        if (value.equalsIgnoreCase("CONTACTS_ON_THIS_DAY_FRIENDS")) {
            return CONTACTS_ON_THIS_DAY_FRIENDS;
        }
        if (value.equalsIgnoreCase("CONTACTS_ON_THIS_DAY_SELF")) {
            return CONTACTS_ON_THIS_DAY_SELF;
        }
        if (value.equalsIgnoreCase("CONTACTS_RECENTLY_HERE")) {
            return CONTACTS_RECENTLY_HERE;
        }
        if (value.equalsIgnoreCase("CONTACTS_TRAVELERS")) {
            return CONTACTS_TRAVELERS;
        }
        // This literal has 46 characters and the next one 43, though they begin with the same 38.
        // A value equal to one of the two therefore always fails the other's test on the length
        // check alone.
        if (value.equalsIgnoreCase("CONTEXTUAL_APPLICATION_RECOMMENDATION_MINUTIAE")) {
            return CONTEXTUAL_APPLICATION_RECOMMENDATION_MINUTIAE;
        }
        if (value.equalsIgnoreCase("CONTEXTUAL_APPLICATION_RECOMMENDATION_PLACE")) {
            return CONTEXTUAL_APPLICATION_RECOMMENDATION_PLACE;
        }
        if (value.equalsIgnoreCase("CURRENT_BIRTHDAYS")) {
            return CURRENT_BIRTHDAYS;
        }
        if (value.equalsIgnoreCase("CURRENT_WEATHER")) {
            return CURRENT_WEATHER;
        }
        // equalsIgnoreCase treats two chars as equal when their Character.toUpperCase or
        // Character.toLowerCase forms agree. Mixed-case input such as
        // "Discovery_Art_Places_Nearby" matches here, but "DISCOVERY-ART-PLACES-NEARBY" does not,
        // because '-' and '_' have no case relation. A few non-ASCII letters whose case mapping is
        // an ASCII letter can also compare equal to these literals.
        if (value.equalsIgnoreCase("DISCOVERY_ART_PLACES_NEARBY")) {
            return DISCOVERY_ART_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_BEST_RESTAURANTS_IN_TOWN")) {
            return DISCOVERY_BEST_RESTAURANTS_IN_TOWN;
        }
        if (value.equalsIgnoreCase("DISCOVERY_BIRTHDAY_TODAY")) {
            return DISCOVERY_BIRTHDAY_TODAY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_CAFES_NEARBY")) {
            return DISCOVERY_CAFES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_CONCERT_EVENTS")) {
            return DISCOVERY_CONCERT_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_CURRENTLY_TRENDING_PLACES")) {
            return DISCOVERY_CURRENTLY_TRENDING_PLACES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_EMPLOYEE_FEEDBACK")) {
            return DISCOVERY_EMPLOYEE_FEEDBACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ENTERTAINMENT_PLACES_NEARBY")) {
            return DISCOVERY_ENTERTAINMENT_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FAN_PAGE_EVENTS")) {
            return DISCOVERY_FAN_PAGE_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FAVORITE_CUISINE_NEARBY")) {
            return DISCOVERY_FAVORITE_CUISINE_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FOF_GREW_UP_HERE")) {
            return DISCOVERY_FOF_GREW_UP_HERE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FOF_LIVE_HERE")) {
            return DISCOVERY_FOF_LIVE_HERE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FREE_FRIENDS")) {
            return DISCOVERY_FREE_FRIENDS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_EVENTS")) {
            return DISCOVERY_FRIENDS_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_GREW_UP_HERE")) {
            return DISCOVERY_FRIENDS_GREW_UP_HERE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_LIVE_HERE")) {
            return DISCOVERY_FRIENDS_LIVE_HERE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_NEARBY")) {
            return DISCOVERY_FRIENDS_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_RECENT_CHECKINS")) {
            return DISCOVERY_FRIENDS_RECENT_CHECKINS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_RECENT_RSVP")) {
            return DISCOVERY_FRIENDS_RECENT_RSVP;
        }
        // The _SINGLE and _STACK variants each have a branch separate from the base name. Exact
        // matching means "DISCOVERY_FRIENDS_RECENT_RSVP" only ever yields the base constant,
        // whatever the branch order.
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_RECENT_RSVP_SINGLE")) {
            return DISCOVERY_FRIENDS_RECENT_RSVP_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_RECENT_RSVP_STACK")) {
            return DISCOVERY_FRIENDS_RECENT_RSVP_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_SHARED_NEWS")) {
            return DISCOVERY_FRIENDS_SHARED_NEWS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_SHARED_NEWS_SINGLE")) {
            return DISCOVERY_FRIENDS_SHARED_NEWS_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_SHARED_NEWS_STACK")) {
            return DISCOVERY_FRIENDS_SHARED_NEWS_STACK;
        }
        // CONTACTS_FRIENDS_VISITING, this DISCOVERY_FRIENDS_VISITING and the plain
        // FRIENDS_VISITING share a suffix, and each is reached only by its own full name. A value
        // of "FRIENDS_VISITING" fails both prefixed tests on length (16 characters against 25 and
        // 26) and is matched much further down.
        if (value.equalsIgnoreCase("DISCOVERY_FRIENDS_VISITING")) {
            return DISCOVERY_FRIENDS_VISITING;
        }
        if (value.equalsIgnoreCase("DISCOVERY_INVITED_EVENTS")) {
            return DISCOVERY_INVITED_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_JOINED_EVENTS")) {
            return DISCOVERY_JOINED_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_JOINED_EVENTS_SINGLE")) {
            return DISCOVERY_JOINED_EVENTS_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_JOINED_EVENTS_STACK")) {
            return DISCOVERY_JOINED_EVENTS_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_LOCAL_NEWS")) {
            return DISCOVERY_LOCAL_NEWS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_LOCAL_NEWS_SINGLE")) {
            return DISCOVERY_LOCAL_NEWS_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_LOCAL_NEWS_STACK")) {
            return DISCOVERY_LOCAL_NEWS_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_IN_THEATERS_NEARBY")) {
            return DISCOVERY_MOVIES_IN_THEATERS_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_IN_THEATERS_TODAY")) {
            return DISCOVERY_MOVIES_IN_THEATERS_TODAY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_IN_THEATERS_TODAY_SINGLE")) {
            return DISCOVERY_MOVIES_IN_THEATERS_TODAY_SINGLE;
        }
        // The value "discovery_movies_in_theaters_today_stack" has 40 characters. Of the four
        // THEATERS branches only this literal has that length (the others have 35, 34 and 41), so
        // the other three reject it on length and this one matches after a char-by-char check that
        // folds case.
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_IN_THEATERS_TODAY_STACK")) {
            return DISCOVERY_MOVIES_IN_THEATERS_TODAY_STACK;
        }
        // This literal uses the THEATRES spelling on purpose, matching its constant. Changing it
        // to THEATERS would leave this constant unreadable; it would not create a duplicate of the
        // earlier branches, since none of them is exactly "DISCOVERY_MOVIES_IN_THEATERS".
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_IN_THEATRES")) {
            return DISCOVERY_MOVIES_IN_THEATRES;
        }
        // The THEATERS branches come before the THEATRES branch because 'E' sorts before 'R' at
        // the point where the spellings part. Both come before this ON_DEMAND test because "IN_"
        // sorts before "ON_". A new MOVIES name has to respect both steps to stay in line with the
        // constant list.
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_ON_DEMAND")) {
            return DISCOVERY_MOVIES_ON_DEMAND;
        }
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_ON_TV_NOW")) {
            return DISCOVERY_MOVIES_ON_TV_NOW;
        }
        if (value.equalsIgnoreCase("DISCOVERY_MOVIES_ON_TV_TONIGHT")) {
            return DISCOVERY_MOVIES_ON_TV_TONIGHT;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NEARBY_VENUE_EVENTS")) {
            return DISCOVERY_NEARBY_VENUE_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NEW_AND_TRENDING_PLACES")) {
            return DISCOVERY_NEW_AND_TRENDING_PLACES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NEW_OPENED_PLACES")) {
            return DISCOVERY_NEW_OPENED_PLACES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NEW_OPENED_PLACES_SINGLE")) {
            return DISCOVERY_NEW_OPENED_PLACES_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NEW_OPENED_PLACES_STACK")) {
            return DISCOVERY_NEW_OPENED_PLACES_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NIGHTLIFE_PLACES_NEARBY")) {
            return DISCOVERY_NIGHTLIFE_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_NOW_EVENTS")) {
            return DISCOVERY_NOW_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_HIGHLIGHT_SPORTS")) {
            return DISCOVERY_ON_TV_HIGHLIGHT_SPORTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_HIGHLIGHT_TV_SHOW")) {
            return DISCOVERY_ON_TV_HIGHLIGHT_TV_SHOW;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_NOW")) {
            return DISCOVERY_ON_TV_NOW;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_SPORTS_GAMES")) {
            return DISCOVERY_ON_TV_SPORTS_GAMES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_TONIGHT")) {
            return DISCOVERY_ON_TV_TONIGHT;
        }
        if (value.equalsIgnoreCase("DISCOVERY_ON_TV_WORLD_CUP_GAMES")) {
            return DISCOVERY_ON_TV_WORLD_CUP_GAMES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_OUTDOOR_PLACES_NEARBY")) {
            return DISCOVERY_OUTDOOR_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_PHOTO_HEADER")) {
            return DISCOVERY_PHOTO_HEADER;
        }
        if (value.equalsIgnoreCase("DISCOVERY_POPULAR_NEARBY_EVENTS")) {
            return DISCOVERY_POPULAR_NEARBY_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_PREGAME")) {
            return DISCOVERY_PREGAME;
        }
        if (value.equalsIgnoreCase("DISCOVERY_PYMK")) {
            return DISCOVERY_PYMK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RECENT_USERS")) {
            return DISCOVERY_RECENT_USERS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RESTAURANTS_FOR_LOCAL_NEARBY")) {
            return DISCOVERY_RESTAURANTS_FOR_LOCAL_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RESTAURANTS_FOR_TOURIST_NEARBY")) {
            return DISCOVERY_RESTAURANTS_FOR_TOURIST_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RESTAURANTS_GOOD_FOR_NOW_NEARBY")) {
            return DISCOVERY_RESTAURANTS_GOOD_FOR_NOW_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RESTAURANTS_NEARBY")) {
            return DISCOVERY_RESTAURANTS_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_RESTAURANTS_WITH_SOCIAL_ACTIVITIES")) {
            return DISCOVERY_RESTAURANTS_WITH_SOCIAL_ACTIVITIES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SAVED_MOVIES_IN_THEATERS")) {
            return DISCOVERY_SAVED_MOVIES_IN_THEATERS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SAVED_MOVIES_ON_DEMAND")) {
            return DISCOVERY_SAVED_MOVIES_ON_DEMAND;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SAVED_PLACES_NEARBY")) {
            return DISCOVERY_SAVED_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SIGHTS_PLACES_NEARBY")) {
            return DISCOVERY_SIGHTS_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SOCIAL_NETWORK_EVENTS")) {
            return DISCOVERY_SOCIAL_NETWORK_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SPORTS_EVENTS")) {
            return DISCOVERY_SPORTS_EVENTS;
        }
        // DISCOVERY_SPORTS_GAMES and the earlier DISCOVERY_ON_TV_SPORTS_GAMES are separate
        // constants; neither name is a suffix match for the other. The _SINGLE and _STACK tests
        // that follow are likewise whole-name tests, so "discovery_sports_games" returns here and
        // goes no further.
        if (value.equalsIgnoreCase("DISCOVERY_SPORTS_GAMES")) {
            return DISCOVERY_SPORTS_GAMES;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SPORTS_GAMES_SINGLE")) {
            return DISCOVERY_SPORTS_GAMES_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_SPORTS_GAMES_STACK")) {
            return DISCOVERY_SPORTS_GAMES_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TODAY_EVENTS")) {
            return DISCOVERY_TODAY_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TRENDING_TOPICS")) {
            return DISCOVERY_TRENDING_TOPICS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_REMINDERS")) {
            return DISCOVERY_TV_REMINDERS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_REMINDERS_SINGLE")) {
            return DISCOVERY_TV_REMINDERS_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_NOW")) {
            return DISCOVERY_TV_SHOWS_PLAYING_NOW;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_NOW_SINGLE")) {
            return DISCOVERY_TV_SHOWS_PLAYING_NOW_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_NOW_STACK")) {
            return DISCOVERY_TV_SHOWS_PLAYING_NOW_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_TONIGHT")) {
            return DISCOVERY_TV_SHOWS_PLAYING_TONIGHT;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_SINGLE")) {
            return DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_STACK")) {
            return DISCOVERY_TV_SHOWS_PLAYING_TONIGHT_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_UPCOMING_EVENTS")) {
            return DISCOVERY_UPCOMING_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_UPCOMING_EVENTS_SINGLE")) {
            return DISCOVERY_UPCOMING_EVENTS_SINGLE;
        }
        if (value.equalsIgnoreCase("DISCOVERY_UPCOMING_EVENTS_STACK")) {
            return DISCOVERY_UPCOMING_EVENTS_STACK;
        }
        if (value.equalsIgnoreCase("DISCOVERY_WEEKEND_EVENTS")) {
            return DISCOVERY_WEEKEND_EVENTS;
        }
        if (value.equalsIgnoreCase("DISCOVERY_YOUR_EVENTS")) {
            return DISCOVERY_YOUR_EVENTS;
        }
        // A value of "EMPLOYEE_FEEDBACK" already met the DISCOVERY_EMPLOYEE_FEEDBACK test higher
        // up and failed it on length, 17 characters against 27. It reaches this branch and returns
        // the unprefixed constant.
        if (value.equalsIgnoreCase("EMPLOYEE_FEEDBACK")) {
            return EMPLOYEE_FEEDBACK;
        }
        if (value.equalsIgnoreCase("EVENT_CHECKIN_ABOUT")) {
            return EVENT_CHECKIN_ABOUT;
        }
        if (value.equalsIgnoreCase("EVENT_INVITE_SUGGESTIONS")) {
            return EVENT_INVITE_SUGGESTIONS;
        }
        if (value.equalsIgnoreCase("FEELINGS_OF_PLACE")) {
            return FEELINGS_OF_PLACE;
        }
        if (value.equalsIgnoreCase("FRIENDS_ALSO_LISTENING")) {
            return FRIENDS_ALSO_LISTENING;
        }
        if (value.equalsIgnoreCase("FRIENDS_ALSO_READING")) {
            return FRIENDS_ALSO_READING;
        }
        if (value.equalsIgnoreCase("FRIENDS_ALSO_WATCHING")) {
            return FRIENDS_ALSO_WATCHING;
        }
        if (value.equalsIgnoreCase("FRIENDS_AT_EVENT")) {
            return FRIENDS_AT_EVENT;
        }
        if (value.equalsIgnoreCase("FRIENDS_HASHTAGS")) {
            return FRIENDS_HASHTAGS;
        }
        if (value.equalsIgnoreCase("FRIENDS_LIVE_HERE")) {
            return FRIENDS_LIVE_HERE;
        }
        if (value.equalsIgnoreCase("FRIENDS_MINUTIAE_OBJECT")) {
            return FRIENDS_MINUTIAE_OBJECT;
        }
        if (value.equalsIgnoreCase("FRIENDS_MINUTIAE_POSTS")) {
            return FRIENDS_MINUTIAE_POSTS;
        }
        if (value.equalsIgnoreCase("FRIENDS_NEAR_PLACE")) {
            return FRIENDS_NEAR_PLACE;
        }
        if (value.equalsIgnoreCase("FRIENDS_OF_PERSON_YOU_MAY_KNOW")) {
            return FRIENDS_OF_PERSON_YOU_MAY_KNOW;
        }
        if (value.equalsIgnoreCase("FRIENDS_POSTS_AT_PLACE")) {
            return FRIENDS_POSTS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("FRIENDS_SHARES_FROM_PAGE")) {
            return FRIENDS_SHARES_FROM_PAGE;
        }
        if (value.equalsIgnoreCase("FRIENDS_SHARE_SAME_DOMAIN")) {
            return FRIENDS_SHARE_SAME_DOMAIN;
        }
        if (value.equalsIgnoreCase("FRIENDS_VIDEOS")) {
            return FRIENDS_VIDEOS;
        }
        if (value.equalsIgnoreCase("FRIENDS_VISITING")) {
            return FRIENDS_VISITING;
        }
        if (value.equalsIgnoreCase("FRIEND_BIRTHDAY")) {
            return FRIEND_BIRTHDAY;
        }
        if (value.equalsIgnoreCase("FRIEND_FACEVERSARY")) {
            return FRIEND_FACEVERSARY;
        }
        if (value.equalsIgnoreCase("GAMES_OF_PEOPLE")) {
            return GAMES_OF_PEOPLE;
        }
        if (value.equalsIgnoreCase("GAME_FROM_PAGE")) {
            return GAME_FROM_PAGE;
        }
        if (value.equalsIgnoreCase("GRAVITY_FRIENDS_HERE_NOW")) {
            return GRAVITY_FRIENDS_HERE_NOW;
        }
        if (value.equalsIgnoreCase("GRAVITY_NUX")) {
            return GRAVITY_NUX;
        }
        if (value.equalsIgnoreCase("GRAVITY_NUX_ACCEPTANCE_FOLLOWUP")) {
            return GRAVITY_NUX_ACCEPTANCE_FOLLOWUP;
        }
        if (value.equalsIgnoreCase("GRAVITY_NUX_DENIAL_FOLLOWUP")) {
            return GRAVITY_NUX_DENIAL_FOLLOWUP;
        }
        if (value.equalsIgnoreCase("GRAVITY_PAGE_ABOUT")) {
            return GRAVITY_PAGE_ABOUT;
        }
        if (value.equalsIgnoreCase("GRAVITY_UPCOMING_EVENTS_AT_PLACE")) {
            return GRAVITY_UPCOMING_EVENTS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("HASHTAG_ARTICLE")) {
            return HASHTAG_ARTICLE;
        }
        if (value.equalsIgnoreCase("HASHTAG_STREAM")) {
            return HASHTAG_STREAM;
        }
        if (value.equalsIgnoreCase("HISTORICAL_POSTS_OF_PERSON")) {
            return HISTORICAL_POSTS_OF_PERSON;
        }
        if (value.equalsIgnoreCase("LAST_POST_WITH_FRIENDS")) {
            return LAST_POST_WITH_FRIENDS;
        }
        if (value.equalsIgnoreCase("LIKERS_OF_SHARED")) {
            return LIKERS_OF_SHARED;
        }
        if (value.equalsIgnoreCase("MANY_FRIENDS_BEEN_TO_PLACE")) {
            return MANY_FRIENDS_BEEN_TO_PLACE;
        }
        if (value.equalsIgnoreCase("MENU_ITEMS")) {
            return MENU_ITEMS;
        }
        if (value.equalsIgnoreCase("MINUTIAE_BY_COUNTRY")) {
            return MINUTIAE_BY_COUNTRY;
        }
        if (value.equalsIgnoreCase("MINUTIAE_COUNTS")) {
            return MINUTIAE_COUNTS;
        }
        if (value.equalsIgnoreCase("MINUTIAE_HISTORY")) {
            return MINUTIAE_HISTORY;
        }
        if (value.equalsIgnoreCase("MINUTIAE_RELATED_GROUPS")) {
            return MINUTIAE_RELATED_GROUPS;
        }
        if (value.equalsIgnoreCase("MINUTIAE_TRENDING")) {
            return MINUTIAE_TRENDING;
        }
        if (value.equalsIgnoreCase("MORE_APPS")) {
            return MORE_APPS;
        }
        if (value.equalsIgnoreCase("MOVIES_FROM_SAME_ACTOR")) {
            return MOVIES_FROM_SAME_ACTOR;
        }
        if (value.equalsIgnoreCase("MOVIES_FROM_SAME_DIRECTOR")) {
            return MOVIES_FROM_SAME_DIRECTOR;
        }
        if (value.equalsIgnoreCase("MUTUAL_BOOKS_OF_PERSON_AND_VIEWER")) {
            return MUTUAL_BOOKS_OF_PERSON_AND_VIEWER;
        }
        if (value.equalsIgnoreCase("MUTUAL_COUNTRIES_VISITED_OF_PERSON_AND_VIEWER")) {
            return MUTUAL_COUNTRIES_VISITED_OF_PERSON_AND_VIEWER;
        }
        if (value.equalsIgnoreCase("MUTUAL_FRIENDS_OF_PERSON")) {
            return MUTUAL_FRIENDS_OF_PERSON;
        }
        if (value.equalsIgnoreCase("MUTUAL_SPORTS_TEAMS_OF_PERSON_AND_VIEWER")) {
            return MUTUAL_SPORTS_TEAMS_OF_PERSON_AND_VIEWER;
        }
        if (value.equalsIgnoreCase("MUTUAL_TV_SHOWS_OF_PERSON_AND_VIEWER")) {
            return MUTUAL_TV_SHOWS_OF_PERSON_AND_VIEWER;
        }
        if (value.equalsIgnoreCase("NEARBY_PLACES_PUSH_NOTIFICATION_NUX")) {
            return NEARBY_PLACES_PUSH_NOTIFICATION_NUX;
        }
        if (value.equalsIgnoreCase("NEXT_PLACES")) {
            return NEXT_PLACES;
        }
        if (value.equalsIgnoreCase("NUM_VISITS_AT_PLACE")) {
            return NUM_VISITS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("ON_THIS_DAY_LAST_YEAR")) {
            return ON_THIS_DAY_LAST_YEAR;
        }
        if (value.equalsIgnoreCase("OTHER_SHARES_OF_LINK")) {
            return OTHER_SHARES_OF_LINK;
        }
        if (value.equalsIgnoreCase("OTHER_SHARES_OF_OWNED")) {
            return OTHER_SHARES_OF_OWNED;
        }
        if (value.equalsIgnoreCase("OTHER_TRENDING_TOPICS")) {
            return OTHER_TRENDING_TOPICS;
        }
        if (value.equalsIgnoreCase("PAGE_LATEST_POST")) {
            return PAGE_LATEST_POST;
        }
        if (value.equalsIgnoreCase("PAGE_QUESTION")) {
            return PAGE_QUESTION;
        }
        if (value.equalsIgnoreCase("PAGE_RECENT_POSTS")) {
            return PAGE_RECENT_POSTS;
        }
        if (value.equalsIgnoreCase("PAGE_SELFIE")) {
            return PAGE_SELFIE;
        }
        if (value.equalsIgnoreCase("PAGE_SURVEY")) {
            return PAGE_SURVEY;
        }
        if (value.equalsIgnoreCase("PEOPLE")) {
            return PEOPLE;
        }
        if (value.equalsIgnoreCase("PERSON_HEADER")) {
            return PERSON_HEADER;
        }
        if (value.equalsIgnoreCase("PERSON_OTHER_SHARES")) {
            return PERSON_OTHER_SHARES;
        }
        if (value.equalsIgnoreCase("PHOTOS_BY_AUTHOR_HISTORICAL")) {
            return PHOTOS_BY_AUTHOR_HISTORICAL;
        }
        if (value.equalsIgnoreCase("PHOTOS_BY_FRIENDS_AT_PLACE")) {
            return PHOTOS_BY_FRIENDS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("PHOTOS_BY_PAGE")) {
            return PHOTOS_BY_PAGE;
        }
        if (value.equalsIgnoreCase("PHOTOS_BY_PHOTO_AUTHOR")) {
            return PHOTOS_BY_PHOTO_AUTHOR;
        }
        if (value.equalsIgnoreCase("PHOTOS_LIKE_THIS_PHOTO")) {
            return PHOTOS_LIKE_THIS_PHOTO;
        }
        if (value.equalsIgnoreCase("PHOTOS_OF_FRIENDS_AT_PLACE")) {
            return PHOTOS_OF_FRIENDS_AT_PLACE;
        }
        if (value.equalsIgnoreCase("PHOTOS_OF_PERSON_AND_VIEWERS_FRIENDS")) {
            return PHOTOS_OF_PERSON_AND_VIEWERS_FRIENDS;
        }
        if (value.equalsIgnoreCase("PHOTOS_OF_TAGGED_USERS_AND_SUBJECT_TOGETHER")) {
            return PHOTOS_OF_TAGGED_USERS_AND_SUBJECT_TOGETHER;
        }
        if (value.equalsIgnoreCase("PHOTOS_OF_TAGGED_USERS_TOGETHER")) {
            return PHOTOS_OF_TAGGED_USERS_TOGETHER;
        }
        if (value.equalsIgnoreCase("PLACES_VISITED_IN_CATEGORY")) {
            return PLACES_VISITED_IN_CATEGORY;
        }
        if (value.equalsIgnoreCase("PLACES_VISITED_IN_CITY")) {
            return PLACES_VISITED_IN_CITY;
        }
        if (value.equalsIgnoreCase("PLACES_WITH_FEELING")) {
            return PLACES_WITH_FEELING;
        }
        if (value.equalsIgnoreCase("PLACE_CHECKIN")) {
            return PLACE_CHECKIN;
        }
        if (value.equalsIgnoreCase("PLACE_SNIPPETS")) {
            return PLACE_SNIPPETS;
        }
        if (value.equalsIgnoreCase("POPULAR_AT")) {
            return POPULAR_AT;
        }
        if (value.equalsIgnoreCase("POPULAR_MENU_ITEMS")) {
            return POPULAR_MENU_ITEMS;
        }
        if (value.equalsIgnoreCase("POPULAR_PHOTOS_OF_PLACE")) {
            return POPULAR_PHOTOS_OF_PLACE;
        }
        if (value.equalsIgnoreCase("POSTS_BY_NEARBY_PLACES")) {
            return POSTS_BY_NEARBY_PLACES;
        }
        if (value.equalsIgnoreCase("PUBLIC_PLACE_REVIEWS")) {
            return PUBLIC_PLACE_REVIEWS;
        }
        if (value.equalsIgnoreCase("RECENT_EVENTS_OF_PERSON")) {
            return RECENT_EVENTS_OF_PERSON;
        }
        if (value.equalsIgnoreCase("RECENT_MAJOR_LIFE_EVENT")) {
            return RECENT_MAJOR_LIFE_EVENT;
        }
        if (value.equalsIgnoreCase("RECENT_NEW_MUTUAL_FRIENDS")) {
            return RECENT_NEW_MUTUAL_FRIENDS;
        }
        if (value.equalsIgnoreCase("RELATED_ARTICLES")) {
            return RELATED_ARTICLES;
        }
        if (value.equalsIgnoreCase("RELATED_LIKED_PAGES")) {
            return RELATED_LIKED_PAGES;
        }
        if (value.equalsIgnoreCase("RESTAURANT_RECOMMENDATIONS")) {
            return RESTAURANT_RECOMMENDATIONS;
        }
        if (value.equalsIgnoreCase("SAVED_PLACES_NEARBY")) {
            return SAVED_PLACES_NEARBY;
        }
        if (value.equalsIgnoreCase("SHARED_PAGE_LIKED_BY")) {
            return SHARED_PAGE_LIKED_BY;
        }
        if (value.equalsIgnoreCase("SHARE_SNIPPETS")) {
            return SHARE_SNIPPETS;
        }
        if (value.equalsIgnoreCase("SIMILAR_BOOKS")) {
            return SIMILAR_BOOKS;
        }
        if (value.equalsIgnoreCase("SIMILAR_MOVIES")) {
            return SIMILAR_MOVIES;
        }
        if (value.equalsIgnoreCase("SIMILAR_PAGES")) {
            return SIMILAR_PAGES;
        }
        if (value.equalsIgnoreCase("SIMILAR_PLACES")) {
            return SIMILAR_PLACES;
        }
        if (value.equalsIgnoreCase("SIMILAR_TV_SHOWS")) {
            return SIMILAR_TV_SHOWS;
        }
        if (value.equalsIgnoreCase("STORIES_ABOUT_MINUTIAE")) {
            return STORIES_ABOUT_MINUTIAE;
        }
        if (value.equalsIgnoreCase("STORIES_ABOUT_PLACE")) {
            return STORIES_ABOUT_PLACE;
        }
        if (value.equalsIgnoreCase("SUBJECT_BIRTHDAY")) {
            return SUBJECT_BIRTHDAY;
        }
        if (value.equalsIgnoreCase("SUGGESTED_FRIENDS_AT_EVENT")) {
            return SUGGESTED_FRIENDS_AT_EVENT;
        }
        if (value.equalsIgnoreCase("SUGGESTED_HASHTAGS")) {
            return SUGGESTED_HASHTAGS;
        }
        if (value.equalsIgnoreCase("TAGGED_IN_ALBUM")) {
            return TAGGED_IN_ALBUM;
        }
        // TEST_STORY is matched like every other name in the chain. Nothing in this method filters
        // it out, so a received value of that name becomes a real constant and not the fallback.
        if (value.equalsIgnoreCase("TEST_STORY")) {
            return TEST_STORY;
        }
        if (value.equalsIgnoreCase("TOPIC_GROUP_SUGGESTIONS")) {
            return TOPIC_GROUP_SUGGESTIONS;
        }
        if (value.equalsIgnoreCase("TOPIC_PAGE_SUGGESTIONS")) {
            return TOPIC_PAGE_SUGGESTIONS;
        }
        if (value.equalsIgnoreCase("TOPIC_WIKIPEDIA_CHECKIN")) {
            return TOPIC_WIKIPEDIA_CHECKIN;
        }
        // This literal ends in MINUTIA, while other names in the list end in MINUTIAE. A value
        // ending in MINUTIAE for this prefix is one character longer, fails this test on length,
        // and comes back as the fallback.
        if (value.equalsIgnoreCase("TOPIC_WIKIPEDIA_MINUTIA")) {
            return TOPIC_WIKIPEDIA_MINUTIA;
        }
        if (value.equalsIgnoreCase("TOPIC_WIKIPEDIA_SHARE")) {
            return TOPIC_WIKIPEDIA_SHARE;
        }
        if (value.equalsIgnoreCase("TOP_MUSIC_OF_PERSON")) {
            return TOP_MUSIC_OF_PERSON;
        }
        if (value.equalsIgnoreCase("TRENDING_ARTICLES_FROM_DOMAIN")) {
            return TRENDING_ARTICLES_FROM_DOMAIN;
        }
        if (value.equalsIgnoreCase("TRENDING_HASHTAGS_NEARBY")) {
            return TRENDING_HASHTAGS_NEARBY;
        }
        if (value.equalsIgnoreCase("UNEXPECTED_MUTUAL_FRIENDS")) {
            return UNEXPECTED_MUTUAL_FRIENDS;
        }
        if (value.equalsIgnoreCase("UNREAD_MESSAGES")) {
            return UNREAD_MESSAGES;
        }
        if (value.equalsIgnoreCase("UPCOMING_BIRTHDAYS")) {
            return UPCOMING_BIRTHDAYS;
        }
        if (value.equalsIgnoreCase("UPCOMING_EVENTS_AT_VENUE")) {
            return UPCOMING_EVENTS_AT_VENUE;
        }
        if (value.equalsIgnoreCase("VIDEO_AUTHOR_VIDEOS")) {
            return VIDEO_AUTHOR_VIDEOS;
        }
        // This is the last branch before the final return. A branch for a new constant must go
        // above the return, since a statement after it would be unreachable and fail to compile,
        // and it should sit at the position its name takes in the constant list.
        if (value.equalsIgnoreCase("VIDEOS_BY_VIDEO_AUTHOR")) {
            return VIDEOS_BY_VIDEO_AUTHOR;
        }
        // Reached for the empty string, for any unknown or newer value, and for the fallback's own
        // name. Returning a constant here instead of throwing lets a response that contains an
        // unknown type still be parsed. Callers have to treat this value as "don't know" and not
        // as a real unit type.
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Writes the exact name() of the constant, in its declared upper case. fromString accepts any
     * case, so output from here always reads back to the same constant. That includes
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which reaches the final return.
     */
    public final void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // writes the constant's name as a JSON string value
        jsonGenerator.writeString(name());
    }

    /**
     * The TypeSerializer is ignored, so no type id or wrapper is written even when polymorphic
     * typing is active. The output is the same bare string that serialize produces, which is what
     * fromString expects when reading it back.
     */
    public final void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        // Delegating means both write paths emit identical text. Any change to the written form
        // then only needs making in serialize, and it must stay a string that fromString maps back
        // to the same constant.
        serialize(jsonGenerator, serializerProvider);
    }
}
