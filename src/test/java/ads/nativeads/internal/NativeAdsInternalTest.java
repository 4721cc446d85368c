/*
 * Plain JUnit tests with no Robolectric runner. Each test builds one internal piece directly and
 * checks it through what it records: bytes in a buffer, a log of calls, or a set of strings.
 */
package ads.nativeads.internal;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzvg;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;

public class NativeAdsInternalTest {
    /** Double, bool and uint32 fields come out in protobuf wire format. */
    @Test
    public void protoFieldWriterWritesWireFormat() {
        // The 32-byte buffer is larger than needed. Only the bytes up to out.position are
        // compared, so unused trailing zeros play no part.
        ProtoOutput.ArrayOutput out = new ProtoOutput.ArrayOutput(new byte[32], 0);
        ProtoFieldWriter w = new ProtoFieldWriter(out);
        w.writeDouble(3, 1.0);
        w.writeBool(1, true);
        w.writeUInt32(2, 300);
        byte[] expected = {0x19, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F, 0x08, 0x01, 0x10, (byte) 0xAC, 0x02};
        assertArrayEquals(expected, Arrays.copyOf(out.buffer, out.position));
    }

    /** Swapping ads detaches the old one before attaching the new one. */
    @Test
    public void adHolderListenerDetachesOldBeforeAttachingNew() {
        List<String> log = new ArrayList<>();
        // This local subclass appends each attach and detach call to log, so the order of calls
        // can be checked against the expected list.
        class Ad extends LoadedAd {
            final String n;
            Ad(String n) { this.n = n; }
            @Override public void attach() { log.add("attach " + n); }
            @Override public void detach() { log.add("detach " + n); }
        }
        AdHolder holder = new AdHolder();
        AdHolderListener l = new AdHolderListener(holder);
        Ad b = new Ad("b");
        // The first ad has nothing before it to detach, so the log begins with "attach a".
        l.setAd(new Ad("a"));
        l.setAd(b);
        assertEquals(Arrays.asList("attach a", "detach a", "attach b"), log);
        assertSame(b, holder.currentAd);
    }

    /** of rejects null; ofNullable(null) gives the one shared provider. */
    @Test
    public void instanceProviderNullHandling() {
        assertThrows(NullPointerException.class, () -> InstanceProvider.of(null));
        assertSame(InstanceProvider.ofNullable(null), InstanceProvider.ofNullable(null));
        assertNull(InstanceProvider.ofNullable(null).get());
    }

    /** Each event reaches every bound listener on that listener's executor. */
    @Test
    public void adEventDispatcherReachesEveryListener() {
        Set<String> got = new HashSet<>();
        // running holds the name of the executor that is currently running a task and is reset to
        // null afterwards, so each entry records which executor delivered it.
        String[] running = {null};
        Set<ExecutorBoundListener<AdEventListener>> set = new LinkedHashSet<>();
        for (String n : new String[] {"1", "2"}) {
            // Each executor runs the task at once on the calling thread, so the dispatch is
            // synchronous and the test needs no waiting.
            Executor ex = r -> { running[0] = n; r.run(); running[0] = null; };
            set.add(new ExecutorBoundListener<>(new AdEventListener() {
                @Override public void onAdOpened() { got.add("open" + n + "@" + running[0]); }
                @Override public void onError(zzvg e) { got.add("error" + n + "@" + running[0] + e.c); }
            }, ex));
        }
        AdEventDispatcher d = new AdEventDispatcher(set);
        d.onAdOpened();
        zzvg err = new zzvg();
        // With c set to 3, listener 1 on executor 1 records "error1@1" followed by 3, which gives
        // "error1@13"; listener 2 likewise gives "error2@23".
        err.c = 3;
        d.onError(err);
        // The results are compared as a set, so the order in which the two listeners are reached
        // is not checked.
        assertEquals(new HashSet<>(Arrays.asList("open1@1", "open2@2", "error1@13", "error2@23")), got);
    }
}
