// Stands in for a Compose UI internal: a layout modifier element (inert; nothing is laid out).
package ui;

public final class AspectRatioModifier implements Modifier {
}
