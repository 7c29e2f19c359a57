// Stand-in for the store's billing service (not rebuilt): every purchase answers unpaid.
// Only a test's own call to setPaidForTest may change that.
package billing;

public final class BillingStandIn {
    private static boolean paid;

    private BillingStandIn() {
    }

    /** Asks the store to buy the premium offer; true only when the purchase went through. */
    public static boolean purchase(String productId) {
        return paid;
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
