package com.facebook.video.view;

import com.facebook.video.api.VideoCore$Implementation;
import com.facebook.video.api.VideoCore$Implementation$FinishedCallback;
import com.facebook.video.api.VideoCore$Implementation$PlayingCallback;
import com.facebook.video.api.VideoCore$Implementation$PrepareCallback;
import com.facebook.video.api.VideoMetadata;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Queue;

/**
 * Wraps a single implementation and treats a List of sources as an ordered set of fallbacks.
 * Everything except prepare is passed straight through to the wrapped implementation.
 */
public class MultiSourceImplementation<SourceType> implements VideoCore$Implementation {
  private final VideoCore$Implementation<SourceType> source;

  public MultiSourceImplementation(VideoCore$Implementation<SourceType> source) {
    this.source = source;
  }

  @Override
  public final void prepare(Object sources, VideoCore$Implementation$PrepareCallback callback) {
    prepareFromList((List<SourceType>) sources, callback);
  }

  private void prepareFromList(List<SourceType> sources, VideoCore$Implementation$PrepareCallback callback) {
    // The list is copied into a fresh queue, so taking items from it never changes the caller's
    // list. An empty list fails at once with "No valid sources".
    prepareNext((Queue<SourceType>) Lists.newLinkedList(sources), callback);
  }

  @Override
  public final void unprepare(VideoCore$Implementation$FinishedCallback callback) {
    source.unprepare(callback);
  }

  /**
   * Attempts to prepare the source at the top of the queue. If the preparation succeeds, the
   * callback is informed with the video metadata of the source. Otherwise, this method
   * recursively tries to prepare the other sources in the queue until one attempt succeeds. If
   * all the attempts fail, the callback is informed with an IllegalArgumentException.
   *
   * @param queue the queue containing the sources that have not been tried yet.
   * @param callback the callback to use when notifying the result of the last
   * source being tried so far.
   */
  private void prepareNext(final Queue<SourceType> queue, final VideoCore$Implementation$PrepareCallback callback) {
    if (queue.isEmpty()) {
      callback.onPrepareFailed(new IllegalArgumentException("No valid sources"));
    } else {
      final SourceType next = queue.remove();
      source.prepare(next, new VideoCore$Implementation$PrepareCallback() {
        @Override
        public final void onPrepareFailed(Throwable e) {
          // A failure moves on to the next source, and the cause is dropped. Only the final "No
          // valid sources" error reaches the caller.
          prepareNext(queue, callback);
        }

        @Override
        public final void onPrepared(VideoMetadata metadata) {
          callback.onPrepared(metadata);
        }
      });
    }
  }

  @Override
  public final void play(int seekMillis, VideoCore$Implementation$PlayingCallback callback) {
    source.play(seekMillis, callback);
  }

  @Override
  public final void pause(VideoCore$Implementation$FinishedCallback callback) {
    source.pause(callback);
  }

  @Override
  public final int getCurrentPosition() {
    return source.getCurrentPosition();
  }

  @Override
  public final void setMute(boolean isMute) {
    source.setMute(isMute);
  }
}
