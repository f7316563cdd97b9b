/*
 * Static one-line wrappers that forward to java.time parsing, ZoneOffset.of, the
 * DateTimeParseException constructor, stream creation and Optional.of, returning their results and
 * letting their exceptions through unchanged. Most share the name m, so the argument's static type
 * picks the target: a String argument selects the ZoneOffset overload over the CharSequence one
 * that parses an Instant. LocalDateTime parsing also takes a CharSequence, so it cannot share that
 * signature and is named m_3.
 */
package app.text;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class u2c0b$$ExternalSyntheticApiModelOutline6 {
    /**
     * Calls get() on every invocation; nothing is cached.
     */
    public static Object m(Supplier supplier) {
        return supplier.get();
    }

    public static Instant m(CharSequence charSequence) {
        return Instant.parse(charSequence);
    }

    public static LocalDateTime m_3(CharSequence charSequence) {
        return LocalDateTime.parse(charSequence);
    }

    public static ZoneOffset m(String str) {
        return ZoneOffset.of(str);
    }

    public static DateTimeParseException m(String str, CharSequence charSequence, int i) {
        return new DateTimeParseException(str, charSequence, i);
    }

    public static Stream m(Collection collection) {
        return collection.stream();
    }

    public static Stream m(Object[] objArr) {
        return Arrays.stream(objArr);
    }

    /**
     * Optional.of throws NullPointerException on a null argument.
     */
    public static Optional m$1(Object obj) {
        return Optional.of(obj);
    }
}
