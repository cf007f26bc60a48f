package com.calvitia.sdk.logger;

import java.io.File;

/**
 * A printer that keeps its messages in files under a log directory (MarsLogger writes them with
 * mars-xlog). Unlike LogPrinter.DEFAULT it is loggable, so it receives messages even while the
 * config is disabled.
 */
public abstract class FileLogger implements AppLogger.LogPrinter {

  protected final File logDir;

  public FileLogger(final File logDir) {
    this.logDir = logDir;
  }

  @Override
  public boolean isLoggable() {
    return true;
  }

}
