package app.text;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class ue01$$ExternalSyntheticApiModelOutline0 {
    public static Object getCached(ClassValueCtorCache$cache$1 classValueCtorCache$cache$1, Class klass) {
        return classValueCtorCache$cache$1.get(klass);
    }

    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }
}
