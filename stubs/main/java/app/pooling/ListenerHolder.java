// Stands in for customview-poolingcontainer's PoolingContainerListenerHolder: the served class is
// package-private, so the renamed PoolingContainers can neither name nor extend it.
package app.pooling;

public final class ListenerHolder {
}
