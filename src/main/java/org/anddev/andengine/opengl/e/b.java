package org.anddev.andengine.opengl.e;

import java.util.ArrayList;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL11;

/**
 * Static registry of buffers. a holds every known buffer, b the loaded ones, c those queued for
 * loading and d those queued for unloading. Buffers only change lists inside a(GL11) and the
 * static methods here.
 */
public final class b {
  private static final HashSet a = new HashSet();
  private static final ArrayList b = new ArrayList();
  private static final ArrayList c = new ArrayList();
  private static final ArrayList d = new ArrayList();

  /* Instance */
  private static b e = null;

  /** Marks all loaded buffers as unloaded and queues them to be loaded again. */
  public static void a() {
    // After this, every formerly loaded buffer reports g() false. The next a(GL11) therefore
    // generates new names for all of them.
    final ArrayList loadedBuffers = b;
    for (int i = loadedBuffers.size() - 1; i >= 0; i--) 
      ((a)loadedBuffers.get(i)).h();
    
    c.addAll(loadedBuffers);
    loadedBuffers.clear();
  }
  
  public static void a(final GL11 gl) {
    final HashSet allBuffers = a;
    final ArrayList loadedBuffers = b;
    final ArrayList pendingLoad = c;
    final ArrayList pendingUnload = d;

    /* Load and add pending buffers. */
    {
      final int pendingLoadCount = pendingLoad.size();
      if (pendingLoadCount > 0) {
        for (int i = pendingLoadCount - 1; i >= 0; i--) {
          final a bufferObject = (a)pendingLoad.get(i);
          // A buffer that is still loaded keeps its name and only moves to the loaded list.
          if (!bufferObject.g()) {
            bufferObject.b(gl); 
            bufferObject.i(); /* Upload data on the next run. */
          }
          loadedBuffers.add(bufferObject);
        }
        pendingLoad.clear();
      }
    }

    /* Unload and remove pending buffers. */
    {
      final int pendingUnloadCount = pendingUnload.size();
      if (pendingUnloadCount > 0) {
        for (int i = pendingUnloadCount - 1; i >= 0; i--) {
          // The buffer is dropped from every list and from the registry, so a later a(a) treats it
          // as new and queues it for loading.
          final a bufferObject = (a)pendingUnload.remove(i);
          if (bufferObject.g())
            bufferObject.c(gl);
          loadedBuffers.remove(bufferObject);
          allBuffers.remove(bufferObject);
        }
      }
    }
  }

  /** Queues the buffer for loading, or cancels its pending unload if it is already known. */
  public static void a(final a bufferObject) {
    // Null is ignored.
    if (bufferObject == null)
      return;

    final HashSet allBuffers = a;
    // A known buffer is never queued twice; only its pending unload is cancelled.
    if (allBuffers.contains(bufferObject)) {
      final ArrayList pendingUnload = d;
      pendingUnload.remove(bufferObject); /* In case it was added. */
    } else {
      allBuffers.add(bufferObject);
      final ArrayList pendingLoad = c;
      pendingLoad.add(bufferObject);
    }
  }

  public static void a(final b manager) {
    e = manager;
  }
}
