/*
 * Holds a fixed-size circular byte window for an LZ-style decoder built on org.tukaani.xz types:
 * copyMatch repeats earlier bytes at writePos, and readOut copies the bytes written since the last
 * read into a caller buffer. writePos and readPos share the window, readOut wraps writePos to 0
 * only after it reaches windowSize, and filledLength bounds how far back a match may reach.
 */
package app.compression;

import java.io.IOException;
import java.util.Objects;

import org.tukaani.xz.ArrayCache;

import org.tukaani.xz.CorruptedInputException;

public final class SlidingWindow {
    public final byte[] window;
    public final int windowSize;
    public int readPos;
    public int writePos;
    public int filledLength;
    public int pendingLimit;
    public int remainingCopy;
    public int lastDistance;

    public SlidingWindow(int windowSize, byte[] history, ArrayCache buffer) {
        this.windowSize = windowSize;
        this.readPos = 0;
        this.writePos = 0;
        this.filledLength = 0;
        this.pendingLimit = 0;
        this.remainingCopy = 0;
        this.lastDistance = 0;
        Objects.requireNonNull(buffer);
        this.window = new byte[windowSize];
        // Only the last windowSize bytes of history are kept; a 10-byte history with windowSize 8
        // copies bytes 2 to 9, leaving every position at 8.
        if (history != null) {
            int n = Math.min(history.length, windowSize);
            this.writePos = n;
            int copyCount = n;
            this.readPos = copyCount;
            this.filledLength = copyCount;
            System.arraycopy(history, history.length - copyCount, this.window, 0, copyCount);
        }
    }

    public int readOut(byte[] target, int offset) {
        // amount is computed before the wrap, so a full window still hands out the bytes up to
        // windowSize.
        int amount = this.writePos - this.readPos;
        if (this.writePos == this.windowSize) {
            this.writePos = 0;
        }
        System.arraycopy(this.window, this.readPos, target, offset, amount);
        this.readPos = this.writePos;
        return amount;
    }

    public void copyMatch(int distance, int length) throws IOException {
        if (distance < 0 || distance >= this.filledLength) {
            throw new CorruptedInputException();
        }
        // Writing stops at pendingLimit; whatever part of the match length did not fit is kept in
        // remainingCopy.
        int toWrite = Math.min(this.pendingLimit - this.writePos, length);
        this.remainingCopy = length - toWrite;
        this.lastDistance = distance;
        // src wraps around the ring: with windowSize 8, writePos 2 and distance 3, src starts at
        // -2, becomes 6, and copies from 6, 7, then 0.
        int src = this.writePos - distance - 1;
        if (distance >= this.writePos) {
            src += this.windowSize;
        }
        int offset = toWrite;
        do {
            this.window[this.writePos++] = this.window[src++];
            if (src != this.windowSize) continue;
            src = 0;
        } while (--offset > 0);
        if (this.filledLength < this.writePos) {
            this.filledLength = this.writePos;
        }
    }
}
