// Stands in for a renamed view type that SwitchTask kind 10 returns as is.
package views;

public interface ViewHandle {
}
