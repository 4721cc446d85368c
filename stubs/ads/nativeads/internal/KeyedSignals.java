// Stand-in for the ad SDK's internals: signals kept as a map, parsed from the map's string form, e.g. {0=5, 3=null}.
package ads.nativeads.internal;

import java.util.HashMap;

public abstract class KeyedSignals<K, V> {
    public abstract HashMap<K, V> toMap();

    public static HashMap<Integer, Long> parse(String s) {
        if (s == null || !s.startsWith("{") || !s.endsWith("}")) {
            return null;
        }
        HashMap<Integer, Long> map = new HashMap<>();
        String body = s.substring(1, s.length() - 1).trim();
        try {
            for (String e : body.isEmpty() ? new String[0] : body.split(",")) {
                String[] kv = e.split("=", 2);
                String v = kv[1].trim();
                map.put(Integer.valueOf(kv[0].trim()), v.equals("null") ? null : Long.valueOf(v));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return map;
    }
}
