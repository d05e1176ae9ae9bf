/*
 * Returns a default value chosen by the kind byte. Each provide() call runs one switch case, which
 * either builds a fresh object, returns a shared instance or Boolean.FALSE, returns null, or
 * throws for values that must be supplied elsewhere. Instances never change kind: the worker
 * constructor always picks case 20, and the byte constructor can pick any case. Case 23 is the
 * only computed value. It parses a three-color palette, then builds a list of samples whose
 * positions come from a low-discrepancy sequence and whose size, brightness, color, period and
 * phase come from a seeded generator.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.glance.session.SessionWorker;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

public final class DefaultValueSupplier implements ValueProvider {
    /**
     * Fixed at construction. Values outside 0 to 28, including negative bytes, reach the default
     * branch.
     */
    public final byte kind;

    /**
     * The worker argument is not read; this form always selects case 20.
     */
    public DefaultValueSupplier(SessionWorker worker) {
        kind = 20;
    }

    @Override
    public final Object provide() {
        // Cases 2, 4, 13, 17 and 19 yield null, while cases 3, 6 and 24 never return normally.
        switch (kind) {
            case 0:
                return new Recycler(3);
            case 1:
                return new Point(0, 0);
            case 2:
                return null;
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                return null;
            case 5:
                {
                    return ElementKeys.KEY;
                }
            case 6:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:
                return Boolean.FALSE;
            case 8:
                {
                    ScreenColorScheme colorScheme = ScreenColorSchemes.of(-1);
                    Typography typography = new Typography();
                    Shapes shapes = new Shapes();
                    return new Composite(colorScheme, typography, shapes);
                }
            case 9:
                // Produces a new random UUID on every call.
                return UUID.randomUUID();
            case 10:
                return Locale.ROOT;
            case 11:
                return new Cache();
            case 12:
                {
                    PathMeasure measure = new PathMeasure();
                    return new PathWrapper(measure);
                }
            case 13:
                return null;
            case 14:
                return Identity.NONE;
            case 15:
                return PositionMath.of(Tags.CALENDAR);
            case 16:
                {
                    LinkedHashMap map = new LinkedHashMap<>();
                    return new Store(map);
                }
            case 17:
                return null;
            case 18:
                return new Counter(0);
            case 19:
                return null;
            case 20:
                return new Object();
            case 21:
                return new Shapes();
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    ColorGenerator generator = new ColorGenerator();
                    // The constant seed is set on this newly created generator before any next()
                    // call, so every case-23 call starts from the same seed.
                    generator.seed = 6072190;
                    Iterable hexColors = ListOps.of(new String[]{"#fffaf0", "#eef3ff", "#fff1dc"});
                    int colorCount = IterableOps.collectionSizeOrDefault(hexColors);
                    ArrayList palette = new ArrayList<>(colorCount);
                    for (String s : (Iterable<String>) hexColors) {
                        // Worked trace: "#fffaf0" loses its '#', parses as 0xfffaf0, and splits
                        // into red 255, green 250 and blue 240 by shifting 16 and 8 bits and
                        // masking each byte.
                        if (s.startsWith("#")) {
                            s = s.substring(1);
                        }
                        Radix.check(16);
                        int rgb = Integer.parseInt(s, 16);
                        palette.add(new Rgb(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff));
                    }
                    IntRange indices = RangesKt.until(0, 100);
                    int sampleCount = IterableOps.collectionSizeOrDefault(indices);
                    ArrayList samples = new ArrayList<>(sampleCount);
                    Iterator iterator = indices.iterator();
                    while (true) {
                        IntIterator spanIterator = (IntIterator) iterator;
                        if (!spanIterator.hasNext()) {
                            return samples;
                        }
                        int index = spanIterator.nextInt();
                        // Starting from index + 1 keeps the first point off the origin. Index 0
                        // gives x 0.5 and y 1/3, index 1 gives x 0.25 and y 2/3, and index 2 gives
                        // x 0.75 and y 1/9.
                        int base2 = index + 1;
                        int base3 = base2;
                        // Halton sequence in bases 2 and 3 spreads the positions evenly
                        double x = 0.0;
                        double xStep = 0.5;
                        for (; base2 > 0; base2 /= 2) {
                            x += base2 % 2 * xStep;
                            xStep /= 2.0;
                        }
                        double yStep = 0.3333333333333333;
                        double y = 0.0;
                        for (; base3 > 0; base3 /= 3) {
                            y += base3 % 3 * yStep;
                            yStep /= 3.0;
                        }
                        // Each sample makes four next() calls in this order: size draw, color
                        // pick, period, phase. Reordering them changes every later sample. Cubing
                        // pushes draws toward zero, so for draws in [0, 1) only those above about
                        // 0.749 make pow exceed 0.42.
                        double pow = Math.pow(generator.next(), 3.0);
                        boolean large;
                        if (pow > 0.42) {
                            large = true;
                        } else {
                            large = false;
                        }
                        // fade is 1.0 at y 0 and falls toward 0.45 as y nears 1, so points with
                        // larger y are dimmer.
                        double fade = 1.0 - Math.pow(y, 2.0) * 0.55;
                        double pick = generator.next();
                        double roundedX = MathUtils.round(x * 100.0);
                        double roundedY = MathUtils.round(y * 100.0);
                        double scale;
                        double offset;
                        // Worked sizes before rounding: a large sample with pow 0.5 gives 13.0,
                        // and a small one with pow 0.1 gives 1.75.
                        if (large) {
                            scale = 10.0 * pow;
                            offset = 8.0;
                        } else {
                            scale = 2.5 * pow;
                            offset = 1.5;
                        }
                        double size = MathUtils.round(scale + offset);
                        double brightness = MathUtils.round((pow * 0.5 + 0.5) * fade);
                        // A pick below 0.6 takes the first color, below 0.85 the second, and
                        // otherwise the third, which is a 60/25/15 split for uniform picks.
                        Rgb color = (Rgb) palette.get(pick < 0.6 ? 0 : pick < 0.85 ? 1 : 2);
                        // With next() in [0, 1), the period lies in [3, 7).
                        double period = MathUtils.round(generator.next() * 4.0 + 3.0);
                        double phase = MathUtils.round(generator.next());
                        samples.add(new Light(roundedX, roundedY, size, large, brightness, color, period, phase));
                    }
                }
            case 24:
                throw new IllegalStateException("Unexpected call to default provider");
            case 25:
                return new Elevation(0.0F);
            case 26:
                return Defaults.factory;
            case 27:
                return new LongState(0L);
            case 28:
                return new LongState(0L);
            default:
                return Empties.INSTANCE;
        }
    }

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }
}
