// Stand-in for ExoPlayer r1's MediaPresentationDescriptionParser (outside library, no registry
// serves it): reads the periods, adaptation sets and representations of a DASH manifest (MPD),
// with each representation's mime type and its BaseURL taken against the enclosing ones.
package com.google.android.exoplayer.dash.mpd;

import android.net.Uri;

import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.util.ManifestParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MediaPresentationDescriptionParser
    implements ManifestParser<MediaPresentationDescription> {

  /**
   * contentId is ignored here, and only the BaseURL, Period, AdaptationSet and Representation
   * elements are read. ExoPlayer's parser also reads segment bases, lists and templates and the
   * manifest's timing, which this stub skips, so each representation's address is just its
   * resolved BaseURL with no byte ranges.
   */
  @Override
  public MediaPresentationDescription parse(InputStream in, String contentId, Uri baseUri)
      throws IOException {
    try {
      XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
      xml.setInput(in, null);
      // The base address in force at each open element; a BaseURL child replaces its parent's.
      Deque<URI> bases = new ArrayDeque<>();
      bases.push(URI.create(baseUri.toString()));
      List<Period> periods = new ArrayList<>();
      List<AdaptationSet> adaptationSets = new ArrayList<>();
      List<Representation> representations = new ArrayList<>();
      String setContentType = null;
      String setMimeType = null;
      String id = null;
      String mimeType = null;
      for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT;
          event = xml.next()) {
        if (event == XmlPullParser.START_TAG) {
          String name = xml.getName();
          if (name.equals("BaseURL")) {
            // nextText ends on the BaseURL end tag, so that tag is not seen below.
            bases.push(bases.pop().resolve(xml.nextText().trim()));
            continue;
          }
          bases.push(bases.peek());
          if (name.equals("Period")) {
            adaptationSets = new ArrayList<>();
          } else if (name.equals("AdaptationSet")) {
            representations = new ArrayList<>();
            setContentType = xml.getAttributeValue(null, "contentType");
            setMimeType = xml.getAttributeValue(null, "mimeType");
          } else if (name.equals("Representation")) {
            id = xml.getAttributeValue(null, "id");
            mimeType = xml.getAttributeValue(null, "mimeType");
            if (mimeType == null) {
              mimeType = setMimeType;
            }
          }
        } else if (event == XmlPullParser.END_TAG) {
          String name = xml.getName();
          URI base = bases.pop();
          if (name.equals("Representation")) {
            representations.add(new Representation(
                new Format(id, mimeType), new RangedUri(Uri.parse(base.toString()))));
          } else if (name.equals("AdaptationSet")) {
            adaptationSets.add(new AdaptationSet(
                typeOf(setContentType, setMimeType, representations), representations));
          } else if (name.equals("Period")) {
            periods.add(new Period(adaptationSets));
          }
        }
      }
      return new MediaPresentationDescription(periods);
    } catch (XmlPullParserException | IllegalArgumentException e) {
      throw new IOException("Malformed DASH manifest", e);
    }
  }

  /** From the set's contentType, else the set's mime type, else its first representation's. */
  private static int typeOf(
      String contentType, String mimeType, List<Representation> representations) {
    String type = contentType;
    if (type == null && mimeType != null) {
      type = mimeType;
    }
    if (type == null && !representations.isEmpty() && representations.get(0).format.mimeType != null) {
      type = representations.get(0).format.mimeType;
    }
    if (type == null) {
      return AdaptationSet.TYPE_UNKNOWN;
    } else if (type.startsWith("video")) {
      return AdaptationSet.TYPE_VIDEO;
    } else if (type.startsWith("audio")) {
      return AdaptationSet.TYPE_AUDIO;
    } else if (type.startsWith("text")) {
      return AdaptationSet.TYPE_TEXT;
    }
    return AdaptationSet.TYPE_UNKNOWN;
  }
}
