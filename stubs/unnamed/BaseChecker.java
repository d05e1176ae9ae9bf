// Stand-in for Kotlin's kotlin.text.ScreenFloatValueRegEx holder: the base of the float-literal shape check.
package unnamed;

public abstract class BaseChecker {
}
