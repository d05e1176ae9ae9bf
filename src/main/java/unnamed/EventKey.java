/*
 * ColorKey as the event reader builds it, from an instance's account_name, account_type and
 * eventColor_index columns, in ColorKey's order.
 */
package unnamed;

public final class EventKey extends ColorKey {
    public EventKey(String accountName, String accountType, String colorIndex) {
        super(accountName, accountType, colorIndex);
    }
}
