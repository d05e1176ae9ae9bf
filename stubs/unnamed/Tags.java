// Stand-in for the tag whose state DefaultValueSupplier case 15 gives.
package unnamed;

public final class Tags {
    public static final String CALENDAR = "calendar";

    private Tags() {
    }
}
