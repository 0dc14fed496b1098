/*
 * Reports whether an integer state is below a fixed threshold, reading the state again on every
 * call.
 */
package app.ui;

import runtime.ComposeScreenState;

import functions.BooleanProvider;

public final class ThresholdCondition implements BooleanProvider {
    public final int threshold;
    public final ComposeScreenState value;

    public ThresholdCondition(int i, ComposeScreenState composeScreenState) {
        this.threshold = i;
        this.value = composeScreenState;
    }

    @Override // functions.BooleanProvider
    public final Object invoke() {
        // The comparison is strict. With threshold 3, values 0 to 2 give true and 3 gives false.
        return Boolean.valueOf(((Number) this.value.getValue()).intValue() < this.threshold);
    }
}
