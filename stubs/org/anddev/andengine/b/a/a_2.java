// Stand-in for the game engine: particle system (pooled by the game's SpritePool). Nothing is drawn.
package org.anddev.andengine.b.a;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class a_2 extends org.anddev.andengine.b.a_2 {
  private final org.anddev.andengine.b.a.b.c emitter;
  private final float particlesPerSecond;
  private final int fullMaxParticles;
  private int maxParticles;
  private final org.anddev.andengine.opengl.a.b.b region;
  private final ArrayList<org.anddev.andengine.b.a.a.j> initializers =
      new ArrayList<org.anddev.andengine.b.a.a.j>();
  private final ArrayList<org.anddev.andengine.b.a.a.m> modifiers =
      new ArrayList<org.anddev.andengine.b.a.a.m>();
  private final ArrayList<b_2> particles = new ArrayList<b_2>();
  private final ArrayList<b_2> spare = new ArrayList<b_2>();
  private final float[] spawnPosition = new float[2];
  private float lifetime = 1f;
  private boolean inUse, started, emitting;
  private float emitSecondsLeft, spawnDebt;

  public a_2(final org.anddev.andengine.b.a.b.c emitter, final float particlesPerSecond,
      final int maxParticles, final org.anddev.andengine.opengl.a.b.b region) {
    this.emitter = emitter;
    this.particlesPerSecond = particlesPerSecond;
    this.fullMaxParticles = maxParticles;
    this.maxParticles = maxParticles;
    this.region = region;
  }

  /** Adds an initializer, applied once to each spawned particle. */
  public void a(final org.anddev.andengine.b.a.a.j initializer) {
    initializers.add(initializer);
  }

  /**
   * Adds a modifier, applied at spawn and on each update. Particles live 1 s, or as long as the
   * largest toTime of the modifiers.
   */
  public void a(final org.anddev.andengine.b.a.a.m modifier) {
    lifetime = modifiers.isEmpty() ? modifier.__toTime() : Math.max(lifetime, modifier.__toTime());
    modifiers.add(modifier);
  }

  /** Start: moves the emitter centre to x, y and emits for the given seconds. */
  public void a(final float x, final float y, final float seconds) {
    emitter.a(x, y);
    inUse = true;
    started = true;
    emitting = seconds > 0;
    emitSecondsLeft = seconds;
    spawnDebt = 0;
  }

  /** Update: ages and moves the particles, then spawns new ones while emitting. */
  @Override
  public void a(final float secondsElapsed) {
    for (int n = particles.size() - 1; n >= 0; n--) {
      final b_2 p = particles.get(n);
      p.age += secondsElapsed;
      if (p.age >= lifetime) {
        spare.add(particles.remove(n));
        continue;
      }
      for (final org.anddev.andengine.b.a.a.m modifier : modifiers) {
        modifier.__update(p, p.age);
      }
      p.velocityX += p.accelerationX * secondsElapsed;
      p.velocityY += p.accelerationY * secondsElapsed;
      p.x += p.velocityX * secondsElapsed;
      p.y += p.velocityY * secondsElapsed;
    }
    if (emitting) {
      final float emitTime = Math.min(secondsElapsed, emitSecondsLeft);
      spawnDebt += particlesPerSecond * emitTime;
      while (spawnDebt >= 1) {
        spawnDebt -= 1;
        if (particles.size() < maxParticles) {
          spawn();
        }
      }
      emitSecondsLeft -= secondsElapsed;
      if (emitSecondsLeft <= 0) {
        emitting = false;
      }
    }
  }

  private void spawn() {
    final b_2 p = spare.isEmpty() ? new b_2() : spare.remove(spare.size() - 1);
    emitter.a(spawnPosition);
    p.x = spawnPosition[0];
    p.y = spawnPosition[1];
    p.velocityX = p.velocityY = p.accelerationX = p.accelerationY = p.age = 0;
    for (final org.anddev.andengine.b.a.a.j initializer : initializers) {
      initializer.__apply(p);
    }
    for (final org.anddev.andengine.b.a.a.m modifier : modifiers) {
      modifier.__spawn(p);
    }
    particles.add(p);
  }

  /** Has live particles or is emitting. */
  public boolean h() {
    return emitting || !particles.isEmpty();
  }

  /** Finished: was started, emission is over and no particles are left. */
  public boolean d() {
    return started && !emitting && particles.isEmpty();
  }

  /** Cleanup after finishing: marks the system free. */
  public void e() {
    started = false;
    inUse = false;
  }

  /** In use (started and not yet cleaned up or reset). */
  public boolean f() {
    return inUse;
  }

  /** Draw hook: nothing is drawn. */
  @Override
  public void b(final GL10 gl, final org.anddev.andengine.f.b.a_2 camera) {
  }

  /** Reset: clears all particles and stops; the system is free. */
  public void k() {
    spare.addAll(particles);
    particles.clear();
    emitting = false;
    started = false;
    inUse = false;
  }

  /** Reduced quality: half the maximum particle count. */
  public void b() {
    maxParticles = Math.max(1, fullMaxParticles / 2);
  }

  /** Full quality: the full maximum particle count. */
  public void c() {
    maxParticles = fullMaxParticles;
  }

  /** Number of live particles. */
  public int g() {
    return particles.size();
  }
}
