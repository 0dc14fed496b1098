/*
 * Keeps a driving licence row binding for the bind code and gives its root to BaseViewHolder.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import rows.DrivingLicenceBinding;

public final class DrivingLicenceViewHolder extends BaseViewHolder {
    public final DrivingLicenceBinding binding;

    public DrivingLicenceViewHolder(DrivingLicenceBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
