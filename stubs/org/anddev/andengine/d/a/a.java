// Stand-in for the game engine: sound manager (holds the SoundPool, records played sounds). Nothing is drawn.
package org.anddev.andengine.d.a;

import java.util.ArrayList;
import java.util.List;

import android.media.SoundPool;

public class a {
  private final SoundPool soundPool;
  private final ArrayList<String> played = new ArrayList<String>();

  public a(final SoundPool soundPool) {
    this.soundPool = soundPool;
  }

  SoundPool pool() {
    return soundPool;
  }

  void played(final String fileName) {
    synchronized (played) {
      played.add(fileName);
    }
  }

  /** File names (as passed to the factory) of the sounds played since the last call; clears the list. */
  public List<String> a() {
    synchronized (played) {
      final List<String> result = new ArrayList<String>(played);
      played.clear();
      return result;
    }
  }
}
