/*
 * Thread factory giving every thread it creates the same configured name and daemon flag, both
 * fixed at construction.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

   public final boolean daemon;
   public final String name;

   public final Thread newThread(Runnable runnable) {
      String threadName = this.name;
      boolean isDaemon = this.daemon;
      Thread thread = new Thread(runnable, threadName);
      // Daemon threads do not keep the JVM running once all non-daemon threads end.
      thread.setDaemon(isDaemon);
      return thread;
   }

   public NamedDaemonThreadFactory(String name, boolean daemon) {
      this.name = name;
      this.daemon = daemon;
   }
}
