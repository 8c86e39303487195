/*
 * Writes a DataPacket's bytes to a buffered stream, flushes it, and closes the stream whether the
 * write succeeds or fails. writeSafely calls writeAndClose and rethrows any failure through
 * sneakyThrow, so its callers need not declare or catch IOException.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;

public final class DataPacketWriter
{
    public static final void writeSafely(final @NonNull2 DataPacket packet, final @NonNull2 BufferedOutputStream stream)
    {
        try
        {
            writeAndClose(packet, stream);
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public static final void writeAndClose(DataPacket packet, BufferedOutputStream stream) throws IOException
    {
        try
        {
            stream.write(packet.bytes);
            stream.flush();
        }
        catch (Throwable e)
        {
            try
            {
                // Rethrowing inside this try lets the finally close the stream, handing it the
                // failure, before the exception leaves the method.
                throw e;
            }
            finally
            {
                CloseableUtils.closeFinally(stream, e);
            }
        }
        CloseableUtils.closeFinally((Closeable) stream, (Throwable) null);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
