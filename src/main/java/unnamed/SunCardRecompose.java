/*
 * Replays LayoutUtils.SunCardContent (kind 3) with the arguments of the run that registered it.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one LayoutUtils.SunCardContent run so that run can be composed again with
 * them.
 */
public final class SunCardRecompose implements Function2 {
    public final Context context;
    public final Instant instant;
    public final GeoPoint geoPoint;
    public final int changed;
    public final byte kind;

    public SunCardRecompose(Context context, Instant instant, GeoPoint geoPoint, int changed, byte kind) {
        this.context = context;
        this.instant = instant;
        this.geoPoint = geoPoint;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The flags argument is ignored: each replay passes context, instant and geoPoint in the
     * stored order, with bit 0 set on the stored changed value before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        LayoutUtils.SunCardContent(context, instant, geoPoint, (Composer) composer, RuntimeHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
