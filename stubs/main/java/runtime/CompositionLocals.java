// Stands in for Compose's CompositionLocalMap (the locals of the current group) under a renamed name;
// nothing provides locals under the stand-in composer.
package runtime;

public interface CompositionLocals {
}
