// Stand-in for the old ad SDK's banner size, which no registry serves: only the size the
// screens ask for.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
