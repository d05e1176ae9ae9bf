// Stand-in for Compose foundation's BoxWithConstraints: a box that stores the constraints it is measured with in a state, which its content reads.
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
        return super.measure(scope, measurables, constraints);
    }
}
