/*
 * Key of an event colour: account name, account type and colour index. EventKey is the same key
 * under the name the event reader uses, so both find the same map entry.
 */
package unnamed;

public class ColorKey {
    public final String accountName;
    public final String accountType;
    public final String colorIndex;

    public ColorKey(String accountName, String accountType, String colorIndex) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.colorIndex = colorIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ColorKey)) return false;
        ColorKey k = (ColorKey) o;
        return accountName.equals(k.accountName) && accountType.equals(k.accountType) && colorIndex.equals(k.colorIndex);
    }

    @Override
    public final int hashCode() {
        return (accountName.hashCode() * 31 + accountType.hashCode()) * 31 + colorIndex.hashCode();
    }
}
