/*
 * Static helpers that call ClassValue.get for a class and create an empty CompletableFuture.
 */
package app.text;

import java.util.concurrent.CompletableFuture;

public final class ue01$$ExternalSyntheticApiModelOutline0 {
    public static Object getCached(ClassValue classValueCtorCache$cache$1, Class klass) {
        return classValueCtorCache$cache$1.get(klass);
    }

    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }
}
