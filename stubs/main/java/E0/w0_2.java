// Stands in for Compose foundation's MutatorMutex (inert: no scroll runs under the stand-in composer).
package E0;

public final class w0_2 {
}
