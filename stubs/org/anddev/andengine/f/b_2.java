// Stand-in for the game engine: engine (frame loop on the main looper, touch, sound, vibration). Nothing is drawn.
package org.anddev.andengine.f;

import java.util.ArrayList;

import android.content.Context;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;

public class b_2 {
  private static final long FRAME_MS = 16;

  private final Context context;
  private final org.anddev.andengine.f.b.a_2 camera;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final org.anddev.andengine.d.a.a soundManager;
  private final org.anddev.andengine.opengl.a.c_2 textureManager = new org.anddev.andengine.opengl.a.c_2();
  private final org.anddev.andengine.opengl.d.a fontManager = new org.anddev.andengine.opengl.d.a();
  private final ArrayList<Runnable> queued = new ArrayList<Runnable>();
  private org.anddev.andengine.b.b.f scene;
  private boolean running;
  private long lastFrameMs;

  private final Runnable frame = new Runnable() {
    @Override
    public void run() {
      if (!running) {
        return;
      }
      handler.postDelayed(this, FRAME_MS);
      final long now = SystemClock.uptimeMillis();
      final float secondsElapsed = (now - lastFrameMs) / 1000f;
      lastFrameMs = now;
      onFrame(secondsElapsed);
    }
  };

  public b_2(final Context context, final org.anddev.andengine.f.b.a_2 camera) {
    this.context = context;
    this.camera = camera;
    this.soundManager = new org.anddev.andengine.d.a.a(new SoundPool.Builder().setMaxStreams(8).build());
  }

  /** One frame: queued runnables, the camera's per-frame hook, then the scene update. */
  private void onFrame(final float secondsElapsed) {
    final Object[] runnables;
    synchronized (queued) {
      runnables = queued.toArray();
      queued.clear();
    }
    for (final Object runnable : runnables) {
      ((Runnable) runnable).run();
    }
    camera.d(secondsElapsed);
    if (scene != null) {
      scene.__update(secondsElapsed);
    }
  }

  /** Sets the current scene. */
  public void a(final org.anddev.andengine.b.b.f scene) {
    this.scene = scene;
  }

  /** The current scene. */
  public org.anddev.andengine.b.b.f e() {
    return scene;
  }

  /** Runs the runnable on the update thread, at the start of the next frame (in order). */
  public void a(final Runnable runnable) {
    synchronized (queued) {
      queued.add(runnable);
    }
  }

  /** Starts the frame loop (a frame every 16 ms on the main looper). */
  public void l() {
    if (running) {
      return;
    }
    running = true;
    lastFrameMs = SystemClock.uptimeMillis();
    handler.postDelayed(frame, FRAME_MS);
  }

  /** Stops the frame loop. */
  public void m() {
    running = false;
    handler.removeCallbacks(frame);
  }

  /**
   * Touch: ACTION_DOWN/MOVE/UP become actions 0/2/1 at the event position plus the camera
   * position, dispatched to the current scene. Returns what the scene returned (false for other
   * actions or without a scene).
   */
  public boolean a(final MotionEvent event) {
    final int action;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        action = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        action = 2;
        break;
      case MotionEvent.ACTION_UP:
        action = 1;
        break;
      default:
        return false;
    }
    if (scene == null) {
      return false;
    }
    return scene.__touch(new org.anddev.andengine.e.a.a_2(action,
        event.getX() + camera.h(), event.getY() + camera.i()));
  }

  /** The sound manager. */
  public org.anddev.andengine.d.a.a d() {
    return soundManager;
  }

  /** Vibrates briefly (40 ms). */
  public void k() {
    final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    if (vibrator == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 26) {
      vibrator.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
      vibrator.vibrate(40);
    }
  }

  /** The texture manager. */
  public org.anddev.andengine.opengl.a.c_2 f() {
    return textureManager;
  }

  /** The font manager. */
  public org.anddev.andengine.opengl.d.a g() {
    return fontManager;
  }
}
