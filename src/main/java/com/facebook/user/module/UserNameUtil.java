/*
 * Picks the name to show for a user and builds name models from structured GraphQL names.
 * getDisplayName prefers a user's localized name when the current locale's language is Japanese,
 * Korean or Chinese. Otherwise it takes the first present of display, first and last name, and
 * then the fallback name. createName slices first and last parts out of the full text by
 * code-point offsets, and resolveName chooses between a defined name and a viewer's last name. One
 * shared instance holding the Locales dependency is created lazily by getInstance.
 */
package com.facebook.user.module;

import com.facebook.common.locale.Locales;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultNameFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultNamePartFields;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helpers for user display names.
 */
@Singleton
public class UserNameUtil {
  private static volatile UserNameUtil sInstance;

  /**
   * Stored lowercased and compared case-insensitively in isAsianLocale.
   */
  private static final String japaneseLanguage = Locale.JAPANESE.getLanguage()
      .toLowerCase(Locale.US);
  private static final String koreanLanguage = Locale.KOREAN.getLanguage()
      .toLowerCase(Locale.US);
  private static final String chineseLanguage = Locale.CHINESE.getLanguage()
      .toLowerCase(Locale.US);

  private final Locales locales;

  /**
   * Lazily creates the single instance with double-checked locking; returns null if the injector
   * is null and nothing has been created yet.
   */
  public static UserNameUtil getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (UserNameUtil.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopeSetState = scopeSet.enterDefaultState();
          try {
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new UserNameUtil(
                  injector.getApplicationInjector().getInstance(Locales.class));
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(oldScopeSetState);
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public UserNameUtil(Locales locales) {
    this.locales = locales;
  }

  @Nullable
  public final String getDisplayName(User user) {
    if (user == null) {
      return null;
    }

    // Japanese, Korean and Chinese: if a localized name exists, use it.
    if (isAsianLocale()) {
      String name = user.getLocalizedName();
      if (name != null) {
        return name;
      }
    }
    return getDisplayNameFromUser(user);
  }

  @Nullable
  private static String getDisplayNameFromUser(User user) {
    String name = pickNameValue(user.getName());
    // Only the first present field is tried, so an empty display name leads straight to the
    // fallback rather than to the first name.
    if (Strings.isNullOrEmpty(name)) {
      // If we don't have a name, use the fallback name if there is one.
      if (user.hasFallbackName()) {
        name = user.getFallbackName();
      } else {
        name = null;
      }
    }

    return name;
  }

  @Nullable
  private static String pickNameValue(Name p) {
    // Order of preference: display name, then first name, then last name.
    if (p.hasDisplayName()) {
      return p.getDisplayName();
    } else if (p.hasFirstName()) {
      return p.getFirstName();
    } else if (p.hasLastName()) {
      return p.getLastName();
    } else {
      return null;
    }
  }

  /**
   * Creates a user name model object from the given GraphQL name.
   *
   * @param name The GraphQL {@link CommonGraphQL2Interfaces$DefaultNameFields}
   */
  public static Name createName(
      @Nullable CommonGraphQL2Interfaces$DefaultNameFields name) {
    if (name == null) {
      return null;
    }

    String display = name.getText();

    List<? extends CommonGraphQL2Interfaces$DefaultNamePartFields> parts = name.getParts();
    // Without parts, the Name holds the full text only, or the result is null when the text is
    // missing too.
    if (parts.isEmpty()) {
      if (display != null) {
        return new Name(display);
      }
      return null;
    }

    String first = null;
    String last = null;
    for (CommonGraphQL2Interfaces$DefaultNamePartFields part : parts) {
      int length = part.getLength();
      int start = part.getOffset();

      GraphQLStructuredNamePart namePart = part.getPart();

      // Offset and length are counted in code points
      int beginIndex = display.offsetByCodePoints(0, start);
      // The end is measured from beginIndex, so length counts code points after the start. For
      // "Ann Lee" with offset 4 and length 3, indexes 4 to 7 give "Lee". A character outside the
      // basic plane counts as one code point but spans two chars.
      int endIndex = display.offsetByCodePoints(beginIndex, length);
      String partString = display.substring(beginIndex, endIndex);

      // Parts other than FIRST and LAST are ignored, and a repeated kind keeps the last one seen.
      if (Objects.equal(namePart, GraphQLStructuredNamePart.FIRST)) {
        first = partString;
      } else if (Objects.equal(namePart, GraphQLStructuredNamePart.LAST)) {
        last = partString;
      }
    }
    return new Name(first, last, display);
  }

  /**
   * Returns the defined name of {@code name} if it is not empty, otherwise the last name
   * of {@code viewerName}.
   *
   * @return null if viewerName or its last name is not set.
   */
  @JsonIgnore
  public static String resolveName(
      @Nullable Name viewerName,
      @Nullable Name name) {
    if (viewerName == null || viewerName.getLastName() == null) {
      return null;
    }
    // A null name counts as empty, so both a null name and an empty defined name yield the
    // viewer's last name.
    String definedName = name != null ? name.getDefinedName() : "";
    return (definedName.length() > 0) ? definedName : viewerName.getLastName();
  }

  private boolean isAsianLocale() {
    // The language is read on each call rather than cached here.
    String language = locales.getLocale().getLanguage();
    return japaneseLanguage.equalsIgnoreCase(language) || koreanLanguage
        .equalsIgnoreCase(language) || chineseLanguage.equalsIgnoreCase(language);
  }
}
