/*
 * Mutable Map.Entry for a SortedArrayMap that orders entries by key alone but follows the
 * Map.Entry rules for equality and hashing. setValue asks the owning map whether changes are
 * allowed before it writes.
 */
package ads.nativeads.internal;

import java.util.Map;

public final class ComparableEntry implements Comparable, Map.Entry {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public ComparableEntry(SortedArrayMap sortedMap, Comparable comparable, Object v) {
        this.map = sortedMap;
        this.key = comparable;
        this.value = v;
    }

    /**
     * Copies any entry; its key must be Comparable or the cast throws ClassCastException.
     */
    public ComparableEntry(SortedArrayMap sortedMap, Map.Entry entry) {
        this(sortedMap, (Comparable) entry.getKey(), entry.getValue());
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only and ignores values; comparing with anything other than a
        // ComparableEntry throws ClassCastException.
        return this.key.compareTo(((ComparableEntry) obj).key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object v) {
        // Runs before the write, so if the check throws, the old value is kept.
        SortedArrayMap.checkMutable(this.map);
        Object v2 = this.value;
        this.value = v;
        return v2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key2 = entry.getKey();
        // Null-aware equality on key, then value, so this entry equals any Map.Entry holding the
        // same pair.
        if (comparable == null ? key2 == null : comparable.equals(key2)) {
            Object obj2 = this.value;
            Object value2 = entry.getValue();
            if (obj2 == null ? value2 == null : obj2.equals(value2)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object v = this.value;
        if (v != null) {
            i = v.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0; for example, key hash 5 and
        // value hash 3 give 6.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // Capacity covers both strings plus one for the equals sign; key a and value b print as
        // a=b.
        StringBuilder sb = new StringBuilder(valueOf2.length() + valueOf.length() + 1);
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
