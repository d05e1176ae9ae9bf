// Stand-in for Kotlin's suspend function type under a second name: a one-argument function (kotlin.jvm.functions.Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DataProvider extends Function1 {
}
