/*
 * Strips accents from names by Unicode decomposition, behind the Normalizer interface; it holds no
 * state, so getInstance() ignores the injector and builds a new one each call.
 */
package com.facebook.user.names;

import com.facebook.inject.InjectorLike;

import java.text.Normalizer.Form;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Takes the accents off a name, so that "José" and "Jose" match: the name is decomposed and its
 * combining marks dropped. Case is left as given.
 */
public class NameNormalizer implements Normalizer {
  private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{M}+");

  @Inject
  public NameNormalizer() {
  }

  public static NameNormalizer getInstance(@Nullable InjectorLike injector) {
    return new NameNormalizer();
  }

  @Override
  public final String normalize(String name) {
    // NFD splits é into e plus a combining acute accent, and the pattern deletes that mark, giving
    // e.
    return COMBINING_MARKS.matcher(java.text.Normalizer.normalize(name, Form.NFD)).replaceAll("");
  }
}
