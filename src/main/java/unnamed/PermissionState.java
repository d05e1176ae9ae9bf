/*
 * A runtime permission as the app sees it: granted, denied once (a flag stored in the "permissions"
 * preferences), or not asked yet.
 */
package unnamed;

public enum PermissionState {
    GRANTED,
    DENIED,
    UNDETERMINED
}
