// Stand-in for a seeded pseudo-random generator (Mulberry32): next() gives doubles in [0, 1).
package unnamed;

public final class ColorGenerator {
    public int seed;

    public double next() {
        int t = seed += 0x6D2B79F5;
        t = (t ^ (t >>> 15)) * (t | 1);
        t ^= t + (t ^ (t >>> 7)) * (t | 61);
        return ((t ^ (t >>> 14)) & 0xffffffffL) / 4294967296.0;
    }
}
