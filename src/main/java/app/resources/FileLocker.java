/*
 * Opens the file for read and write when the object is made, then tries once for an exclusive lock
 * without waiting. release drops the lock and closes the file, after which the object cannot lock
 * again.
 */
package app.resources;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * An exclusive lock on a file, held until release; lock() throws when another holder has it.
 */
public final class FileLocker {
    private final String path;
    private final RandomAccessFile file;
    private FileLock lock;

    private FileLocker(String path) throws IOException {
        this.path = path;
        // Mode "rw" creates the file if it does not exist.
        this.file = new RandomAccessFile(path, "rw");
    }

    public static FileLocker create(String path) throws IOException {
        return new FileLocker(path);
    }

    public void lock() throws IOException {
        // tryLock returns null when another process holds the lock. It throws
        // OverlappingFileLockException when this JVM already holds it.
        lock = file.getChannel().tryLock();
        if (lock == null) {
            throw new IOException("locked elsewhere: " + path);
        }
    }

    public void release() {
        try {
            if (lock != null) {
                lock.release();
            }
            file.close();
        } catch (IOException e) {
            Logger2.error(e);
        }
    }
}
