/*
 * Wraps one history entry string in a final field that getEntry returns unchanged.
 */
package r2;

/** One saved calculation, as the history screen lists it (e.g. "2*3 = 6"). */
public class HistoryItem {
    private final String entry;

    public HistoryItem(String entry) {
        this.entry = entry;
    }

    public String getEntry() {
        return entry;
    }
}
