/*
 * Builds the services list once, at class initialisation, from a single DefaultProvider. Any
 * failure while creating it is rethrown as ServiceConfigurationError, so the class fails to
 * initialise.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        services = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
