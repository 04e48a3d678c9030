/*
 * The remove-ads purchase button's label, with the price once known.
 */
package unnamed;

/**
 * Picks one of three label texts from the billing manager's state each time it is composed, and
 * draws it with default text styling.
 */
public final class PurchaseLabel implements Function2 {
    public final BillingManager billing;
    public final StringResources strings;

    public PurchaseLabel(BillingManager billing, StringResources strings) {
        this.billing = billing;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String price = (String) this.billing.price.getValue();
        // A pending purchase outranks the price, so the label reads "Purchasing…" even when the
        // price is known. Otherwise a non-null price fills %1$@, and a null price gives the plain
        // "Remove ads".
        String label = this.billing.isPending() ? this.strings.text("Purchasing\u2026")
                : price != null ? this.strings.text("Remove ads \u00b7 %1$@", price) : this.strings.text("Remove ads");
        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
