/*
 * Implements an extension-schema base for messages of type `hg2.d`. It recognises such messages
 * and returns the extension set each one holds, either by reading its `zzc` field or by calling
 * its `a()`. Registry lookup is delegated to the registry object. Every parsing, sizing and
 * writing override casts its argument before throwing `NoSuchMethodError`, so an argument of the
 * wrong type raises `ClassCastException` instead.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Extension schema for extendable messages; parsing and writing of extensions are not available. */
public final class LiteExtensionSchema
        extends vf2<hg2.c> {

    @Override
    public final boolean a(rh2 prototype) {
        // Matches only instances of `hg2.d`; any other prototype yields false.
        return prototype instanceof hg2.d;
    }

    @Override
    public final zf2<hg2.c> b(Object message) {
        // Reads the extensions through the message's own `a()` call, not the field.
        return ((hg2.d) message).a();
    }

    @Override
    public final void c(Object message) {
        // Fetches the stored extension set via `a(Object)` and calls its `a()`.
        a(message).a();
    }

    @Override
    public final zf2<hg2.c> a(Object message) {
        // Reads the `zzc` field directly after casting, so a message of another type fails with
        // `ClassCastException`.
        return ((hg2.d) message).zzc;
    }

    @Override
    public final <UT, UB> UB a(
            ii2 reader,
            Object extension,
            tf2 extensionRegistry,
            zf2<hg2.c> extensions,
            UB unknownFields,
            zi2<UT, UB> unknownFieldSchema)
            throws IOException {
        hg2.f extensionGeneratedExtension = (hg2.f) extension;
        throw new NoSuchMethodError();
    }

    @Override
    public final int a(Map.Entry<?, ?> extension) {
        hg2.c descriptor = (hg2.c) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(wj2 writer, Map.Entry<?, ?> extension) throws IOException {
        hg2.c descriptor = (hg2.c) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object a(
            tf2 extensionRegistry, rh2 defaultInstance, int number) {
        // Looks up by default instance and field number in the given registry; whatever the
        // registry returns, null included, is passed back.
        return extensionRegistry.a(defaultInstance, number);
    }

    @Override
    public final void a(ii2 reader, Object extension, tf2 extensionRegistry,
                                       zf2<hg2.c> extensions) throws IOException {
        hg2.f extensionGeneratedExtension = (hg2.f) extension;
        throw new NoSuchMethodError();
    }

    @Override
    public final void a(xe2 writer, Object extension,
                                    tf2 extensionRegistry,
                                    zf2<hg2.c> extensions) throws IOException {
        hg2.f extensionGeneratedExtension = (hg2.f) extension;
        throw new NoSuchMethodError();
    }
}
