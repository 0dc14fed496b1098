/*
 * Gets a view's ListenerHolder from the pooling-container tag, creating and storing one on the
 * first call so later calls for the same view share it.
 */
package app.torrovia;

import android.view.View;

import app.pooling.ListenerHolder;

import social.julia.notbot.app.R;

/** Contains utility methods for working with pooling containers. */
public abstract class PoolingContainers {

    public static final ListenerHolder getPoolingHolder(View view) {
        ListenerHolder listenerHolder = (ListenerHolder) view.
                getTag(R.id.pooling_container_listener_holder_tag);
        if (listenerHolder == null) {
            listenerHolder = new ListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder);
        }
        return listenerHolder;
    }
}
