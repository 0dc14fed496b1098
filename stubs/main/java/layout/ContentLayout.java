// Stands in for a Compose layout scope under a renamed name (AnimatedContentScope,
// BoxWithConstraintsScope): the receiver of a content lambda; nothing is laid out.
package layout;

public interface ContentLayout {
}
