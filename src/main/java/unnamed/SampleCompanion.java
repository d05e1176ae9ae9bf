/*
 * Companion object of Light (Kotlin's Light.Companion), which DefaultValueSupplier case 23 reads.
 */
package unnamed;

public final class SampleCompanion {
}
