/*
 * Immutable value pairing a library name with its version. Both are required, and the constructor
 * throws a NullPointerException naming whichever one is null. Equality holds against any
 * AbstractLibraryVersion whose getters return an equal name and version.
 */
package unnamed;

public final class LibraryVersion extends AbstractLibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @NonNullValue
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @NonNullValue
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractLibraryVersion)) {
            return false;
        }
        AbstractLibraryVersion other = (AbstractLibraryVersion) obj;
        return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
    }

    @Override
    public int hashCode() {
        // Equal name and version always give equal results; the int multiplication may overflow
        // and wrap, as Java defines.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
