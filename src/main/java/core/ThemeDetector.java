/*
 * Static dark-mode flag, false until setDarkMode is called, and kept only for the life of the
 * process.
 */
package core;

/**
 * Holds the dark-mode choice made with the hub's drawer switch. The hub keeps the choice in the
 * "activity" preferences under "isdarkenable" and restores it here when it opens.
 */
public final class ThemeDetector {
    private static boolean darkMode;

    private ThemeDetector() {
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static void setDarkMode(boolean enabled) {
        darkMode = enabled;
    }
}
