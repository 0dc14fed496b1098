// Stands in for Compose's restart scope under another renamed name (U0.o0_2 is the stand-in; block is the
// recompose block a composable sets when its restart group ends).
package runtime;

public class ScopeUpdateScope extends U0.ScopeUpdate {
}
