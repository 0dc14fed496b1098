package fragmenthost;

import com.pelmelin.core.fragments.BaseFragment;

/**
 * The result page's fragment, handed to its image rows so that a click can track the event on it
 * and open the image over its activity.
 */
public final class ResultFragmentHolder {
    public final BaseFragment fragment;

    public ResultFragmentHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
