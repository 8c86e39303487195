/*
 * Accumulates a hash from appended values as hash = HASH_PRIME * hash + value, where null and
 * false add 0.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

public class HashBuilder {
	@KeepForSdk public static int HASH_PRIME = 31;

	public int hash = 1;

	@KeepForSdk
	public HashBuilder appendObject(Object object) {
		hash = HASH_PRIME * hash + (object == null ? 0 : object.hashCode());
		return this;
	}

	public final HashBuilder appendBoolean(boolean b) {
		// From a fresh builder, appendBoolean(true) gives 31*1+1 = 32.
		hash = HASH_PRIME * hash + (b ? 1 : 0);
		return this;
	}

	@KeepForSdk
	public int getHash() {
		return hash;
	}
}
