/*
 * Defines one string flag, read under the key gads:pan:experiment_id, with an empty default.
 */
package ads.nativeads.internal;

public final class ExperimentFlags {
    public static ExperimentFlag<String> panExperimentId = ExperimentFlag.ofString("gads:pan:experiment_id", "");
}
