// Stands in for a Compose Material internal (renamed): a node whose color comes from colorSource.
package app.animation2;

public class ColorNode {
    public colors.SpanColor colorSource;
}
