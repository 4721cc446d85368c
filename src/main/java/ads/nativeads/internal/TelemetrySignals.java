/*
 * Holds up to eleven Long signals keyed 0 through 10. They are filled from a serialized string
 * through KeyedSignals.parse and turned back into a map by toMap. Each key has its own field, and
 * a key missing from the parsed map leaves its field null.
 */
package ads.nativeads.internal;

import java.util.HashMap;

public final class TelemetrySignals extends KeyedSignals<Integer, Long> {
    public Long valueSlot0;
    public Long valueSlot1;
    public Long valueSlot10;
    public Long valueSlot2;
    public Long valueSlot3;
    public Long valueSlot4;
    public Long valueSlot5;
    public Long valueSlot6;
    public Long valueSlot7;
    public Long valueSlot8;
    public Long valueSlot9;

    public TelemetrySignals(String serialized) {
        parseFromString(serialized);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Every key from 0 to 10 is put, nulls included, so the map always has 11 entries and
        // callers must handle null values.
        HashMap<Integer, Long> hashMap = new HashMap<>();
        hashMap.put(Integer.valueOf(0), this.valueSlot0);
        hashMap.put(Integer.valueOf(1), this.valueSlot1);
        hashMap.put(Integer.valueOf(2), this.valueSlot2);
        hashMap.put(Integer.valueOf(3), this.valueSlot3);
        hashMap.put(Integer.valueOf(4), this.valueSlot4);
        hashMap.put(Integer.valueOf(5), this.valueSlot5);
        hashMap.put(Integer.valueOf(6), this.valueSlot6);
        hashMap.put(Integer.valueOf(7), this.valueSlot7);
        hashMap.put(Integer.valueOf(8), this.valueSlot8);
        hashMap.put(Integer.valueOf(9), this.valueSlot9);
        hashMap.put(Integer.valueOf(10), this.valueSlot10);
        return hashMap;
    }

    public final void parseFromString(String serialized) {
        HashMap parsed = KeyedSignals.parse(serialized);
        // When parse returns null, the fields keep their current values, which are all null right
        // after construction.
        if (parsed != null) {
            // Each cast expects parse to have produced a Long for that key; any other type throws
            // ClassCastException.
            this.valueSlot0 = (Long) parsed.get(Integer.valueOf(0));
            this.valueSlot1 = (Long) parsed.get(Integer.valueOf(1));
            this.valueSlot2 = (Long) parsed.get(Integer.valueOf(2));
            this.valueSlot3 = (Long) parsed.get(Integer.valueOf(3));
            this.valueSlot4 = (Long) parsed.get(Integer.valueOf(4));
            this.valueSlot5 = (Long) parsed.get(Integer.valueOf(5));
            this.valueSlot6 = (Long) parsed.get(Integer.valueOf(6));
            this.valueSlot7 = (Long) parsed.get(Integer.valueOf(7));
            this.valueSlot8 = (Long) parsed.get(Integer.valueOf(8));
            this.valueSlot9 = (Long) parsed.get(Integer.valueOf(9));
            this.valueSlot10 = (Long) parsed.get(Integer.valueOf(10));
        }
    }
}
