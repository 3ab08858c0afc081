package renriVex.app.billing;

/**
 * The billing step a BillingCallback hears about.
 */
public enum BillingOperation {
    SETUP,
    QUERY,
    PURCHASE,
    PURCHASE_UPDATE,
    QUERY_PURCHASES,
    PRODUCT_DETAILS,
    ACKNOWLEDGE,
    CONSUME
}
