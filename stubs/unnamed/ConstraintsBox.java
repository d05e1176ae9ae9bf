// Stand-in for Compose foundation's BoxWithConstraints: a box that fills the space it is given and stores the constraints it is measured with in a state, which its content reads.
package unnamed;

import java.util.List;

public final class ConstraintsBox extends BoxPolicies {
    public final SelectedState constraints;

    public ConstraintsBox(SelectedState constraints, Arrangement alignment) {
        super(alignment, false);
        this.constraints = constraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        this.constraints.setValue(constraints);
        // The box fills the bounded space it is given, as a fillMaxSize box does.
        int w = Constraints.maxWidth(constraints), h = Constraints.maxHeight(constraints);
        return super.measure(scope, measurables, Constraints.create(w == Constraints.INF ? Constraints.minWidth(constraints) : w, w,
                h == Constraints.INF ? Constraints.minHeight(constraints) : h, h));
    }
}
