package unnamed;

/**
 * Remembers, for this process, that the user granted the location permission from a screen.
 */
public final class LocationPermission {

    private static volatile boolean granted;

    private LocationPermission() {
    }

    public static void setGranted(boolean value) {
        granted = value;
    }
}
