/*
 * Throttles a byte stream: pump counts all bytes and sleeps delayTime milliseconds per whole
 * delayBytes chunk accumulated. The copy constructor takes only the settings, so a copy's counters
 * restart at zero.
 */
package io.github.ixterix.tcpcache;

class SlowLinkSimulator {

    private int delayBytes;
    private int delayTime;
    private int currentBytes;
    private int totalBytes;

    public SlowLinkSimulator(int delayBytes, int delayTime) {
        this.delayBytes = delayBytes;
        this.delayTime = delayTime;
    }

    public SlowLinkSimulator(SlowLinkSimulator that) {
        this.delayBytes = that.delayBytes;
        this.delayTime = that.delayTime;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void pump(int bytes) {
        totalBytes += bytes;
        // A delayBytes of zero turns throttling off, but the total still counts.
        if(delayBytes == 0) return;
        currentBytes += bytes;
        if(currentBytes > delayBytes) {
            // For example, delayBytes 100 and currentBytes 250 sleep 2 times delayTime and keep
            // 50.
            int delaysize = currentBytes / delayBytes;
            long delay = (long) delaysize * delayTime;
            currentBytes %= delayBytes;
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public int getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(int currentBytes) {
        this.currentBytes = currentBytes;
    }
}
