/*
 * Builds one SlowLinkSimulator from the first two arguments, then pumps each later argument as a
 * byte count through that same link, printing running totals and each pump's time.
 */
package io.github.ixterix.tcpcache;

import java.util.Arrays;

/** Prints the modes and actions, then pumps each BYTES count through one link. */
public class Example {

    public static void main(String[] args) {
        System.out.println(Arrays.toString(CacheMode.values()) + " " + Arrays.toString(SoapAction.values()));
        SlowLinkSimulator link = new SlowLinkSimulator(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        for(int i = 2; i < args.length; i++) {
            long start = System.nanoTime();
            link.pump(Integer.parseInt(args[i]));
            // Dividing elapsed nanoseconds by 1,000,000 gives whole milliseconds, so 2,500,000 ns
            // prints as 2 ms.
            System.out.println("total " + link.getTotalBytes() + ", pending " + link.getCurrentBytes()
                    + ", " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
