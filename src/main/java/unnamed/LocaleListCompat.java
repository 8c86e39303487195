/*
 * Wraps a list of locales behind a LocaleListInterface: on API 24 and later a PlatformLocaleList
 * around the platform LocaleList, and before that an ArrayLocaleList built from a Locale array.
 * Static factories (forLanguageTags, forLocales, getDefault, getAdjustedDefault, wrap) create
 * instances, and every instance method delegates to impl, so equality, hashing and string forms
 * follow the wrapped implementation. The shared EMPTY instance is built once in the static
 * initializer from a zero-length array.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public LocaleListInterface impl;
    public static final LocaleListCompat EMPTY;

    @NonNull
    public static LocaleListCompat forLanguageTags(@Nullable final String list) {
        // A null or empty string returns the shared EMPTY list rather than a list holding one
        // blank tag.
        if (list == null || list.isEmpty()) {
            return getEmptyList();
        }
        // The -1 limit keeps trailing empty strings, so "en,fr," gives three tags, the last one
        // empty.
        final String[] tags = list.split(",", -1);
        final Locale[] localeArray = new Locale[tags.length];
        for (int i = 0; i < localeArray.length; ++i) {
            // Locale.forLanguageTag is only available from API 21, so older devices fall back to
            // the manual split in parseLanguageTag.
            localeArray[i] = (Build.VERSION.SDK_INT >= 21) ? Locale.forLanguageTag(tags[i]) : parseLanguageTag(tags[i]);
        }
        return forLocales(localeArray);
    }

    // Splits a tag on '-' or '_' into language, country and variant.
    public static Locale parseLanguageTag(final String s) {
        // A dash-separated tag maps its first three parts to language, country and variant:
        // "en-US-POSIX" gives language en, country US, variant POSIX, and any parts after the
        // third are dropped.
        if (s.contains("-")) {
            final String[] split = s.split("-", -1);
            if (split.length > 2) {
                return new Locale(split[0], split[1], split[2]);
            }
            if (split.length > 1) {
                return new Locale(split[0], split[1]);
            }
            if (split.length == 1) {
                return new Locale(split[0]);
            }
        }
        else {
            if (!s.contains("_")) {
                return new Locale(s);
            }
            final String[] split2 = s.split("_", -1);
            if (split2.length > 2) {
                return new Locale(split2[0], split2[1], split2[2]);
            }
            if (split2.length > 1) {
                return new Locale(split2[0], split2[1]);
            }
            if (split2.length == 1) {
                return new Locale(split2[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + s + "]");
    }

    @NonNull
    public static LocaleListCompat forLocales(@NonNull final Locale... locales) {
        // API 24 and later wrap a platform LocaleList; older versions fall back to ArrayLocaleList
        // over the same array.
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(new LocaleList(locales));
        }
        return new LocaleListCompat(new ArrayLocaleList(locales));
    }

    @NonNull
    @Size(min = 1L)
    public static LocaleListCompat getDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getDefault());
        }
        // Before API 24 the default list holds exactly one locale, Locale.getDefault();
        // getAdjustedDefault below falls back the same way.
        return forLocales(Locale.getDefault());
    }

    @NonNull
    @Size(min = 1L)
    public static LocaleListCompat getAdjustedDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getAdjustedDefault());
        }
        return forLocales(Locale.getDefault());
    }

    public LocaleListCompat(final LocaleListInterface impl) {
        this.impl = impl;
    }

    public Locale get(final int index) {
        return this.impl.get(index);
    }

    public boolean isEmpty() {
        return this.impl.isEmpty();
    }

    @IntRange(from = 0L)
    public int size() {
        return this.impl.size();
    }

    @IntRange(from = -1L)
    public int indexOf(final Locale locale) {
        return this.impl.indexOf(locale);
    }

    @Override
    public boolean equals(final Object other) {
        // Only another LocaleListCompat can be equal, and then only if the two impl objects are
        // equal by their own equals.
        return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat)other).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }

    @NonNull
    public String toLanguageTags() {
        return this.impl.toLanguageTags();
    }

    @Nullable
    public Object unwrap() {
        return this.impl.unwrap();
    }

    @Deprecated
    @RequiresApi(24)
    public static LocaleListCompat fromObject(final Object o) {
        // The cast throws ClassCastException when o is not a LocaleList.
        return wrap((LocaleList)o);
    }

    @Nullable
    public Locale getFirstMatch(@NonNull final String[] array) {
        return this.impl.getFirstMatch(array);
    }

    @NonNull
    public static LocaleListCompat getEmptyList() {
        return LocaleListCompat.EMPTY;
    }

    @RequiresApi(24)
    @NonNull
    public static LocaleListCompat wrap(@NonNull final LocaleList list) {
        return new LocaleListCompat(new PlatformLocaleList(list));
    }

    static {
        // EMPTY goes through forLocales, so whether it is platform-backed or array-backed depends
        // on the device's API level when the class loads.
        EMPTY = forLocales(new Locale[0]);
    }
}
