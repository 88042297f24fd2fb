/*
 * Checks that CacheMode prints in lowercase, and pins down how SlowLinkSimulator blocks, counts
 * pending and total bytes, and copies.
 */
package io.github.ixterix.tcpcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SlowLinkSimulatorTest {

    @Test
    public void cacheModePrintsLowercase() {
        assertEquals("recording_new", CacheMode.RECORDING_NEW.toString());
    }

    @Test
    public void sleepsOnlyOverDelayBytesAndKeepsTheRest() {
        SlowLinkSimulator link = new SlowLinkSimulator(100, 50);
        link.pump(100);
        assertEquals(100, link.getCurrentBytes());
        long start = System.nanoTime();
        // Pending goes from 100 to 100 + 150 = 250: this pump must take at least 100 ms and leave
        // 50 pending, while the total keeps all 250.
        link.pump(150);
        assertTrue(System.nanoTime() - start >= 100_000_000);
        assertEquals(50, link.getCurrentBytes());
        assertEquals(250, link.getTotalBytes());
    }

    @Test
    public void zeroDelayBytesOnlyCounts() {
        // A zero first argument should only add to the total and leave nothing pending.
        SlowLinkSimulator link = new SlowLinkSimulator(0, 50);
        link.pump(500);
        assertEquals(500, link.getTotalBytes());
        assertEquals(0, link.getCurrentBytes());
    }

    @Test
    public void copyKeepsDelaysAndZeroesCounters() {
        SlowLinkSimulator link = new SlowLinkSimulator(100, 50);
        link.pump(50);
        // The copy's counters start at zero, so its total is 150, not 200.
        SlowLinkSimulator copy = new SlowLinkSimulator(link);
        long start = System.nanoTime();
        copy.pump(100);
        copy.pump(50);
        assertTrue(System.nanoTime() - start >= 50_000_000);
        assertEquals(50, copy.getCurrentBytes());
        assertEquals(150, copy.getTotalBytes());
    }
}
