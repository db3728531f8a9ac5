// Stand-in for the game engine: sound (a SoundPool sample). Nothing is drawn.
package org.anddev.andengine.d.a;

public class b {
  private final a manager;
  private final String fileName;
  private final int soundId;
  private int streamId;
  private int priority = 1;
  private int loop;
  private boolean restart;

  b(final a manager, final String fileName, final int soundId) {
    this.manager = manager;
    this.fileName = fileName;
    this.soundId = soundId;
  }

  /** Play (recorded in the sound manager even if SoundPool gives no stream). */
  public void d() {
    if (restart && streamId != 0) {
      manager.pool().stop(streamId);
    }
    streamId = manager.pool().play(soundId, 1f, 1f, priority, loop, 1f);
    manager.played(fileName);
  }

  /** Stop the last stream. */
  public void e() {
    if (streamId != 0) {
      manager.pool().stop(streamId);
      streamId = 0;
    }
  }

  /** Whether a stream started by d() has not been stopped. */
  public boolean g() {
    return streamId != 0;
  }

  /** Loop the sound until e() stops it. */
  public void f() {
    loop = -1;
  }

  /** Priority. */
  public void a(final int priority) {
    this.priority = priority;
  }

  /** Frequent sound: a new d() stops the previous stream first. */
  public void c() {
    restart = true;
  }
}
