// Stands in for Play Billing's PendingPurchasesConfig (not served): no member is called.
package billing;

public final class PendingPurchasesConfig {
}
