/*
 * Creates autofill keys during class initialization by calling CoroutineBuilders.create once for
 * each hint name in a fixed list, and exposes a singleton INSTANCE. Only the password key is kept
 * in a field. The other results are discarded, so any effect they have comes from the create call
 * itself. The calls run in the listed order, once, when the class is first initialized, and any
 * failure in them makes initialization fail.
 */
package unnamed;

public final class AutofillKeys {
    public static final AutofillKeys INSTANCE;
    public static final AutofillKey passwordKey;

    static {
        INSTANCE = new AutofillKeys();

        CoroutineBuilders.create("username");
        // passwordKey is the only key readable from this class, and the creates after it still run
        // once it is assigned.
        passwordKey = CoroutineBuilders.create("password");
        CoroutineBuilders.create("emailAddress");
        CoroutineBuilders.create("newUsername");
        CoroutineBuilders.create("newPassword");
        CoroutineBuilders.create("postalAddress");
        CoroutineBuilders.create("postalCode");
        CoroutineBuilders.create("creditCardNumber");
        CoroutineBuilders.create("creditCardSecurityCode");
        CoroutineBuilders.create("creditCardExpirationDate");
        CoroutineBuilders.create("creditCardExpirationMonth");
        CoroutineBuilders.create("creditCardExpirationYear");
        CoroutineBuilders.create("creditCardExpirationDay");
        CoroutineBuilders.create("addressCountry");
        CoroutineBuilders.create("addressRegion");
        CoroutineBuilders.create("addressLocality");
        CoroutineBuilders.create("streetAddress");
        CoroutineBuilders.create("extendedAddress");
        CoroutineBuilders.create("extendedPostalCode");
        CoroutineBuilders.create("personName");
        CoroutineBuilders.create("personGivenName");
        CoroutineBuilders.create("personFamilyName");
        CoroutineBuilders.create("personMiddleName");
        CoroutineBuilders.create("personMiddleInitial");
        CoroutineBuilders.create("personNamePrefix");
        CoroutineBuilders.create("personNameSuffix");
        CoroutineBuilders.create("phoneNumber");
        CoroutineBuilders.create("phoneNumberDevice");
        CoroutineBuilders.create("phoneCountryCode");
        CoroutineBuilders.create("phoneNational");
        CoroutineBuilders.create("gender");
        CoroutineBuilders.create("birthDateFull");
        CoroutineBuilders.create("birthDateDay");
        CoroutineBuilders.create("birthDateMonth");
        CoroutineBuilders.create("birthDateYear");
        CoroutineBuilders.create("smsOTPCode");
    }
}
