/*
 * Signal task that captures a timestamp when it is constructed. On collect it passes that
 * timestamp to the reflected static method and stores the returned long as eventTimestamp in the
 * builder's ClientSignals. Without a timestamp source, both steps are skipped.
 */
package ads.nativeads.internal;

import java.lang.reflect.InvocationTargetException;

public final class TimestampedTask extends SignalTask {
    public long timestampMillis;
    public final TimestampSource timestampSource;

    public TimestampedTask(SignalContext signalContext, String className, String methodName,
            ClientSignals.Builder builder, int index, TimestampSource timestampSource) {
        super(signalContext, className, methodName, builder, index, 53);
        this.timestampSource = timestampSource;
        if (this.timestampSource != null) {
            this.timestampMillis = this.timestampSource.currentTimestamp();
        }
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        if (this.timestampSource != null) {
            GeneratedProto.Builder signalsBuilder = this.builder;
            long timestamp = ((Long) method.invoke(null, new Object[]{Long.valueOf(this.timestampMillis)})).longValue();
            // Copies the builder's instance before the first write, then clears the flag so later
            // writes skip the copy.
            if (signalsBuilder.needsCopy) {
                signalsBuilder.copyOnWrite();
                signalsBuilder.needsCopy = false;
            }
            ClientSignals signals = (ClientSignals) signalsBuilder.instance;
            // Marks the field as present by setting bit 14 (16384) along with the value.
            signals.presentFields |= 16384;
            signals.eventTimestamp = timestamp;
        }
    }
}
