// Stand-in for Play Billing's client internals (renamed, not served): the class whose monitor guards the retry settings.
package d5;

public final class H_2 {
}
