/*
 * Keeps one process-wide dark-mode flag in a static field, which is false until some code assigns
 * it.
 */
package settings;

/**
 * The dark-mode flag every screen reads in onResume. The home screens copy it from
 * {@link core.ThemeDetector}, which holds the choice made with the hub's drawer switch.
 */
public final class ThemeSettings {
    public static boolean darkMode;

    private ThemeSettings() {
    }
}
